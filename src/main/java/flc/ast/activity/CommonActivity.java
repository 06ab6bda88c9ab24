/*
 * Shows jokes or tongue twisters one at a time, grouped into tabs, with previous/next, copy and
 * share. The static sEnterType picks the mode before the screen opens. initView builds the tabs
 * from the mode's string and icon arrays, initData loads the first tab, and a tab tap loads that
 * tab's data: a joke page from the network, or up to 80 twisters from the local database. Each
 * load ends in getItem, which shows the entry at the current position and saves that position;
 * previous and next move the position within the loaded list.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jjcyley.escpg.R;
import com.stark.riddle.lib.model.RiddleConst;
import com.stark.riddle.lib.model.RiddleUtil;
import com.stark.riddle.lib.model.bean.Twister;
import com.stark.riddle.lib.model.db.RiddleDaoHelperManager;

import flc.ast.BaseAc;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.apis.ApiManager;
import stark.common.apis.base.JokeBean;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

import app.databinding.ActivityJokeBinding;
import callback.ResultCallback;
import com.blankj.utilcode.util.ClipboardUtils;
import adapter.TabAdapter;
import bean.TagItem;

public class CommonActivity extends BaseAc<ActivityJokeBinding> {

    /**
     * Static, so it must be set before the activity is created; any other value leaves the tabs
     * empty and loads nothing.
     */
    public static int sEnterType;//3:笑话  4：绕口令

    private List<Twister> mTwisterList;
    private List<JokeBean> mJokeList;

    private List<TagItem> mTabList;
    private TabAdapter mTabAdapter;
    /**
     * Joke page requested from the API, set from the selected tab position.
     */
    private int page = 1;
    /**
     * Position of the shown entry within the current list.
     */
    private int mCurPlayPos = 0;
    /**
     * Index of the selected tab in mTabList.
     */
    private int mIndex = 0;


    /**
     * Saves pos under a key built from the TWISTER function type and the tab name, in both modes,
     * then shows the entry. In twister mode the rlCoverAnswer view is made visible again each
     * time; a tap on it hides it.
     */
    private void getItem(int pos) {
        mCurPlayPos = pos;
        String key = mTabList.get(mIndex).name;
        RiddleUtil.playRecord.save(RiddleUtil.getKey(RiddleConst.FuncType.TWISTER, key), mCurPlayPos);
        switch (sEnterType) {
            case 3:
                mDataBinding.tvContent.setText(mJokeList.get(pos).getContent());
                break;
            case 4:
                mDataBinding.tvContent.setText(mTwisterList.get(pos).getTwisterDes());
                mDataBinding.tvAnswer.setText(mTwisterList.get(pos).getTwisterKey());
                mDataBinding.rlCoverAnswer.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Kind is the tab name without its last character; for example, a four-character name yields
     * its first three characters.
     */
    private void getTwisterData() {
        // 分类名去掉最后一个字即为数据库中的类别
        String kind = mTabList.get(mIndex).name.substring(0, mTabList.get(mIndex).name.length() - 1);
        String name = mTabList.get(mIndex).name;
        // Takes at most 80 twisters of that kind, starting at offset 0; the start index comes from
        // RiddleUtil.getIndex for the full tab name.
        RiddleDaoHelperManager.getTwisterDbHelper().getByKind(kind, 0, 80, new IRetCallback<List<Twister>>() {
            @Override
            public void onResult(List<Twister> data) {
                mTwisterList = data;
                int index = RiddleUtil.getIndex(name);
                mDataBinding.tvTitle.setText(name);
                mDataBinding.tvAnswer.setText("答案: " + mTwisterList.get(index).getTwisterKey());
                getItem(index);
            }
        });
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The old tab's flag is cleared before the new one is set, so only one tab is marked
        // selected; notifyDataSetChanged below redraws both.
        mTabAdapter.getItem(mIndex).selected = false;
        mTabAdapter.getItem(position).selected = true;
        mIndex = position;
        // Pages count from 1, so tab 0 requests page 1, as the first load in initData does.
        page = position + 1;
        switch (sEnterType) {
            case 3:
                getJokeData();
                break;
            case 4:
                getTwisterData();
                break;
            default:
                break;
        }

        // The title is set at once and again when the data arrives.
        mDataBinding.tvTitle.setText(mTabList.get(mIndex).name);
        mTabAdapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(CommonActivity.this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(CommonActivity.this, mDataBinding.event5Container);
        mTabList = new ArrayList<>();
        mJokeList = new ArrayList<>();
        mTwisterList = new ArrayList<>();
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivPrev.setOnClickListener(this);
        mDataBinding.ivNext.setOnClickListener(this);
        mDataBinding.ivShare.setOnClickListener(this);
        mDataBinding.ivCopy.setOnClickListener(this);
        mDataBinding.rlCoverAnswer.setOnClickListener(this);

        mDataBinding.rvTab.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mTabAdapter = new TabAdapter();
        mDataBinding.rvTab.setAdapter(mTabAdapter);
        mTabAdapter.setOnItemClickListener(this);

        // Empty defaults keep the tab loop from running when sEnterType is neither 3 nor 4.
        String[] stringArray = new String[0];
        int[] aIcon = new int[0];

        switch (sEnterType) {
            case 3:
                mDataBinding.answerLayout.setVisibility(View.GONE);
                stringArray = getResources().getStringArray(R.array.joke_tip);
                aIcon = new int[]{R.drawable.aaiqinp, R.drawable.ajinsongpian, R.drawable.axiaoyuanpian, R.drawable.ajiatpian, R.drawable.aertpian};//5
                break;
            case 4:
                mDataBinding.answerLayout.setVisibility(View.VISIBLE);
                stringArray = getResources().getStringArray(R.array.twister);
                aIcon = new int[]{R.drawable.aaiqinp, R.drawable.adongwup, R.drawable.alenxiaohua, R.drawable.agaoxp, R.drawable.ayizhip, R.drawable.aertpian};//6
                break;
            default:
                break;
        }

        for (int i = 0; i < stringArray.length; i++) {
            // aIcon[i] is read for each name, so the icon array needs at least as many entries as
            // the string array; only the first tab starts selected, matching mIndex 0.
            mTabList.add(i == 0 ? new TagItem(stringArray[i].trim(), aIcon[i], true) : new TagItem(stringArray[i].trim(), aIcon[i], false));
        }
        mTabAdapter.setList(mTabList);
    }

    @Override
    public void onClick(View v) {
        // Taps in quick succession are dropped before any handling; only the back button is
        // handled here, and other views go to the base class.
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }


    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivPrev:
                clickPrevious();
                break;
            case R.id.ivNext:
                clickNext();
                break;
            case R.id.ivCopy:
                // Content and answer text are joined with no separator; in joke mode the answer
                // area is hidden but its text is still appended.
                ClipboardUtils.copyText(mDataBinding.tvContent.getText().toString() + mDataBinding.tvAnswer.getText().toString());
                ToastUtils.showShort(R.string.have_copy);
                break;
            case R.id.ivShare:
                IntentUtil.shareText(mContext, mDataBinding.tvContent.getText().toString() + mDataBinding.tvAnswer.getText().toString());
                break;
            case R.id.rlCoverAnswer:
                // Hiding the cover reveals the answer; getItem shows the cover again for the next
                // entry.
                mDataBinding.rlCoverAnswer.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Stops at the first entry: from position 0 it only shows a toast.
     */
    private void clickPrevious() {
        int prevIndex = mCurPlayPos - 1;
        if (prevIndex < 0) {
            ToastUtils.showShort(R.string.riddle_no_up_tip);
            return;
        }
        getItem(prevIndex);
    }

    public void clickNext() {
        int nextIndex = mCurPlayPos + 1;

        // With an unknown mode maxIndex stays 0, so next always stops. Example: with 80 twisters
        // at position 79, nextIndex is 80, which equals the size, so a toast is shown instead.
        int maxIndex = 0;
        switch (sEnterType) {
            case 4:
                maxIndex = mTwisterList.size();
                break;
            case 3:
                maxIndex = mJokeList.size();
                break;
            default:
                break;
        }
        if (nextIndex >= maxIndex) {
            ToastUtils.showShort(R.string.riddle_no_next_ques_tip);
            return;
        }

        getItem(nextIndex);
    }

    private void getJokeData() {
        ApiManager.jokeApi().getNewestJoke(this, page, new ResultCallback<List<JokeBean>>() {
            @Override
            public void onResult(boolean isSuc, String msg, List<JokeBean> data) {
                // On failure the message is shown, and the previous list and position stay as they
                // were.
                if (isSuc) {
                    mJokeList = data;
                    int index = RiddleUtil.getIndex(mTabList.get(mIndex).name);
                    mDataBinding.tvTitle.setText(mTabList.get(mIndex).name);
                    getItem(index);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public void initData() {
        // First load for tab 0, using page 1 from the field's initial value.
        switch (sEnterType) {
            case 3:
                getJokeData();
                break;
            case 4:
                getTwisterData();
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_joke;
    }
}

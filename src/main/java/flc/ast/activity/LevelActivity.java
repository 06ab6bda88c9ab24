/*
 * Lists brain-twister levels in a paged grid with previous and next page buttons and opens the
 * chosen level in one of two play screens. The static sTitle selects both the saved progress key
 * and the target screen. onResume reloads the twisters, sorts them by id and gives the adapter the
 * highest unlocked position, so progress made in a play screen shows on return. Tapping a level
 * beyond that position only shows a toast.
 */
package flc.ast.activity;

import android.view.View;

import app.databinding.LevelActivityBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;
import com.jjcyley.escpg.R;
import com.stark.riddle.lib.model.BrainTwisterGamer;
import com.stark.riddle.lib.model.bean.BrainTwister;

import flc.ast.BaseAc;
import flc.ast.BrainTwisterHolder;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import music.BgMusicManager;

import com.blankj.utilcode.util.SPUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;

import adapter.LevelAdapter;

public class LevelActivity extends BaseAc<LevelActivityBinding> {
    /**
     * Must be set before onResume and item clicks, or requireNonNull throws; a value matching
     * neither expected title leaves progress at its last value and makes taps do nothing.
     */
    public static String sTitle;
    private List<BrainTwister> brainTwisterList;
    /**
     * Highest unlocked zero-based position; stays 0 until a matching saved value is read.
     */
    private int mCurrentPass;
    private LevelAdapter mLevelAdapter;
    private PagerGridLayoutManager layoutManager;

    public void initData() {
    }

    public void initView() {
        BgMusicManager.getInstance().start();
        EventStatProxy.getInstance().statEvent5(this, this.mDataBinding.event5Container);
        this.mLevelAdapter = new LevelAdapter();
        this.layoutManager = new PagerGridLayoutManager(7, 5, 1);
        this.mDataBinding.rvLevel.setLayoutManager(this.layoutManager);
        this.mDataBinding.rvLevel.setAdapter(this.mLevelAdapter);
        new PagerGridSnapHelper().attachToRecyclerView(this.mDataBinding.rvLevel);
        this.mLevelAdapter.setOnItemClickListener(this);
        this.mDataBinding.ivPre.setOnClickListener(this);
        this.mDataBinding.ivNext.setOnClickListener(this);
        this.mDataBinding.titleBar.iconView.setOnClickListener(this);
        this.mDataBinding.titleBar.titleView.setText(sTitle);
    }

    public void onClick(View view) {
        if (!FastClickUtil.isFastClick()) {
            int id = view.getId();
            if (id != R.id.ivBack) {
                if (id != R.id.ivNext) {
                    if (id != R.id.ivPre) {
                        super.onClick(view);
                        return;
                    }
                    this.layoutManager.scrollToPage(this.layoutManager.getCurrentPageIndex() - 1);
                } else {
                    this.layoutManager.scrollToPage(this.layoutManager.getCurrentPageIndex() + 1);
                }
            } else {
                onBackPressed();
            }
        }
    }

    public int onCreate() {
        return R.layout.activity_level;
    }

    public void onResume() {
        super.onResume();
        this.brainTwisterList = BrainTwisterGamer.getInstance().getAllTwisters();
        if (this.brainTwisterList != null && this.brainTwisterList.size() != 0) {
            // Assumes the list is either ascending or descending: ids 300 down to 1 are reversed
            // so that id 1 sits at position 0.
            if (this.brainTwisterList.get(0).getId() != 1) {
                Collections.reverse(this.brainTwisterList);
            }
            Objects.requireNonNull(sTitle);
            if (sTitle.equals("选词模式")) {
                // The two modes keep separate progress under char_level and pass_level; both
                // default to 0, so the first level is always open.
                this.mCurrentPass = SPUtils.getInstance().getInt("char_level", 0);
            } else if (sTitle.equals("闯关模式")) {
                this.mCurrentPass = SPUtils.getInstance().getInt("pass_level", 0);
            }
            this.mLevelAdapter.setList(this.brainTwisterList);
            this.mLevelAdapter.currentPass = this.mCurrentPass;
        }
    }

    public void onDestroy() {
        super.onDestroy();
        // Pairs with the start in initView, so the music runs for as long as this screen exists.
        BgMusicManager.getInstance().stop();
    }

    public void onItemClickCallback(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
        Class<?> cls;
        // Example: with mCurrentPass 3, positions 0 to 3 open and position 4 shows the lock toast.
        if (position > this.mCurrentPass) {
            ToastUtils.showShort(R.string.lock_pass);
            return;
        }
        // The whole list goes through the holder and the chosen index through a static field, both
        // set before startActivity.
        BrainTwisterHolder.INSTANCE.brainTwisters = this.brainTwisterList;
        Objects.requireNonNull(sTitle);
        if (sTitle.equals("选词模式")) {
            TwisterXcActivity.sTitle = sTitle;
            TwisterXcActivity.sPassIndex = position;
            cls = TwisterXcActivity.class;
        } else if (!sTitle.equals("闯关模式")) {
            return;
        } else {
            TwisterCgActivity.sTitle = sTitle;
            TwisterCgActivity.sPassIndex = position;
            cls = TwisterCgActivity.class;
        }
        startActivity(cls);
    }
}

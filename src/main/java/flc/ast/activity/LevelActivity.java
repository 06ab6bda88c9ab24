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

/**
 * Level grid for the riddle modes. sTitle must be set before this screen starts. It chooses the
 * saved-progress key and which play screen a tap opens.
 */
public class LevelActivity extends BaseAc<LevelActivityBinding> {
    public static String sTitle;
    private List<BrainTwister> brainTwisterList;
    private int mCurrentPass;
    private LevelAdapter mLevelAdapter;
    private PagerGridLayoutManager layoutManager;

    public void initData() {
    }

    public void initView() {
        BgMusicManager.getInstance().start();
        EventStatProxy.getInstance().statEvent5(this, ((LevelActivityBinding) this.mDataBinding).event5Container);
        this.mLevelAdapter = new LevelAdapter();
        this.layoutManager = new PagerGridLayoutManager(7, 5, 1);
        ((LevelActivityBinding) this.mDataBinding).rvLevel.setLayoutManager(this.layoutManager);
        ((LevelActivityBinding) this.mDataBinding).rvLevel.setAdapter(this.mLevelAdapter);
        new PagerGridSnapHelper().attachToRecyclerView(((LevelActivityBinding) this.mDataBinding).rvLevel);
        this.mLevelAdapter.setOnItemClickListener(this);
        ((LevelActivityBinding) this.mDataBinding).ivPre.setOnClickListener(this);
        ((LevelActivityBinding) this.mDataBinding).ivNext.setOnClickListener(this);
        ((LevelActivityBinding) this.mDataBinding).titleBar.iconView.setOnClickListener(this);
        ((LevelActivityBinding) this.mDataBinding).titleBar.titleView.setText(sTitle);
    }

    public void onClick(View view) {
        // Taps that come too quickly after the last one are dropped entirely, including back.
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
        // The list and progress are reloaded on every resume, so a level cleared in the play
        // screen shows as unlocked on return.
        this.brainTwisterList = BrainTwisterGamer.getInstance().getAllTwisters();
        List<BrainTwister> list = this.brainTwisterList;
        // If the list is null or empty, the adapter and mCurrentPass keep their earlier values.
        if (list != null && list.size() != 0) {
            // Item id 1 must come first. Reversing gives ascending order only when the list
            // arrives in descending order.
            if (this.brainTwisterList.get(0).getId() != 1) {
                Collections.reverse(this.brainTwisterList);
            }
            String str = sTitle;
            // Throws if sTitle was never set.
            Objects.requireNonNull(str);
            // Any other title leaves mCurrentPass unchanged. The default of 0 opens only the first
            // level.
            if (str.equals("选词模式")) {
                this.mCurrentPass = SPUtils.getInstance().getInt("char_level", 0);
            } else if (str.equals("闯关模式")) {
                this.mCurrentPass = SPUtils.getInstance().getInt("pass_level", 0);
            }
            this.mLevelAdapter.setList(this.brainTwisterList);
            LevelAdapter levelAdapter = this.mLevelAdapter;
            levelAdapter.currentPass = this.mCurrentPass;
        }
    }

    public void onDestroy() {
        super.onDestroy();
        // Stops the music that initView started.
        BgMusicManager.getInstance().stop();
    }

    public void onItemClickCallback(BaseQuickAdapter<?, ?> quickAdapter, View view, int i) {
        Class<?> cls;
        // Levels above the saved progress are locked. For example, a saved 3 allows positions 0 to
        // 3.
        if (i > this.mCurrentPass) {
            ToastUtils.showShort(R.string.lock_pass);
            return;
        }
        // The play screens read the list from this shared holder and the index from their static
        // fields, both set before launch.
        BrainTwisterHolder.INSTANCE.brainTwisters = this.brainTwisterList;
        String str = sTitle;
        Objects.requireNonNull(str);
        if (str.equals("选词模式")) {
            TwisterXcActivity.sTitle = sTitle;
            TwisterXcActivity.sPassIndex = i;
            cls = TwisterXcActivity.class;
        } else if (!str.equals("闯关模式")) {
            return;
        } else {
            TwisterCgActivity.sTitle = sTitle;
            TwisterCgActivity.sPassIndex = i;
            cls = TwisterCgActivity.class;
        }
        startActivity(cls);
    }
}

/*
 * Shows the DmDataProvider entries as a paged grid of levels with previous and next page buttons
 * and opens the tapped level in MoviesGuessActivity. onResume reads the level reached from the
 * diffLevel preferences under key_cur_level. Because of that, progress saved by the quiz shows
 * whenever this screen comes back to the front. Positions up to that value are open, and higher
 * ones only show a lock toast. Background music starts in initView and stops in onDestroy.
 */
package flc.ast.activity;

import android.view.View;

import app.databinding.PageActivityBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;
import com.jjcyley.escpg.R;
import com.stark.guesstv.lib.module.dongman.DmBean;
import com.stark.guesstv.lib.module.dongman.DmDataProvider;

import flc.ast.BaseAc;

import java.util.List;

import music.BgMusicManager;

import com.blankj.utilcode.util.SPUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;

import adapter.PageAdapter;

public class PageActivity extends BaseAc<PageActivityBinding> {
    private PageAdapter mPageAdapter;
    private PagerGridLayoutManager layoutManager;
    /**
     * Highest open zero-based position; with nothing saved it defaults to 0, so the first level is
     * always open.
     */
    private int currentPass;


    public void initData() {
    }

    public void initView() {
        BgMusicManager.getInstance().start();
        EventStatProxy.getInstance().statEvent1(this, this.mDataBinding.event1Container);
        this.mPageAdapter = new PageAdapter();
        this.layoutManager = new PagerGridLayoutManager(7, 4, 1);
        this.mDataBinding.rvPage.setLayoutManager(this.layoutManager);
        this.mDataBinding.rvPage.setAdapter(this.mPageAdapter);
        new PagerGridSnapHelper().attachToRecyclerView(this.mDataBinding.rvPage);
        this.mPageAdapter.setOnItemClickListener(this);
        this.mDataBinding.ivPre.setOnClickListener(this);
        this.mDataBinding.ivNext.setOnClickListener(this);
        this.mDataBinding.ivBack.setOnClickListener(this);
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
        return R.layout.activity_page;
    }

    public void onDestroy() {
        super.onDestroy();
        BgMusicManager.getInstance().stop();
    }

    public void onResume() {
        super.onResume();
        List<DmBean> dmBeans = DmDataProvider.getDmBeans();
        this.currentPass = SPUtils.getInstance("diffLevel").getInt("key_cur_level", 0);
        // The list and the progress value are both handed to the adapter again on every resume.
        this.mPageAdapter.setList(dmBeans);
        this.mPageAdapter.currentPass = this.currentPass;
    }

    public void onItemClickCallback(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
        // Example: with 4 saved, positions 0 to 4 open and position 5 shows the toast.
        if (position > this.currentPass) {
            ToastUtils.showShort(R.string.lock_pass);
            return;
        }
        // The index goes through a static field that MoviesGuessActivity reads as its starting
        // level.
        MoviesGuessActivity.sPassIndex = position;
        startActivity(MoviesGuessActivity.class);
    }
}

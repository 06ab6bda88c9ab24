/*
 * Browses remote resources grouped by tag: a horizontal row of child-tag tabs above a vertical
 * list with pull-to-refresh and load-more. initData picks one of two parent tags from the static
 * sEnterType, fetches its child tags, selects the first and calls setRefresh, which starts the
 * first load through getMoreData. Each request is shaped by the selected tab's hash id in mHashId
 * and the page counter in page. Tapping a list item opens its URL in a web view for type 1 or in
 * VideoPlayActivity for type 2.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.MoreListActivityBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.jjcyley.escpg.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;

import java.util.ArrayList;
import java.util.List;

import bean.TabItem;

import callback.ResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.bean.StkTagResBean;

import adapter.MoreGameAdapter;
import adapter.TabAdapter;

public class MoreListActivity extends BaseAc<MoreListActivityBinding> {
    /**
     * Set before launch; 1 means web links and 2 means videos, and it is read again on every item
     * tap.
     */
    public static int sEnterType;
    /**
     * Position of the selected tab, kept so the previous tab can be cleared on the next tab tap.
     */
    private int mIndex;
    private TabAdapter mTabAdapter;
    private MoreGameAdapter mGameMoreAdapter;
    /**
     * Hash id of the selected tab; getMoreData appends it to the resource-list URL.
     */
    public String mHashId;
    /**
     * One-based page of the last request; onRefresh sets it to 1 and onLoadMore adds 1.
     */
    public int page;


    /**
     * Each call replaces the header, footer and listener and then calls autoRefresh, so the list
     * reloads from page 1 for the current mHashId. It is called once when the tabs arrive and
     * again on every tab tap.
     */
    private void setRefresh() {
        this.mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(this.mContext));
        this.mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this.mContext));
        this.mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                MoreListActivity.this.page = 1;
                MoreListActivity.this.getMoreData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                MoreListActivity.this.page++;
                MoreListActivity.this.getMoreData();
            }
        });
        // start an automatic refresh
        this.mDataBinding.refreshLayout.autoRefresh();
    }

    public void initData() {
        String url;
        ArrayList tabList = new ArrayList();
        // isWebMode tells the adapter which kind of item it shows; initView must already have
        // created the adapter.
        if (sEnterType == 1) {
            this.mGameMoreAdapter.isWebMode = false;
            url = "http://api.example/api/tag/getChildTagList/EOLEufrYDQG";
        } else if (sEnterType != 2) {
            url = "";
        } else {
            this.mGameMoreAdapter.isWebMode = true;
            url = "http://api.example/api/tag/getChildTagList/0TDaVUT6NNa";
        }
        // The tag request is asynchronous, so the list stays empty until this callback selects a
        // tab and starts the first refresh.
        StkResApi.getChildTagAndResource(this, url, StkResApi.createParamMap(1, 4), new ResultCallback() {
            @Override
            public void onResult(boolean isSuc, String msg, Object data) {
                List<StkTagResBean> list = (List) data;
                if (isSuc) {
                    for (StkTagResBean stkTagResBean : list) {
                        tabList.add(new TabItem(stkTagResBean.getName(), stkTagResBean.getHashid(), false));
                    }
                    ((TabItem) tabList.get(0)).selected = true;
                    MoreListActivity.this.mHashId = ((TabItem) tabList.get(0)).hashId;
                    MoreListActivity.this.mTabAdapter.setList(tabList);
                    MoreListActivity.this.setRefresh();
                    return;
                }
                ToastUtils.showShort(msg);
            }
        });
    }

    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, this.mDataBinding.event1Container);
        this.mIndex = 0;
        this.mDataBinding.ivBack.setOnClickListener(this);
        this.mDataBinding.rvTab.setLayoutManager(new LinearLayoutManager(this.mContext, LinearLayoutManager.HORIZONTAL, false));
        this.mTabAdapter = new TabAdapter();
        this.mDataBinding.rvTab.setAdapter(this.mTabAdapter);
        this.mTabAdapter.setOnItemClickListener(this);
        this.mDataBinding.rvMore.setLayoutManager(new LinearLayoutManager(this.mContext));
        this.mGameMoreAdapter = new MoreGameAdapter();
        this.mDataBinding.rvMore.setAdapter(this.mGameMoreAdapter);
        this.mGameMoreAdapter.setOnItemClickListener(this);
    }

    public void onClick(View view) {
        if (!FastClickUtil.isFastClick()) {
            if (view.getId() != R.id.ivBack) {
                super.onClick(view);
            } else {
                onBackPressed();
            }
        }
    }

    public int onCreate() {
        return R.layout.activity_more;
    }

    public void onItemClickCallback(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
        // Example: with tab 0 selected, tapping tab 2 clears 0, marks 2, reloads from page 1 and
        // stores 2 in mIndex; tapping the selected tab again keeps it marked and just reloads.
        if (quickAdapter instanceof TabAdapter) {
            ((TabItem) this.mTabAdapter.getItem(this.mIndex)).selected = false;
            ((TabItem) this.mTabAdapter.getItem(position)).selected = true;
            this.mHashId = ((TabItem) this.mTabAdapter.getItem(position)).hashId;
            setRefresh();
            this.mIndex = position;
            this.mTabAdapter.notifyDataSetChanged();
        } else if (quickAdapter instanceof MoreGameAdapter) {
            // The same kind of item opens differently by sEnterType: a web page titled with its
            // name, or a video through static fields set before startActivity.
            if (sEnterType == 1) {
                BaseWebviewActivity.open(this.mContext, this.mGameMoreAdapter.getItem(position).getUrl(), this.mGameMoreAdapter.getItem(position).getName());
            } else if (sEnterType == 2) {
                VideoPlayActivity.videoPlayTitle = this.mGameMoreAdapter.getItem(position).getName();
                VideoPlayActivity.videoPlayUrl = this.mGameMoreAdapter.getItem(position).getUrl();
                startActivity(VideoPlayActivity.class);
            }
        }
    }

    /**
     * Page 1 replaces the list and later pages append to it. Whether the request succeeds or
     * fails, page 1 ends the refresh and other pages end the load-more.
     */
    public final void getMoreData() {
        StringBuilder url = new StringBuilder("http://api.example/api/tag/getTagResourceList/");
        // The selected tab's hash id is the last path segment, so the list follows whichever tab
        // was picked most recently.
        url.append(this.mHashId);
        StkResApi.getTagResourceList(this, url.toString(), StkResApi.createParamMap(this.page, 10), new ResultCallback() {
            @Override
            public void onResult(boolean isSuc, String msg, Object data) {
                List list = (List) data;
                if (isSuc) {
                    if (MoreListActivity.this.page == 1) {
                        // setList replaces the contents, so a refresh never keeps items from an
                        // earlier tab.
                        MoreListActivity.this.mGameMoreAdapter.setList(list);
                        MoreListActivity.this.mDataBinding.refreshLayout.finishRefresh();
                        return;
                    }
                    // addData appends, so pages 2, 3 and so on grow the list in the order they
                    // were requested.
                    MoreListActivity.this.mGameMoreAdapter.addData(list);
                    MoreListActivity.this.mDataBinding.refreshLayout.finishLoadMore();
                } else {
                    ToastUtils.showShort(msg);
                    if (MoreListActivity.this.page == 1) {
                        MoreListActivity.this.mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        // the page that failed is asked for again by the next load-more
                        MoreListActivity.this.page--;
                        MoreListActivity.this.mDataBinding.refreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }
}

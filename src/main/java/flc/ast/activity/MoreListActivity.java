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

/**
 * Tabbed list of remote resources. sEnterType must be set before launch: 1 opens items as web
 * pages, 2 plays them as videos.
 */
public class MoreListActivity extends BaseAc<MoreListActivityBinding> {
    public static int sEnterType;
    private int mIndex;
    private TabAdapter mTabAdapter;
    private MoreGameAdapter mGameMoreAdapter;
    public String mHashId;
    public int page;


    /**
     * Installs the refresh header, footer and listener, then starts an automatic refresh for the
     * current mHashId.
     */
    private void setRefresh() {
        ((MoreListActivityBinding) this.mDataBinding).refreshLayout.setRefreshHeader(new ClassicsHeader(this.mContext));
        ((MoreListActivityBinding) this.mDataBinding).refreshLayout.setRefreshFooter(new ClassicsFooter(this.mContext));
        ((MoreListActivityBinding) this.mDataBinding).refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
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
        ((MoreListActivityBinding) this.mDataBinding).refreshLayout.autoRefresh();
    }

    public void initData() {
        String str;
        ArrayList arrayList = new ArrayList();
        // Other enter types request an empty URL and leave isWebMode at the adapter's default.
        int i = sEnterType;
        if (i == 1) {
            this.mGameMoreAdapter.isWebMode = false;
            str = "http://api.example/api/tag/getChildTagList/EOLEufrYDQG";
        } else if (i != 2) {
            str = "";
        } else {
            this.mGameMoreAdapter.isWebMode = true;
            str = "http://api.example/api/tag/getChildTagList/0TDaVUT6NNa";
        }
        StkResApi.getChildTagAndResource(this, str, StkResApi.createParamMap(1, 4), new ResultCallback() {
            @Override
            public void onResult(boolean z, String str, Object obj) {
                List<StkTagResBean> list = (List) obj;
                // On success, at least one child tag is expected. The first tab is selected and
                // its hashId set before setRefresh, so the first load is for that tab.
                if (z) {
                    for (StkTagResBean stkTagResBean : list) {
                        arrayList.add(new TabItem(stkTagResBean.getName(), stkTagResBean.getHashid(), false));
                    }
                    ((TabItem) arrayList.get(0)).selected = true;
                    MoreListActivity.this.mHashId = ((TabItem) arrayList.get(0)).hashId;
                    MoreListActivity.this.mTabAdapter.setList(arrayList);
                    MoreListActivity.this.setRefresh();
                    return;
                }
                // On failure only a toast is shown, and the tab list stays empty.
                ToastUtils.showShort(str);
            }
        });
    }

    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, ((MoreListActivityBinding) this.mDataBinding).event1Container);
        // mIndex tracks the selected tab so the old one can be cleared on the next tab click.
        this.mIndex = 0;
        ((MoreListActivityBinding) this.mDataBinding).ivBack.setOnClickListener(this);
        ((MoreListActivityBinding) this.mDataBinding).rvTab.setLayoutManager(new LinearLayoutManager(this.mContext, 0, false));
        this.mTabAdapter = new TabAdapter();
        ((MoreListActivityBinding) this.mDataBinding).rvTab.setAdapter(this.mTabAdapter);
        this.mTabAdapter.setOnItemClickListener(this);
        ((MoreListActivityBinding) this.mDataBinding).rvMore.setLayoutManager(new LinearLayoutManager(this.mContext));
        this.mGameMoreAdapter = new MoreGameAdapter();
        ((MoreListActivityBinding) this.mDataBinding).rvMore.setAdapter(this.mGameMoreAdapter);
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

    public void onItemClickCallback(BaseQuickAdapter<?, ?> quickAdapter, View view, int i) {
        // Clear the old selection before setting the new one, so clicking the selected tab keeps
        // it selected. mIndex is updated only after the refresh is started.
        if (quickAdapter instanceof TabAdapter) {
            ((TabItem) this.mTabAdapter.getItem(this.mIndex)).selected = false;
            ((TabItem) this.mTabAdapter.getItem(i)).selected = true;
            this.mHashId = ((TabItem) this.mTabAdapter.getItem(i)).hashId;
            setRefresh();
            this.mIndex = i;
            this.mTabAdapter.notifyDataSetChanged();
        } else if (quickAdapter instanceof MoreGameAdapter) {
            // The video screen reads its title and URL from static fields, so they are set before
            // the screen starts.
            int i2 = sEnterType;
            if (i2 == 1) {
                BaseWebviewActivity.open(this.mContext, this.mGameMoreAdapter.getItem(i).getUrl(), this.mGameMoreAdapter.getItem(i).getName());
            } else if (i2 == 2) {
                VideoPlayActivity.videoPlayTitle = this.mGameMoreAdapter.getItem(i).getName();
                VideoPlayActivity.videoPlayUrl = this.mGameMoreAdapter.getItem(i).getUrl();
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
        // mHashId must already be set by the tag callback or a tab click.
        url.append(this.mHashId);
        StkResApi.getTagResourceList(this, url.toString(), StkResApi.createParamMap(this.page, 10), new ResultCallback() {
            @Override
            public void onResult(boolean z, String str, Object obj) {
                List list = (List) obj;
                if (z) {
                    if (MoreListActivity.this.page == 1) {
                        MoreListActivity.this.mGameMoreAdapter.setList(list);
                        ((MoreListActivityBinding) MoreListActivity.this.mDataBinding).refreshLayout.finishRefresh();
                        return;
                    }
                    MoreListActivity.this.mGameMoreAdapter.addData(list);
                    ((MoreListActivityBinding) MoreListActivity.this.mDataBinding).refreshLayout.finishLoadMore();
                } else {
                    ToastUtils.showShort(str);
                    if (MoreListActivity.this.page == 1) {
                        ((MoreListActivityBinding) MoreListActivity.this.mDataBinding).refreshLayout.finishRefresh();
                    } else {
                        // the page that failed is asked for again by the next load-more
                        MoreListActivity.this.page--;
                        ((MoreListActivityBinding) MoreListActivity.this.mDataBinding).refreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }
}

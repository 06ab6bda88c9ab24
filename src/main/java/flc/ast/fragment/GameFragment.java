/*
 * Fragment that lists remote game entries and opens them in a web view. initView builds the
 * adapter first, then initData requests the list; the callback fills that adapter on success or
 * shows the returned message on failure. Tapping an entry opens its URL with its name as the
 * title. The "more" link opens the list screen after setting an entry type.
 */
package flc.ast.fragment;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jjcyley.escpg.R;

import flc.ast.activity.MoreListActivity;

import callback.ResultCallback;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;

import adapter.GameHotAdapter;

import app.databinding.FragmentGameBinding;

public class GameFragment extends BaseNoModelFragment<FragmentGameBinding> {

    private GameHotAdapter mGameHotAdapter;

    @Override
    public void initData() {
        getHotData();
    }

    private void getHotData() {
        // The request is asynchronous and the callback writes into mGameHotAdapter, so the adapter
        // created in initView must exist by the time a result arrives.
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/cCEvwYPAHn2",
                StkResApi.createParamMap(1, 3), false, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, Object data) {
                // The cast happens before the success check, but the list is used only on success.
                List list = (List) data;
                if (success) {
                    mGameHotAdapter.setList(list);
                } else {
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.statContainer1);

        mDataBinding.rvGameHot.setLayoutManager(new LinearLayoutManager(mContext));
        mGameHotAdapter = new GameHotAdapter();
        mDataBinding.rvGameHot.setAdapter(mGameHotAdapter);
        // The fragment itself receives item taps, which arrive in onItemClickCallback.
        mGameHotAdapter.setOnItemClickListener(this);

        mDataBinding.tvMore1.setOnClickListener(this);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof GameHotAdapter) {
            BaseWebviewActivity.open(mContext, mGameHotAdapter.getItem(position).getUrl(), mGameHotAdapter.getItem(position).getName());
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvMore1) {
            // The static entry type is set before starting, so MoreListActivity can read it when
            // it starts.
            MoreListActivity.sEnterType = 1;
            startActivity(MoreListActivity.class);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_game;
    }
}

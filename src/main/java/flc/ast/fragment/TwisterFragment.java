/*
 * Menu fragment with three image buttons, each of which launches another screen. Before each
 * launch it writes a static field on the target activity: a title string for the two level modes
 * and an entry type for browsing. That field is how the choice reaches the next screen.
 */
package flc.ast.fragment;

import android.view.View;

import com.jjcyley.escpg.R;

import flc.ast.activity.CommonActivity;
import flc.ast.activity.LevelActivity;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

import app.databinding.FragmentTwisterBinding;

public class TwisterFragment extends BaseNoModelFragment<FragmentTwisterBinding> {

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.statContainer1);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.statContainer5);
        // All three buttons use this fragment as their listener and are handled in
        // onClickCallback.
        mDataBinding.ivBrowse.setOnClickListener(this);
        mDataBinding.ivBreak.setOnClickListener(this);
        mDataBinding.ivWording.setOnClickListener(this);
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivBreak:
                // Both modes open the same LevelActivity, and only the title written here tells
                // them apart, so it has to be assigned before startActivity.
                LevelActivity.sTitle = getString(R.string.cg_mode);
                startActivity(LevelActivity.class);
                break;
            case R.id.ivWording:
                LevelActivity.sTitle = getString(R.string.cx_mode);
                startActivity(LevelActivity.class);
                break;
            case R.id.ivBrowse:
                CommonActivity.sEnterType = 4;
                startActivity(CommonActivity.class);
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_twister;
    }
}

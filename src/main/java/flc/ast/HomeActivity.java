/*
 * Launcher screen: puts the games page and the brain twister page into two containers as
 * fragments, and routes taps on four image entries to other screens. For the joke and video
 * entries it first writes an entry type into a static field of the target class, then starts that
 * screen.
 */
package flc.ast;

import android.view.View;

import app.databinding.ActivityHomeBinding;

import com.jjcyley.escpg.R;

import flc.ast.activity.CommonActivity;
import flc.ast.activity.MoreListActivity;
import flc.ast.activity.PageActivity;
import flc.ast.activity.RouteActivity;
import flc.ast.fragment.GameFragment;
import flc.ast.fragment.TwisterFragment;

/**
 * The launcher: the games and brain twister pages, and the entries to jokes, videos, picture
 * guessing and the bomb game.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // Both fragments go into one transaction, so both are placed together when it commits.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.flGame, new GameFragment())
                .replace(R.id.flTwister, new TwisterFragment())
                .commit();
        mDataBinding.ivJoke.setOnClickListener(this);
        mDataBinding.ivVideo.setOnClickListener(this);
        mDataBinding.ivPicture.setOnClickListener(this);
        mDataBinding.ivBomb.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        // Any other id falls through with no action, since the switch has no default.
        switch (view.getId()) {
            case R.id.ivJoke:
                CommonActivity.sEnterType = 3;
                startActivity(CommonActivity.class);
                break;
            case R.id.ivVideo:
                MoreListActivity.sEnterType = 2;
                startActivity(MoreListActivity.class);
                break;
            case R.id.ivPicture:
                startActivity(PageActivity.class);
                break;
            case R.id.ivBomb:
                startActivity(RouteActivity.class);
                break;
        }
    }
}

/*
 * Mode-selection screen: it plays background music while it is alive and wires a back button and
 * three mode buttons. Each mode click stores a number in CrazyBombActivity.sMode and then opens
 * CrazyBombActivity.
 */
package flc.ast.activity;

import android.view.View;

import com.jjcyley.escpg.R;

import flc.ast.BaseAc;

import stark.common.basic.event.EventStatProxy;

import app.databinding.ModeSwitchBinding;

import music.BgMusicManager;

public class RouteActivity extends BaseAc<ModeSwitchBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_route;
    }

    @Override
    public void initView() {
        // Music starts here and is stopped in onDestroy, so it lasts as long as this screen does.
        BgMusicManager.getInstance().start();
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventLayout);

        mDataBinding.backButton.setOnClickListener(view -> goBack(view));
        mDataBinding.modeOneButton.setOnClickListener(this);
        mDataBinding.modeTwoButton.setOnClickListener(this);
        mDataBinding.modeThreeButton.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    private void goBack(View view) {
        onBackPressed();
    }

    @Override
    public void onClickCallback(View view) {
        // An id that matches no case leaves sMode at its previous value, but CrazyBombActivity
        // still starts.
        switch (view.getId()) {
            case R.id.ivMode1:
                CrazyBombActivity.sMode = 5;
                break;
            case R.id.ivMode2:
                CrazyBombActivity.sMode = 6;
                break;
            case R.id.ivMode3:
                CrazyBombActivity.sMode = 7;
                break;
        }
        startActivity(CrazyBombActivity.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BgMusicManager.getInstance().stop();
    }
}

package flc.ast.activity;

import flc.ast.dialog.GameOverDialog;
import flc.ast.view.CrazyBombView;

/**
 * The win dialog's buttons: home leaves the game, reset deals a new round as the lose dialog does.
 */
public class CrazyBombOverListener implements GameOverDialog.GameOverListener {
    private final CrazyBombClickHandler handler;

    public CrazyBombOverListener(CrazyBombClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onHome() {
        handler.activity.finish();
    }

    @Override
    public void onReset() {
        CrazyBombView crazyBombView = handler.activity.mDataBinding.crazyBombView;
        crazyBombView.foundBombCount = 0;
        crazyBombView.mDataAdapter.dataList = crazyBombView.createDataList(crazyBombView.totalCount, crazyBombView.bombCount);
        crazyBombView.mDataAdapter.notifyDataSetChanged();
        handler.activity.mCount = 0;
        handler.activity.restartCountDownTime();
    }
}

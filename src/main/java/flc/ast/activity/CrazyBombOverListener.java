package flc.ast.activity;

import flc.ast.dialog.GameOverDialog;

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
        handler.activity.newRound();
    }
}

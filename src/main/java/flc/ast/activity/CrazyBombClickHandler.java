package flc.ast.activity;

import flc.ast.view.CrazyBombView;

/**
 * The bomb board's listener, bound to the game screen that the board's cells report to.
 */
public abstract class CrazyBombClickHandler implements CrazyBombView.ClickListener {
    public final CrazyBombActivity activity;

    public CrazyBombClickHandler(CrazyBombActivity activity) {
        this.activity = activity;
    }
}

/*
 * Click listener for one bomb cell: keeps the board's adapter and the cell's adapter position, and
 * on a click passes both, with the clicked view, to the adapter's static handleClick.
 */
package com.stark.game.view;

import android.view.View;

import flc.ast.view.CrazyBombView;

/**
 * A bomb cell's click: reveals the cell at its position.
 */
public class BombCellClickListener implements View.OnClickListener {
    private final CrazyBombView.BombAdapter adapter;
    private final int position;

    public BombCellClickListener(CrazyBombView.BombAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        CrazyBombView.BombAdapter.handleClick(adapter, position, v);
    }
}

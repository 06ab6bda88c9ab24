// Stand-in for the paged grid layout manager library (not served): a grid of cols columns whose
// pages hold rows * cols items; d() is the current page and j(page) shows that page.
package com.gcssloop.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.Utils;

public class PagerGridLayoutManager extends GridLayoutManager {
    private final int mPageSize;
    private int mCurrentPage;

    public PagerGridLayoutManager(int rows, int cols, int orientation) {
        super((Context) Utils.getApp(), cols);
        mPageSize = rows * cols;
    }

    public int d() {
        return mCurrentPage;
    }

    /** Shows the given page, kept within the first and the last page. */
    public void j(int page) {
        int lastPage = Math.max(0, (getItemCount() - 1) / mPageSize);
        mCurrentPage = Math.max(0, Math.min(page, lastPage));
        scrollToPositionWithOffset(mCurrentPage * mPageSize, 0);
    }
}

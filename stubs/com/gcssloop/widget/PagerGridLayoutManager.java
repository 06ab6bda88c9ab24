// Stand-in for the paged grid layout manager library (not served): lays out only the current
// page's rows * cols items, in cols columns; getCurrentPageIndex() is the current page and
// scrollToPage(page) shows that page.
package com.gcssloop.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class PagerGridLayoutManager extends RecyclerView.LayoutManager {
    private final int mCols;
    private final int mPageSize;
    private int mCurrentPage;

    public PagerGridLayoutManager(int rows, int cols, int orientation) {
        mCols = cols;
        mPageSize = rows * cols;
    }

    public int getCurrentPageIndex() {
        return mCurrentPage;
    }

    /** Shows the given page, kept within the first and the last page. */
    public void scrollToPage(int page) {
        int lastPage = Math.max(0, (getItemCount() - 1) / mPageSize);
        mCurrentPage = Math.max(0, Math.min(page, lastPage));
        requestLayout();
    }

    /** Shows the page that holds the position. */
    @Override
    public void scrollToPosition(int position) {
        scrollToPage(position / mPageSize);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int first = mCurrentPage * mPageSize;
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int cellWidth = width / mCols;
        for (int i = first; i < Math.min(state.getItemCount(), first + mPageSize); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, width - cellWidth, 0);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int height = getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
            int left = getPaddingLeft() + (i - first) % mCols * cellWidth;
            int top = getPaddingTop() + (i - first) / mCols * height;
            layoutDecoratedWithMargins(view, left, top, left + cellWidth, top + height);
        }
    }
}

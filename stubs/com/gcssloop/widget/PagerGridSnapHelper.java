// Stand-in for the paged grid library's snap helper (not served): pages of the stand-in grid
// change only through PagerGridLayoutManager.scrollToPage, so there is nothing to snap.
package com.gcssloop.widget;

import androidx.recyclerview.widget.RecyclerView;

public class PagerGridSnapHelper {
    public void attachToRecyclerView(RecyclerView recyclerView) {
    }
}

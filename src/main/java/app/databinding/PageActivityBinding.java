package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Base for a page of a paged grid: back, next and previous buttons, an event area and the grid.
 */
public abstract class PageActivityBinding extends ViewDataBinding {

    public final ImageView ivBack;

    public final ImageView ivNext;

    public final ImageView ivPre;

    public final RelativeLayout event1Container;

    public final StkRecycleView rvPage;

    public PageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, ImageView ivNext, ImageView ivPre, RelativeLayout event1Container, StkRecycleView rvPage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivNext = ivNext;
        this.ivPre = ivPre;
        this.event1Container = event1Container;
        this.rvPage = rvPage;
    }
}

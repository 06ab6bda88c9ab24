/*
 * Abstract binding for a screen with an included header, two recycler views, a content text and a
 * tip image. Its constructor hands the binding component, root view and local field count to
 * ViewDataBinding. It keeps the views in public final fields, which HeaderAnswerBinding fills from
 * its mapped bindings array.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class HeaderAnswerBaseBinding extends ViewDataBinding {

    /**
     * Binding of the included header layout; HeaderAnswerBinding registers it as a contained
     * binding so its rebinding runs together with this one.
     */
    public final HeaderItemBinding headerBinding;

    public final StkRecycleView listView;

    public final StkRecycleView answerListView;

    public final TextView contentView;

    public final ImageView tipView;

    public HeaderAnswerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HeaderItemBinding headerBinding, RelativeLayout eventLayout, StkRecycleView listView, StkRecycleView answerListView,
        TextView contentView, ImageView tipView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.listView = listView;
        this.answerListView = answerListView;
        this.contentView = contentView;
        this.tipView = tipView;
    }
}

/*
 * Abstract binding for a screen with an included header, one recycler view, a content text and an
 * image. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding and keeps the header binding and the views in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class HeaderListBaseBinding extends ViewDataBinding {

    /**
     * Included header binding, which HeaderListBinding registers as a contained binding.
     */
    public final HeaderItemBinding headerBinding;

    public final StkRecycleView listView;

    public final TextView contentView;

    public final ImageView iconView;

    public HeaderListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HeaderItemBinding headerBinding, StkRecycleView listView, TextView contentView, ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.listView = listView;
        this.contentView = contentView;
        this.iconView = iconView;
    }
}

/*
 * Abstract binding that keeps the icon image and the title text of a header layout in public final
 * fields, after handing the binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderItemBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final TextView titleView;

    public HeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
    }
}

/*
 * Abstract base for bindings of an image-and-two-texts layout; its constructor forwards the
 * binding component, root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextImageBaseBinding extends ViewDataBinding {

    public TextImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, TextView title, TextView description) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

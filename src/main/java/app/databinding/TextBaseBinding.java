/*
 * Abstract binding for a layout with a text and two image views, exposing the text as textView
 * after handing the binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding extends ViewDataBinding {

    public final TextView textView;

    public TextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivJoke, ImageView ivBg, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}

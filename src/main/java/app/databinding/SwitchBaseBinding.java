/*
 * Abstract binding for a layout with back, switch and sound-switch image buttons. The constructor
 * passes the binding component, root and local field count to ViewDataBinding and keeps the three
 * buttons as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SwitchBaseBinding extends ViewDataBinding {

    public final ImageView backButton;

    public final ImageView switchButton;

    public final ImageView soundSwitchButton;

    public SwitchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backButton, ImageView switchButton, ImageView soundSwitchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.switchButton = switchButton;
        this.soundSwitchButton = soundSwitchButton;
    }
}

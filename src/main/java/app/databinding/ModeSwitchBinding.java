/*
 * Abstract binding for a layout with a back button, three mode buttons and an event container. The
 * constructor passes the binding component, root and local field count to ViewDataBinding and
 * keeps the five views as public final fields. ModeSelectBinding fills these from its mapped
 * slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ModeSwitchBinding extends ViewDataBinding {

    public final ImageView backButton;

    public final ImageView modeOneButton;

    public final ImageView modeTwoButton;

    public final ImageView modeThreeButton;

    public final RelativeLayout eventLayout;

    public ModeSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backButton, ImageView modeOneButton, ImageView modeTwoButton, ImageView modeThreeButton, RelativeLayout
        eventLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.modeOneButton = modeOneButton;
        this.modeTwoButton = modeTwoButton;
        this.modeThreeButton = modeThreeButton;
        this.eventLayout = eventLayout;
    }
}

/*
 * Abstract binding for an item with an image, a round image, and description, time and title
 * texts. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding and keeps the image and the three texts as public final fields.
 * ImageTipItemBinding supplies these from its mapped slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ImageDetailBaseBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final TextView descriptionView;

    public final TextView timeView;

    public final TextView titleView;

    public ImageDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, RoundImageView imageViewRound, TextView descriptionView, TextView timeView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.descriptionView = descriptionView;
        this.timeView = timeView;
        this.titleView = titleView;
    }
}

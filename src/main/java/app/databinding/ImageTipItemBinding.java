/*
 * Binds an item layout with a main image, a round tip image and title, description and time texts
 * to ImageDetailBaseBinding. mapBindings gathers the root and five views into a six-slot array.
 * The private constructor casts them in the order the parent expects, clears the root's tag,
 * stores this binding on the root and calls invalidateAll. dirtyFlags, guarded by the instance
 * lock, is set to 0x1 by invalidateAll, tested by hasPendingBindings and reset by executeBindings,
 * which writes no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jjcyley.escpg.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ImageTipItemBinding extends ImageDetailBaseBinding  {

    /**
     * Slots 1 to 5 follow the put order; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ivImage, 1);
        viewIdMap.put(R.id.ivTip, 2);
        viewIdMap.put(stark.common.api.R.id.tvTitle, 3);
        viewIdMap.put(R.id.tvDesc, 4);
        viewIdMap.put(R.id.tvTime, 5);
    }

    public long dirtyFlags = -1;

    public ImageTipItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // bindings holds the views found by mapBindings, indexed as in viewIdMap
    private ImageTipItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments do not follow slot order: slot 4 (tvDesc) is the description, slot 5
        // (tvTime) the time and slot 3 (tvTitle) the title.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (RoundImageView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[3]);
        ((StkRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting to 0 is what makes hasPendingBindings return false afterwards.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

/*
 * Binds an item layout with an image and a title text to IconLabelBinding's icon and label fields.
 * The public constructor lets mapBindings fill a three-slot array. The private constructor casts
 * the views, passes them up, clears the root tag, registers this binding on the root and
 * invalidates. dirtyFlags, under the instance lock, tracks a pending rebind: invalidateAll sets it
 * to 0x1, hasPendingBindings checks it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jjcyley.escpg.R;

import stark.common.basic.view.container.StkRelativeLayout;

public class ImageTitleItemBinding extends IconLabelBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // ivImage fills slot 1 and becomes icon; tvTitle fills slot 2 and becomes label.
        viewIdMap.put(R.id.ivImage, 1);
        viewIdMap.put(stark.common.api.R.id.tvTitle, 2);
    }

    public long dirtyFlags = -1;

    public ImageTitleItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // bindings holds the views found by mapBindings, indexed as in viewIdMap
    private ImageTitleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2]);
        ((StkRelativeLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

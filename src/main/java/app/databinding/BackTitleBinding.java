/*
 * Binds a layout made of a back icon and a title text to the iconView and titleView fields of
 * HeaderItemBinding. The public constructor has mapBindings gather the root and the two views into
 * a three-slot array. The private constructor casts them, passes them up, stores this binding on
 * the root and calls invalidateAll. dirtyFlags, read and written under the instance lock, holds
 * the rebinding state: invalidateAll sets it, hasPendingBindings tests it and executeBindings
 * clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jjcyley.escpg.R;

public class BackTitleBinding extends HeaderItemBinding  {

    /**
     * Gives each view id its slot in the bindings array; slot 0 holds the root, so the two ids
     * take slots 1 and 2.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(stark.common.api.R.id.tvTitle, 2);
    }

    /**
     * Nonzero means a rebind is pending; the initial -1 marks the binding dirty from the start.
     */
    public long dirtyFlags = -1;

    public BackTitleBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the slot count, the root plus two mapped views; null because no layout is included.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // bindings holds the views found by mapBindings, indexed as in viewIdMap
    private BackTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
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

/*
 * Binds a paged-list layout with a back icon, a recycler view, an event container and previous and
 * next icons to PageActivityBinding. mapBindings gathers the root and five views into a six-slot
 * array. The private constructor casts them, passes them up in the parent's argument order, then
 * tags the root and invalidates. dirtyFlags, under the instance lock, tracks a pending rebind:
 * invalidateAll sets 0x1, hasPendingBindings checks it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jjcyley.escpg.R;

import stark.common.basic.view.container.StkRecycleView;

public class PagerListBinding extends PageActivityBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 1 to 5 follow the put order, after the root in slot 0.
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.rvList, 2);
        viewIdMap.put(R.id.rlEvent1, 3);
        viewIdMap.put(R.id.ivPre, 4);
        viewIdMap.put(R.id.ivNext, 5);
    }

    public long dirtyFlags = -1;

    public PagerListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // bindings holds the views found by mapBindings, indexed as in viewIdMap
    private PagerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from slot order: back (1), next (5), previous (4), event
        // container (3), then the list (2); a slot holding the wrong view type makes its cast
        // throw ClassCastException here.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (ImageView) bindings[5],
                (ImageView) bindings[4],
                (RelativeLayout) bindings[3],
                (StkRecycleView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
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
        // After this, hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

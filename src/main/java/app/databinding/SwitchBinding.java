/*
 * Binds a layout with back, switch and sound-switch icons to the fields of SwitchBaseBinding.
 * mapBindings collects the root and the three views into a four-slot array. The private
 * constructor casts them in slot order, clears the root tag, stores this binding on the root and
 * calls invalidateAll. dirtyFlags, read and written under the instance lock, is set to 0x1 by
 * invalidateAll, tested by hasPendingBindings and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jjcyley.escpg.R;

public class SwitchBinding extends SwitchBaseBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // ivBack, ivSwitch and ivSoundSwitch take slots 1, 2 and 3.
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.ivSwitch, 2);
        viewIdMap.put(R.id.ivSoundSwitch, 3);
    }

    public long dirtyFlags = -1;

    public SwitchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    // bindings holds the views found by mapBindings, indexed as in viewIdMap
    private SwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with the reads in hasPendingBindings and
        // executeBindings on other threads.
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

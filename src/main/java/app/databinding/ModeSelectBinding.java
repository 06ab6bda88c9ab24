/*
 * Binds a mode-choice layout with a back icon, three mode icons and an event container to the
 * fields of ModeSwitchBinding. mapBindings fills a six-slot array with the root and five id-mapped
 * views. The private constructor casts them, stores this binding on the root and invalidates.
 * dirtyFlags, guarded by the instance lock, is the class's rebinding state: invalidateAll sets
 * 0x1, hasPendingBindings tests it and executeBindings resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jjcyley.escpg.R;

public class ModeSelectBinding extends ModeSwitchBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 0 is the root; these ids take slots 1 to 5 in put order.
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.rlEvent1, 2);
        viewIdMap.put(R.id.ivMode1, 3);
        viewIdMap.put(R.id.ivMode2, 4);
        viewIdMap.put(R.id.ivMode3, 5);
    }

    public long dirtyFlags = -1;

    public ModeSelectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // bindings holds the views found by mapBindings, indexed as in viewIdMap
    private ModeSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rlEvent1 sits in slot 2 but is passed last, as eventLayout; slots 3 to 5 become the
        // first, second and third mode buttons.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (RelativeLayout) bindings[2]);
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
        // Stores nothing and returns true for any variable id.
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

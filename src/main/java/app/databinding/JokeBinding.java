/*
 * Binds a layout with a text and two image buttons to TextBaseBinding, which exposes the text as
 * textView. mapBindings collects the root and three views into a four-slot array. The private
 * constructor casts them, clears the root tag, attaches this binding to the root and invalidates.
 * dirtyFlags, accessed under the instance lock, is set by invalidateAll, tested by
 * hasPendingBindings and zeroed by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jjcyley.escpg.R;

import stark.common.basic.view.container.StkLinearLayout;

public class JokeBinding extends TextBaseBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // tvJoke takes slot 1, ivCopy slot 2 and ivShare slot 3.
        viewIdMap.put(R.id.tvJoke, 1);
        viewIdMap.put(R.id.ivCopy, 2);
        viewIdMap.put(R.id.ivShare, 3);
    }

    public long dirtyFlags = -1;

    public JokeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    // bindings holds the views found by mapBindings, indexed as in viewIdMap
    private JokeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (ivCopy) and slot 3 (ivShare) go in as the two image arguments; slot 1 (tvJoke)
        // becomes textView.
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (TextView) bindings[1]);
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it now.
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

/*
 * Binds a layout with an image, a time text and a title text. It hands them to
 * TextImageBaseBinding's constructor: the image as icon, the time text as title and the title text
 * as description. mapBindings collects the root and the three views into a four-slot array, and
 * the private constructor casts them, stores this binding on the root and calls invalidateAll.
 * dirtyFlags, under the instance lock, records whether a rebind is pending; executeBindings clears
 * it and sets nothing on the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jjcyley.escpg.R;

public class ImageTimeTitleBinding extends TextImageBaseBinding  {

    /**
     * Slot 0 is the root, and the three ids take slots 1 to 3.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ivImage, 1);
        viewIdMap.put(R.id.tvTime, 2);
        viewIdMap.put(stark.common.api.R.id.tvTitle, 3);
    }

    public long dirtyFlags = -1;

    public ImageTimeTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, the root plus three views; null because nothing is included.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    // bindings holds the views found by mapBindings, indexed as in viewIdMap
    private ImageTimeTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules the first executeBindings.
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

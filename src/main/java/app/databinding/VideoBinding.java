/*
 * Binds a layout holding one GSY video player to VideoBaseBinding's videoPlayer field. mapBindings
 * fills a two-slot array with the root LinearLayout and the player found by gsy_vv. The private
 * constructor casts the player, clears the root tag, attaches this binding to the root and
 * invalidates. dirtyFlags, guarded by the instance lock, is set to 0x1 by invalidateAll, checked
 * by hasPendingBindings and cleared by executeBindings, which touches no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jjcyley.escpg.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoBinding extends VideoBaseBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.gsy_vv, 1);
    }

    public long dirtyFlags = -1;

    public VideoBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots, the root and the player; null since nothing is included.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    // bindings holds the views found by mapBindings, indexed as in viewIdMap
    private VideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (StandardGSYVideoPlayer) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings.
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

/*
 * Gives typed access to activity_level's views and to the binding of its included item_header.
 * mapBindings fills slot 1 with that nested binding and slots 2 to 5 with views. The overrides
 * below pass every invalidate, pending check, lifecycle owner and binding pass on to the header,
 * so the two bindings stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jjcyley.escpg.R;

/**
 * Binding for activity_level: the header, the level grid and its page buttons.
 */
public class LevelActivityBinding extends LayoutBinding {

    public final HeaderItemBinding titleBar;

    public final RelativeLayout event5Container;

    public final RecyclerView rvLevel;

    public final ImageView ivPre;

    public final ImageView ivNext;

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    static {
        // 6 slots: the root, the header binding and four views.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // the item_header include sits in the root, and its binding fills slot 1
        includedLayouts.setIncludes(0,
            new String[] {"item_header"},
            new int[] {1},
            new int[] {R.layout.item_header});
        viewIdMap = new SparseIntArray();
        // Views start at slot 2, after the include's slot.
        viewIdMap.put(R.id.event5Container, 2);
        viewIdMap.put(R.id.rvLevel, 3);
        viewIdMap.put(R.id.ivPre, 4);
        viewIdMap.put(R.id.ivNext, 5);
    }

    public LevelActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    // bindings holds the views and the included binding found by mapBindings, indexed as in viewIdMap
    private LevelActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        titleBar = (HeaderItemBinding) bindings[1];
        // Registers titleBar as contained in this binding before invalidateAll runs.
        setContainedBinding(titleBar);
        event5Container = (RelativeLayout) bindings[2];
        rvLevel = (RecyclerView) bindings[3];
        ivPre = (ImageView) bindings[4];
        ivNext = (ImageView) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // titleBar must be set before this call, since the override below calls
        // titleBar.invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        super.invalidateAll();
        titleBar.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while either this binding or the header has work left.
        return super.hasPendingBindings() || titleBar.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header follows the same owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        super.executeBindings();
        // Clears this binding's flags first, then runs the header's pass, so one call brings both
        // up to date.
        ViewDataBinding.executeBindingsOn(titleBar);
    }
}

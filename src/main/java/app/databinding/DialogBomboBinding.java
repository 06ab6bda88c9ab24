/*
 * Gives typed access to dialog_bombo's three image views, found by ID in one mapBindings walk of
 * the root and cast into final fields by the private constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jjcyley.escpg.R;

/**
 * Binding for dialog_bombo: the result and the home and reset buttons.
 */
public class DialogBomboBinding extends LayoutBinding {

    public final ImageView ivResult;

    public final ImageView ivHome;

    public final ImageView ivReset;

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivResult, 1);
        viewIdMap.put(R.id.ivHome, 2);
        viewIdMap.put(R.id.ivReset, 3);
    }

    public DialogBomboBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the LinearLayout root at 0 and ivResult, ivHome and ivReset at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    // bindings holds the views found by mapBindings, indexed as in viewIdMap
    private DialogBomboBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so the local field count passed to the base is 0.
        super(bindingComponent, root, 0);
        ivResult = (ImageView) bindings[1];
        ivHome = (ImageView) bindings[2];
        ivReset = (ImageView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the one binding pass, which only clears it.
        invalidateAll();
    }
}

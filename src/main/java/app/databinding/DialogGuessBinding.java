/*
 * Gives typed access to dialog_guess's panel, result image and two buttons, collected in one
 * mapBindings walk and cast into final fields by the private constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jjcyley.escpg.R;

/**
 * Binding for dialog_guess: the panel, the result and two buttons.
 */
public class DialogGuessBinding extends LayoutBinding {

    /**
     * A LinearLayout inside the root, not the root itself; the root is a FrameLayout.
     */
    public final LinearLayout bgView;

    public final ImageView ivResult;

    public final ImageView ivBtn1;

    public final ImageView ivBtn2;

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.bgView, 1);
        viewIdMap.put(R.id.ivResult, 2);
        viewIdMap.put(R.id.ivBtn1, 3);
        viewIdMap.put(R.id.ivBtn2, 4);
    }

    public DialogGuessBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the FrameLayout root at 0 and the four mapped views at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    // bindings holds the views found by mapBindings, indexed as in viewIdMap
    private DialogGuessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        bgView = (LinearLayout) bindings[1];
        ivResult = (ImageView) bindings[2];
        ivBtn1 = (ImageView) bindings[3];
        ivBtn2 = (ImageView) bindings[4];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first binding pass after every field is set.
        invalidateAll();
    }
}

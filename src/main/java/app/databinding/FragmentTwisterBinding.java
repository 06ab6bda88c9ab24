/*
 * Gives typed access to fragment_twister's two containers and its three image buttons. One
 * mapBindings walk of the root fills a six-slot array. The private constructor casts slots 1 to 5
 * into final fields, clears the root's tag and schedules a first binding pass.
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

/**
 * Binding for fragment_twister: the brain twister modes and the tongue twister entry.
 */
public class FragmentTwisterBinding extends LayoutBinding {

    public final RelativeLayout statContainer1;

    public final RelativeLayout statContainer5;

    public final ImageView ivBrowse;

    public final ImageView ivBreak;

    public final ImageView ivWording;

    /**
     * Slot numbers here must match the indexes read in the private constructor.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.statContainer1, 1);
        viewIdMap.put(R.id.statContainer5, 2);
        viewIdMap.put(R.id.ivBrowse, 3);
        viewIdMap.put(R.id.ivBreak, 4);
        viewIdMap.put(R.id.ivWording, 5);
    }

    public FragmentTwisterBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the root plus five mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // bindings holds the views found by mapBindings, indexed as in viewIdMap
    private FragmentTwisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        statContainer1 = (RelativeLayout) bindings[1];
        statContainer5 = (RelativeLayout) bindings[2];
        ivBrowse = (ImageView) bindings[3];
        ivBreak = (ImageView) bindings[4];
        // Casting to ImageView fails with ClassCastException if the layout's view with this ID is
        // of another class.
        ivWording = (ImageView) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

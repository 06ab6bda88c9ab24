/*
 * Gives typed access to fragment_game's container, hot games list and more link. One mapBindings
 * walk of the root gathers them, and the private constructor casts them into final fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jjcyley.escpg.R;

/**
 * Binding for fragment_game: the hot games list and its "more" entry.
 */
public class FragmentGameBinding extends LayoutBinding {

    public final RelativeLayout statContainer1;

    public final RecyclerView rvGameHot;

    public final TextView tvMore1;

    /**
     * IDs map to slots 1 to 3; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.statContainer1, 1);
        viewIdMap.put(R.id.rvGameHot, 2);
        viewIdMap.put(R.id.tvMore1, 3);
    }

    public FragmentGameBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots, one more than the highest mapped slot, so every mapped view has room.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    // bindings holds the views found by mapBindings, indexed as in viewIdMap
    private FragmentGameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        statContainer1 = (RelativeLayout) bindings[1];
        // An ID absent from the layout leaves its field null.
        rvGameHot = (RecyclerView) bindings[2];
        tvMore1 = (TextView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, which here only clears the flag.
        invalidateAll();
    }
}

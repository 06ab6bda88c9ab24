/*
 * Gives typed access to activity_movies's container, back button, picture and pick list. They are
 * collected in one mapBindings walk and cast into final fields by the private constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jjcyley.escpg.R;

/**
 * Binding for activity_movies: the picture and the names to pick from.
 */
public class MoviesGuessActivityBinding extends LayoutBinding {

    public final RelativeLayout event5Container;

    public final ImageView ivBack;

    public final ImageView ivImage;

    public final RecyclerView rvSelect;

    /**
     * Slots 1 to 4 hold the views; 0 is the root.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.event5Container, 1);
        viewIdMap.put(R.id.ivBack, 2);
        viewIdMap.put(R.id.ivImage, 3);
        viewIdMap.put(R.id.rvSelect, 4);
    }

    public MoviesGuessActivityBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots in all, root included.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    // bindings holds the views found by mapBindings, indexed as in viewIdMap
    private MoviesGuessActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        event5Container = (RelativeLayout) bindings[1];
        ivBack = (ImageView) bindings[2];
        ivImage = (ImageView) bindings[3];
        // rvSelect must be a RecyclerView in the layout, or construction fails with
        // ClassCastException.
        rvSelect = (RecyclerView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The first binding pass only clears the dirty flag, as no variables are bound.
        invalidateAll();
    }
}

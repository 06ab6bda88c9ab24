/*
 * Gives typed access to activity_more's back button, tab list, SmartRefreshLayout and resource
 * list. All are found in one mapBindings walk and cast into final fields by the private
 * constructor.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_more: tabs and the refreshable resource list.
 */
public class MoreListActivityBinding extends LayoutBinding {

    public final RelativeLayout event1Container;

    public final ImageView ivBack;

    public final RecyclerView rvTab;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView rvMore;

    /**
     * Slots 1 to 5; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.event1Container, 1);
        viewIdMap.put(R.id.ivBack, 2);
        viewIdMap.put(R.id.rvTab, 3);
        viewIdMap.put(R.id.refreshLayout, 4);
        viewIdMap.put(R.id.rvMore, 5);
    }

    public MoreListActivityBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots for the root and five views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // bindings holds the views found by mapBindings, indexed as in viewIdMap
    private MoreListActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0, as nothing is observed.
        super(bindingComponent, root, 0);
        event1Container = (RelativeLayout) bindings[1];
        ivBack = (ImageView) bindings[2];
        rvTab = (RecyclerView) bindings[3];
        // The view with this ID must be a SmartRefreshLayout, or the cast throws
        // ClassCastException.
        refreshLayout = (SmartRefreshLayout) bindings[4];
        rvMore = (RecyclerView) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass, which only clears it again.
        invalidateAll();
    }
}

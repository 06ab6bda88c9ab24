/*
 * Gives typed access to activity_crazy_bomb's views, including the CrazyBombView board and the
 * tvTime countdown text. The public constructor collects the five mapped views plus the root in
 * one mapBindings walk. The private one stores them in final fields before asking for a first
 * binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jjcyley.escpg.R;
import flc.ast.view.CrazyBombView;

/**
 * Binding for activity_crazy_bomb: title, countdown and the bomb board.
 */
public class CrazyBombActivityBinding extends LayoutBinding {

    public final RelativeLayout event5Container;

    public final ImageView ivBack;

    public final ImageView ivTitle;

    public final TextView tvTime;

    public final CrazyBombView crazyBombView;

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.event5Container, 1);
        viewIdMap.put(R.id.ivBack, 2);
        viewIdMap.put(R.id.ivTitle, 3);
        viewIdMap.put(R.id.tvTime, 4);
        viewIdMap.put(R.id.crazyBombView, 5);
    }

    public CrazyBombActivityBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root at 0 and the five mapped views at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // bindings holds the views found by mapBindings, indexed as in viewIdMap
    private CrazyBombActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        event5Container = (RelativeLayout) bindings[1];
        ivBack = (ImageView) bindings[2];
        ivTitle = (ImageView) bindings[3];
        tvTime = (TextView) bindings[4];
        // The view with this ID must be a CrazyBombView or a subclass, or the cast throws
        // ClassCastException.
        crazyBombView = (CrazyBombView) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, once every field is set.
        invalidateAll();
    }
}

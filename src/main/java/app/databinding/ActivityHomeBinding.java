/*
 * Gives typed access to activity_home's views. The public constructor has mapBindings walk the
 * root once and place each view whose ID is in viewIdMap at its slot. The private constructor
 * casts those slots into final fields and requests a first binding pass.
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
 * Binding for activity_home: the four entries and the two page containers.
 */
public class ActivityHomeBinding extends LayoutBinding {

    public final ImageView ivJoke;

    public final ImageView ivVideo;

    public final ImageView ivPicture;

    public final ImageView ivBomb;

    public final FrameLayout flGame;

    public final FrameLayout flTwister;

    /**
     * Shared by every instance; slot 0 is the root, so the mapped views take slots 1 to 6.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivJoke, 1);
        viewIdMap.put(R.id.ivVideo, 2);
        viewIdMap.put(R.id.ivPicture, 3);
        viewIdMap.put(R.id.ivBomb, 4);
        viewIdMap.put(R.id.flGame, 5);
        viewIdMap.put(R.id.flTwister, 6);
    }

    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the slot count: the root plus six views. A mapped ID absent from the layout leaves
        // its slot, and so its field, null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    // bindings holds the views found by mapBindings, indexed as in viewIdMap
    private ActivityHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ivJoke = (ImageView) bindings[1];
        ivVideo = (ImageView) bindings[2];
        ivPicture = (ImageView) bindings[3];
        ivBomb = (ImageView) bindings[4];
        flGame = (FrameLayout) bindings[5];
        flTwister = (FrameLayout) bindings[6];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

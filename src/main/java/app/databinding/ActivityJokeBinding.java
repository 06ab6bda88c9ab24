/*
 * Gives typed access to the thirteen mapped views of activity_joke. mapBindings fills an array in
 * one walk of the view tree, and the private constructor reads it slot by slot. The slot numbers
 * in viewIdMap and the indexes read there must therefore agree.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jjcyley.escpg.R;

/**
 * Binding for activity_joke: tabs, the item shown with its covered answer, and its buttons.
 */
public class ActivityJokeBinding extends LayoutBinding {

    public final RelativeLayout event1Container;

    public final RelativeLayout event5Container;

    public final ImageView ivBack;

    public final TextView tvTitle;

    public final RecyclerView rvTab;

    public final TextView tvContent;

    public final RelativeLayout answerLayout;

    public final TextView tvAnswer;

    public final RelativeLayout rlCoverAnswer;

    public final ImageView ivPrev;

    public final ImageView ivNext;

    public final ImageView ivCopy;

    public final ImageView ivShare;

    /**
     * Each ID maps to one slot from 1 to 13; if two IDs shared a slot, one field would hold the
     * wrong view.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.event1Container, 1);
        viewIdMap.put(R.id.event5Container, 2);
        viewIdMap.put(R.id.ivBack, 3);
        viewIdMap.put(R.id.tvTitle, 4);
        viewIdMap.put(R.id.rvTab, 5);
        viewIdMap.put(R.id.tvContent, 6);
        viewIdMap.put(R.id.answerLayout, 7);
        viewIdMap.put(R.id.tvAnswer, 8);
        viewIdMap.put(R.id.rlCoverAnswer, 9);
        viewIdMap.put(R.id.ivPrev, 10);
        viewIdMap.put(R.id.ivNext, 11);
        viewIdMap.put(R.id.ivCopy, 12);
        viewIdMap.put(R.id.ivShare, 13);
    }

    public ActivityJokeBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count of 14 must exceed the highest slot in viewIdMap, here 13, or the array
        // has no room for the last view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    // bindings holds the views found by mapBindings, indexed as in viewIdMap
    private ActivityJokeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast below must match the view's class in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0);
        event1Container = (RelativeLayout) bindings[1];
        event5Container = (RelativeLayout) bindings[2];
        ivBack = (ImageView) bindings[3];
        tvTitle = (TextView) bindings[4];
        rvTab = (RecyclerView) bindings[5];
        tvContent = (TextView) bindings[6];
        answerLayout = (RelativeLayout) bindings[7];
        tvAnswer = (TextView) bindings[8];
        rlCoverAnswer = (RelativeLayout) bindings[9];
        ivPrev = (ImageView) bindings[10];
        ivNext = (ImageView) bindings[11];
        ivCopy = (ImageView) bindings[12];
        ivShare = (ImageView) bindings[13];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind. Since LayoutBinding binds no variables,
        // that pass only clears the dirty flags.
        invalidateAll();
    }
}

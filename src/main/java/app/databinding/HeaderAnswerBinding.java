/*
 * Binds a scrolling screen that includes the item_header layout and holds two recycler views, a
 * content text and a tip image. mapBindings fills an eight-slot array: the root, the inner
 * LinearLayout, the included header binding, then the five id-mapped views. The private
 * constructor casts the slots into HeaderAnswerBaseBinding, registers the header as a contained
 * binding and invalidates everything. dirtyFlags uses bit 0x2 for a full invalidate and bit 0x1
 * for a header change reported through onFieldChange. Invalidation, pending checks, the lifecycle
 * owner and execution are each passed on to the header binding as well.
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
import androidx.lifecycle.LifecycleOwner;

import com.jjcyley.escpg.R;

import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;

public class HeaderAnswerBinding extends HeaderAnswerBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    static {
        // Eight slots in all; setIncludes says the view in slot 1 contains one include,
        // item_header, whose binding goes in slot 2 and is inflated from R.layout.item_header.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(1,
            new String[] {"item_header"},
            new int[] {2},
            new int[] {R.layout.item_header});
        viewIdMap = new SparseIntArray();
        // The mapped views take slots 3 to 7, after the root, the container and the include.
        viewIdMap.put(stark.common.api.R.id.tvContent, 3);
        viewIdMap.put(R.id.rvAnswer, 4);
        viewIdMap.put(R.id.rlEvent1, 5);
        viewIdMap.put(R.id.rvList, 6);
        viewIdMap.put(R.id.tvTip, 7);
    }

    /**
     * Bit 0x2 marks a full invalidate and bit 0x1 a change in the header; any nonzero value means
     * a rebind is pending.
     */
    public long dirtyFlags = -1;

    public HeaderAnswerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    // bindings holds the views and the included binding found by mapBindings, indexed as in viewIdMap
    private HeaderAnswerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0 for the header binding; slot 4 (rvAnswer)
        // becomes listView and slot 6 (rvList) becomes answerListView.
        super(bindingComponent, root, 1,
                (HeaderItemBinding) bindings[2],
                (RelativeLayout) bindings[5],
                (StkRecycleView) bindings[4],
                (StkRecycleView) bindings[6],
                (TextView) bindings[3],
                (ImageView) bindings[7]);
        // Links the header to this binding so that changes in it arrive at onFieldChange as local
        // field 0.
        this.setContainedBinding(this.headerBinding);
        ((StkNestedScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending header bit 0x1 is replaced by the
                // full-invalidate bit 0x2.
                dirtyFlags = 0x2L;
        }
        // The header must be marked dirty too, or executeBindingsOn would find no pending work in
        // it.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, so the whole screen reads as pending.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((HeaderItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(HeaderItemBinding header, int fieldId) {
        // field id 0 stands for all properties of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: after invalidateAll dirtyFlags is 0x2, and a header change makes it
                    // 0x3; returning true tells ViewDataBinding to schedule a rebind.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Clears this binding's flags first, then runs the header's pending bindings at once in
        // the same pass.
        ViewDataBinding.executeBindingsOn(headerBinding);
    }
}

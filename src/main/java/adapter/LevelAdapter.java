/*
 * Numbers the brain twister levels in item_level and shows a lock on those beyond currentPass.
 */
package adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jjcyley.escpg.R;
import com.stark.riddle.lib.model.bean.BrainTwister;

/**
 * The brain twister levels, numbered from 1; those above currentPass show the lock.
 */
public class LevelAdapter extends BaseQuickAdapter<BrainTwister, BaseViewHolder> {
    public int currentPass;

    public LevelAdapter() {
        super(R.layout.item_level);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BrainTwister item) {
        // Index of the item in the adapter's data list.
        int position = getItemPosition(item);
        holder.setText(R.id.tvLevel, String.valueOf(position + 1));
        // Index 0 is level 1, so with currentPass 2 levels 1 to 3 stay open and level 4 onward is
        // locked.
        holder.setVisible(R.id.ivLock, position > currentPass);
    }
}

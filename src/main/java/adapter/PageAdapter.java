/*
 * Numbers the DmBean picture levels in item_level and shows a lock on every level whose index is
 * above currentPass.
 */
package adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jjcyley.escpg.R;
import com.stark.guesstv.lib.module.dongman.DmBean;

/**
 * The picture levels, numbered from 1; those above currentPass show the lock.
 */
public class PageAdapter extends BaseQuickAdapter<DmBean, BaseViewHolder> {
    public int currentPass;

    public PageAdapter() {
        super(R.layout.item_level);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DmBean item) {
        // Index in the data list.
        int position = getItemPosition(item);
        holder.setText(R.id.tvLevel, String.valueOf(position + 1));
        // With currentPass 0 only level 1 is open, and levels 2 and up show ivLock.
        holder.setVisible(R.id.ivLock, position > currentPass);
    }
}

/*
 * Shows each DmBean's name on an item_select card.
 */
package adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jjcyley.escpg.R;
import com.stark.guesstv.lib.module.dongman.DmBean;

/**
 * The names to pick from; with resetState, each shows the normal card again.
 */
public class SelectAdapter extends BaseQuickAdapter<DmBean, BaseViewHolder> {
    public boolean resetState;

    public SelectAdapter() {
        super(R.layout.item_select);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DmBean item) {
        holder.setText(R.id.tvName, item.getName());
        // When resetState is false the background is left untouched, so a recycled row keeps the
        // background set on it earlier. Setting the flag and rebinding restores acipai.
        if (resetState) {
            holder.setBackgroundResource(R.id.rlAnswer, R.drawable.acipai);
        }
    }
}

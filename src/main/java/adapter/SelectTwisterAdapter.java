/*
 * Shows each brain twister's answer text on an item_select card.
 */
package adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jjcyley.escpg.R;
import com.stark.riddle.lib.model.bean.BrainTwister;

/**
 * The answers to pick from; with needsReset, each shows the normal card again.
 */
public class SelectTwisterAdapter extends BaseQuickAdapter<BrainTwister, BaseViewHolder> {
    public boolean needsReset;

    public SelectTwisterAdapter() {
        super(R.layout.item_select);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BrainTwister item) {
        holder.setText(R.id.tvName, item.getAnswer());
        // Without needsReset the background is not touched, so a recycled row can carry over a
        // background set earlier. With the flag set, every row that binds returns to the acipai
        // card.
        if (needsReset) {
            holder.setBackgroundResource(R.id.rlAnswer, R.drawable.acipai);
        }
    }
}

/*
 * Shows the answer slots in item_char and highlights the slot at nextPos. setCursor moves the
 * highlight and redraws all rows, while setData swaps one slot's text and redraws only that row.
 */
package adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jjcyley.escpg.R;

/**
 * The answer slots; nextPos is the slot that the next pick fills, and it is highlighted.
 */
public class CharSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public int nextPos;

    public CharSelectAdapter() {
        super(R.layout.item_char);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.tvChar, item);
        holder.setBackgroundResource(R.id.tvChar, holder.getLayoutPosition() == nextPos ? R.color.slot_cursor : R.drawable.acipai);
    }

    public void setCursor(int position) {
        nextPos = position;
        // A full refresh is used because both the old and the new cursor rows must repaint.
        notifyDataSetChanged();
    }

    public void setData(int position, String item) {
        // List.set throws IndexOutOfBoundsException when position is outside the slots.
        getData().set(position, item);
        notifyItemChanged(position);
    }

    /** The number of answer slots. */
    public int getRealDataCount() {
        return getData().size();
    }

    @Override
    public int getDefItemCount() {
        return super.getDefItemCount();
    }
}

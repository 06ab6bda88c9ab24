/*
 * Draws each string of the character plate into an item_char cell. A cell gets the char_used
 * colour when its layout position appears in selectedPositions, and the acipai card drawable
 * otherwise.
 */
package adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jjcyley.escpg.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The plate of characters; the positions picked, in pick order, are greyed out.
 */
public class CharAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Holds layout positions rather than characters, and contains scans the whole list on every
     * bind.
     */
    public List<Integer> selectedPositions = new ArrayList<>();

    public CharAdapter() {
        super(R.layout.item_char);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.tvChar, item);
        holder.setBackgroundResource(R.id.tvChar, selectedPositions.contains(holder.getLayoutPosition()) ? R.color.char_used : R.drawable.acipai);
    }
}

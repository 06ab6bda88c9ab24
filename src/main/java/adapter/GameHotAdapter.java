/*
 * Binds each hot-game resource to an item_game_hot row: Glide loads its thumbnail URL into
 * ivImage, its name goes to tvTitle and its description to tvTime.
 */
package adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.databinding.ImageTimeTitleBinding;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jjcyley.escpg.R;

import stark.common.bean.StkResBean;

/**
 * The hot games: picture, name and description.
 */
public class GameHotAdapter extends BaseQuickAdapter<StkResBean, BaseDataBindingHolder<ImageTimeTitleBinding>> {

    public GameHotAdapter() {
        super(R.layout.item_game_hot);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ImageTimeTitleBinding> holder, StkResBean item) {
        // Glide ties the request to the adapter's context, and loading into a reused ImageView
        // replaces that view's earlier request.
        Glide.with(getContext()).load(item.getThumbUrl()).into((ImageView) holder.getView(R.id.ivImage));
        holder.setText(R.id.tvTitle, item.getName());
        holder.setText(R.id.tvTime, item.getDesc());
    }
}

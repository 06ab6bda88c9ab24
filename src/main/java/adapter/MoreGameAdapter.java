/*
 * Fills each item_more row through its data binding. Glide loads the resource's thumbnail into
 * imageView, and the name and description fill titleView and descriptionView. The shared isWebMode
 * flag shows or hides ivTip on every row.
 */
package adapter;

import android.view.View;

import androidx.annotation.NonNull;

import app.databinding.ImageTipItemBinding;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jjcyley.escpg.R;

import stark.common.bean.StkResBean;

/**
 * The resources of a tag: picture, name and description; isWebMode shows the play mark.
 */
public class MoreGameAdapter extends BaseQuickAdapter<StkResBean, BaseDataBindingHolder<ImageTipItemBinding>> {
    /**
     * Read only while a row binds, so rows already on screen change only after a refresh.
     */
    public boolean isWebMode;

    public MoreGameAdapter() {
        super(R.layout.item_more);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ImageTipItemBinding> holder, StkResBean item) {
        ImageTipItemBinding binding = holder.getDataBinding();
        Glide.with(getContext()).load(item.getThumbUrl()).into(binding.imageView);
        binding.titleView.setText(item.getName());
        binding.descriptionView.setText(item.getDesc());
        holder.getView(R.id.ivTip).setVisibility(isWebMode ? View.VISIBLE : View.GONE);
    }
}

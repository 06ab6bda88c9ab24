/*
 * Binds each tab to item_tab through its data binding, showing its icon and name and highlighting
 * the selected one.
 */
package adapter;

import android.view.View;

import androidx.annotation.NonNull;

import app.databinding.ImageTitleItemBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jjcyley.escpg.R;

import bean.TagItem;

/**
 * Tabs with their icon and name; the chosen one is highlighted.
 */
public class TabAdapter extends BaseQuickAdapter<TagItem, BaseDataBindingHolder<ImageTitleItemBinding>> {

    public TabAdapter() {
        super(R.layout.item_tab);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ImageTitleItemBinding> holder, TagItem item) {
        ImageTitleItemBinding binding = holder.getDataBinding();
        // An icon of 0 stands for none and hides the view.
        binding.icon.setVisibility(item.icon == 0 ? View.GONE : View.VISIBLE);
        binding.icon.setImageResource(item.icon);
        binding.label.setText(item.name);
        // A background of 0 clears it, so a recycled row loses an earlier highlight when its tab
        // is unselected.
        binding.getRoot().setBackgroundResource(item.selected ? R.color.tab_selected : 0);
    }
}

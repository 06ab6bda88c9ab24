/*
 * Grid game view in which covered cells hide randomly placed bombs. The constructor reads size,
 * bomb count and drawables from XML attributes and fills a RecyclerView grid, and resetBombs
 * starts a new round with a fresh random layout. Each cell shows a cover over either a bomb or a
 * safe image. handleClick uncovers a cell, counts safe and bomb finds, and tells the game activity
 * behind the listener when the round is won or lost, with foundBombCount deciding when clicks
 * stop.
 */
package flc.ast.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.jjcyley.escpg.R;

import com.stark.game.view.BombCellClickListener;

import flc.ast.activity.CrazyBombClickHandler;
import flc.ast.activity.CrazyBombOverListener;
import flc.ast.dialog.GameOverDialog;
import flc.ast.util.SoundManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import stark.common.basic.bean.SelBean;

public class CrazyBombView extends FrameLayout {
    public int bombCount = 1;
    public int spanCount = 4;
    public int totalCount;

    public Drawable coverDrawable;
    public Drawable safeDrawable;
    public Drawable bombDrawable;

    public RecyclerView recyclerView;
    public BombAdapter mDataAdapter;

    /**
     * Reset to 0 by resetBombs; once it equals bombCount, handleClick ignores further clicks.
     */
    public int foundBombCount = 0; //找到的炸弹个数
    public ClickListener clickListener;

    public void setListener(ClickListener listener) {
        clickListener = listener;
    }

    /**
     * Returns totalCount new cells with exactly bombCount distinct ones marked as bombs; each pick
     * is removed from a working copy so it cannot be chosen twice. Example: 20 cells and 3 bombs
     * draws from 20, then 19, then 18 cells. bombCount must not exceed totalCount, since nextInt
     * throws once the copy is empty, and a bombCount of 0 or less places no bombs.
     */
    public final List<DataBean> createDataList(int totalCount, int bombCount) {
        List<DataBean> list = new ArrayList<>();
        for (int i = 0; i < totalCount; i++) {
            DataBean bean = new DataBean();
            list.add(bean);
        }

        {
            List<DataBean> tempList = new ArrayList<>();
            tempList.addAll(list);
            Random random = new Random();
            for (int j = 0; j < bombCount; j++) {
                int index = random.nextInt(tempList.size());
                tempList.get(index).hasBomb = true;
                tempList.remove(index);
            }
        }
        return list;
    }

    public void resetBombs(int totalCount, int bombCount, int spanCount) {
        // A non-positive size is rejected outright, while too many bombs are clamped down: a total
        // of 10 with 15 bombs becomes 10 bombs.
        if (totalCount <= 0) {
            throw new RuntimeException("setTotalBombSpanCount: the param totalCount >= 1.");
        }
        if (bombCount > totalCount) {
            bombCount = totalCount;
        }
        this.totalCount = totalCount;
        this.bombCount = bombCount;

        foundBombCount = 0;

        // The layout manager is rebuilt only when the column count changes.
        if (this.spanCount != spanCount) {
            this.spanCount = spanCount;
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
            recyclerView.setLayoutManager(layoutManager);
        }

        List<DataBean> list = createDataList(totalCount, bombCount);
        mDataAdapter.dataList = list;
        mDataAdapter.notifyDataSetChanged();
    }

    public void setBombCount(int bombCount) {
        // An unchanged count keeps the current board; any other value starts a new round with the
        // same size and columns.
        if (this.bombCount == bombCount) {
            return;
        }
        resetBombs(this.totalCount, bombCount, this.spanCount);
    }

    public int getBombCount() {
        return bombCount;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public BombAdapter getmDataAdapter() {
        return mDataAdapter;
    }

    public CrazyBombView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CrazyBombView);
        spanCount = a.getInteger(R.styleable.CrazyBombView_cbv_spanCount, 4);
        // The default size is five rows of the column count, so 4 columns give 20 cells. Unlike in
        // resetBombs, these attribute values are not checked or clamped.
        totalCount = a.getInteger(R.styleable.CrazyBombView_cbv_totalCount, spanCount * 5);
        bombCount = a.getInteger(R.styleable.CrazyBombView_cbv_bombCount, 1);
        coverDrawable = a.getDrawable(R.styleable.CrazyBombView_cbv_cover);
        safeDrawable = a.getDrawable(R.styleable.CrazyBombView_cbv_safe);
        bombDrawable = a.getDrawable(R.styleable.CrazyBombView_cbv_bomb);
        a.recycle();

        recyclerView = new RecyclerView(context);
        // Width matches the parent and height wraps, so the view grows with the number of rows.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        recyclerView.setLayoutParams(params);
        addView(recyclerView);

        //布局管理器
        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
        recyclerView.setLayoutManager(layoutManager);
        List<DataBean> list = createDataList(totalCount, bombCount);
        mDataAdapter = new BombAdapter(list);
        recyclerView.setAdapter(mDataAdapter);
    }

    public class BombAdapter extends RecyclerView.Adapter<BombAdapter.BombViewHolder> {
        public List<DataBean> dataList;
        public boolean clickable = true;

        /**
         * Chooses a fixed cell height and bottom margin in onBindViewHolder, and any value outside
         * 0 to 4 gets 43dp. Case 1 and the default leave the bottom margin at whatever the params
         * already hold.
         */
        public int layoutLevel;

        public BombAdapter(List<DataBean> dataList) {
            this.dataList = dataList;
        }

        @Override
        public int getItemCount() {
            return dataList != null ? dataList.size() : 0;
        }

        @Override
        public BombViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_cbv_data, null);
            return new BombViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final BombViewHolder viewHolder, final int position) {
            // The cast requires rlAll to sit inside a RelativeLayout in item_game_cbv_data.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.rootLayout.getLayoutParams();
            switch (layoutLevel) {
                case 0:
                    params.height = SizeUtils.dp2px(75);
                    params.bottomMargin = SizeUtils.dp2px(16);
                    break;
                case 1:
                    params.height = SizeUtils.dp2px(75);
                    break;
                case 2:
                    params.height = SizeUtils.dp2px(58);
                    params.bottomMargin = SizeUtils.dp2px(5);
                    break;
                case 3:
                    params.height = SizeUtils.dp2px(34);
                    params.bottomMargin = SizeUtils.dp2px(8);
                    break;
                case 4:
                    params.height = SizeUtils.dp2px(34);
                    params.bottomMargin = SizeUtils.dp2px(13);
                    break;
                default:
                    params.height = SizeUtils.dp2px(43);
            }
            viewHolder.rootLayout.setLayoutParams(params);

            DataBean bean = dataList.get(position);
            // A selected cell counts as revealed, and hiding the cover shows the bomb or safe
            // image underneath.
            viewHolder.coverView.setVisibility(bean.isSelected() ? View.INVISIBLE : View.VISIBLE);
            if (bean.hasBomb) {
                viewHolder.bombView.setImageDrawable(bombDrawable);
            } else {
                viewHolder.bombView.setImageDrawable(safeDrawable);
            }
            // The listener is recreated on each bind so that it carries the position currently
            // shown in this holder.
            viewHolder.coverView.setOnClickListener(new BombCellClickListener(this, position));
        }

        private CrazyBombView getBombView() {
            return CrazyBombView.this;
        }

        // Reveals the clicked cell and drives the game screen's win / lose dialogs.
        public static void handleClick(BombAdapter adapter, int position, View v) {
            // Clicks are ignored while the adapter is disabled and once every bomb is found. With
            // a bombCount of 0 the second check holds from the start, so no cell can be uncovered.
            if (!adapter.clickable) {
                return;
            }
            CrazyBombView bombView = adapter.getBombView();
            if (bombView.foundBombCount == bombView.bombCount) {
                return;
            }

            // The cell is marked revealed and redrawn even when no listener is registered, but the
            // counters below are then left unchanged.
            final DataBean bean = adapter.dataList.get(position);
            bean.setSelected(true);
            adapter.notifyItemChanged(position);

            if (adapter.getBombView().clickListener == null) {
                return;
            }
            // The listener must be a CrazyBombClickHandler, because its activity holds the
            // safe-cell count and the timer; any other ClickListener type fails this cast.
            if (!bean.hasBomb) {
                ((CrazyBombClickHandler) adapter.getBombView().clickListener).activity.mCount++;
                // The round is won when every safe cell is uncovered. With 20 cells and 3 bombs,
                // the 17th safe click stops the timer, plays the success sound and shows the win
                // dialog.
                if (((CrazyBombClickHandler) adapter.getBombView().clickListener).activity.mCount == ((CrazyBombClickHandler) adapter.getBombView().clickListener).activity.mDataBinding.crazyBombView.getTotalCount() - ((CrazyBombClickHandler) adapter.getBombView().clickListener).activity.mDataBinding.crazyBombView.getBombCount()) {
                    ((CrazyBombClickHandler) adapter.getBombView().clickListener).activity.stopCountDownTime();
                    SoundManager.getInstance().playSuc();
                    GameOverDialog overDialog = new GameOverDialog(((CrazyBombClickHandler) adapter.getBombView().clickListener).activity.mContext);
                    overDialog.setOver(true);
                    overDialog.setListener(new CrazyBombOverListener(((CrazyBombClickHandler) adapter.getBombView().clickListener)));
                    overDialog.show();
                }
            }
            // A bomb adds 1 to the count. Reaching bombCount hands over to the activity's
            // game-over dialog, and the check at the top then blocks further clicks.
            adapter.getBombView().foundBombCount = bombView.foundBombCount + (bean.hasBomb ? 1 : 0);
            if (adapter.getBombView().foundBombCount == adapter.getBombView().bombCount) {
                ((CrazyBombClickHandler) adapter.getBombView().clickListener).activity.showOverDialog();
            }
        }

        public class BombViewHolder extends RecyclerView.ViewHolder {
            public ImageView coverView;
            public ImageView bombView;
            public RelativeLayout rootLayout;

            public BombViewHolder(View itemView) {
                super(itemView);
                coverView = itemView.findViewById(R.id.ivCover);
                // The cover image is the same for every cell, so it is set once when the holder is
                // created rather than on each bind.
                coverView.setImageDrawable(coverDrawable);
                bombView = itemView.findViewById(R.id.ivBomb);
                rootLayout = itemView.findViewById(R.id.rlAll);
            }
        }
    }

    public class DataBean extends SelBean {
        public boolean hasBomb = false;
        public boolean isHidden;

        /**
         * Private, so cells are created only inside this view, by createDataList.
         */
        private DataBean() {
        }
    }

    /**
     * handleClick casts the registered listener to CrazyBombClickHandler, so that is the
     * implementation this view expects.
     */
    public interface ClickListener {
        boolean onNormalClick(View view);

        boolean onLongClick(View view);
    }
}

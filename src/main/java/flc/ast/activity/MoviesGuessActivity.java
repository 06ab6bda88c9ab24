/*
 * Runs an image-guessing quiz over the DmDataProvider entries, starting at the static sPassIndex.
 * For each level it shows the entry's image and a set of choices that RandomUtil builds from the
 * whole list and the current entry. A tap is right when the chosen item's name equals the current
 * entry's name. A right answer opens a dialog to continue or leave, and a wrong one flashes a
 * wrong background for 500 ms. Progress is stored in the diffLevel preferences under
 * key_cur_level, which PageActivity reads to unlock levels.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.MoviesGuessActivityBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jjcyley.escpg.R;
import com.stark.guesstv.lib.module.dongman.DmBean;
import com.stark.guesstv.lib.module.dongman.DmDataProvider;

import flc.ast.BaseAc;
import flc.ast.dialog.GuessDialog;
import flc.ast.util.SoundManager;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.SPUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RandomUtil;

import adapter.SelectAdapter;

public class MoviesGuessActivity extends BaseAc<MoviesGuessActivityBinding> {
    /**
     * Zero-based level shown; PageActivity sets it before launch, and it must be a valid index
     * into guessList.
     */
    public static int sPassIndex;
    private SelectAdapter mSelectAdapter;
    private DmBean mCurrentBean;
    private List<DmBean> guessList = new ArrayList();
    private String rightAnswer;


    private void nextPass() {
        // Only a level before the last one moves on; on the last level the toast shows and the
        // index stays unchanged.
        if (sPassIndex < guessList.size() - 1) {
            sPassIndex++;
            // Saved progress only grows: with 5 stored, moving to 3 writes nothing and moving to 6
            // writes 6; the default of -1 means the first advance is always stored.
            int progress = SPUtils.getInstance("diffLevel").getInt("key_cur_level", -1);
            if (sPassIndex >= progress) {
                SPUtils.getInstance("diffLevel").put("key_cur_level", sPassIndex);
            }
            this.mSelectAdapter.resetState = true;
            setGuessInfo();
            return;
        }
        ToastUtils.showShort(R.string.next_pass_hint);
    }

    private void saveNextLevel() {
        // This advances even from the last level, so in that case the stored value becomes
        // guessList.size().
        sPassIndex++;
        int progress = SPUtils.getInstance("diffLevel").getInt("key_cur_level", -1);
        if (sPassIndex >= progress) {
            SPUtils.getInstance("diffLevel").put("key_cur_level", sPassIndex);
        }
    }

    private void next() {
        SoundManager.getInstance().playRight();
        GuessDialog guessDialog = new GuessDialog(this.mContext);
        GuessDialog.mType = 3;
        guessDialog.setListener(new GuessDialog.GuessListener() {
            @Override
            public void onBtn1Click() {
                MoviesGuessActivity.this.nextPass();
            }

            @Override
            public void onBtn2Click() {
                MoviesGuessActivity.this.saveNextLevel();
                MoviesGuessActivity.this.finish();
            }
        });
        guessDialog.show();
    }

    private void setGuessInfo() {
        this.mCurrentBean = this.guessList.get(sPassIndex);
        Glide.with(this).load(this.mCurrentBean.getImgPath()).into(this.mDataBinding.ivImage);
        this.rightAnswer = this.mCurrentBean.getName();
        // rightAnswer holds the current entry's name, so taps are checked by name.
        this.mSelectAdapter.setList(RandomUtil.randomGetItems(this.guessList, this.mCurrentBean, 3));
    }

    public void initData() {
        // The full list is loaded before the first setGuessInfo; initView must already have
        // created mSelectAdapter.
        this.guessList = DmDataProvider.getDmBeans();
        setGuessInfo();
    }

    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, this.mDataBinding.event5Container);
        this.mDataBinding.ivBack.setOnClickListener(this);
        this.mDataBinding.rvSelect.setLayoutManager(new LinearLayoutManager(this.mContext));
        this.mSelectAdapter = new SelectAdapter();
        this.mDataBinding.rvSelect.setAdapter(this.mSelectAdapter);
        this.mSelectAdapter.setOnItemClickListener(this);
    }

    public void onClick(View view) {
        if (view.getId() != R.id.ivBack) {
            super.onClick(view);
        } else {
            finish();
        }
    }

    public int onCreate() {
        return R.layout.activity_movies;
    }

    public void onItemClickCallback(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
        if (this.rightAnswer.equals(this.mSelectAdapter.getItem(position).getName())) {
            this.mSelectAdapter.getViewByPosition(position, R.id.rlAnswer).setBackgroundResource(R.drawable.azhengqued);
            next();
            return;
        }
        this.mSelectAdapter.getViewByPosition(position, R.id.rlAnswer).setBackgroundResource(R.drawable.acuowude);
        SoundManager.getInstance().playErr();
        // After 500 ms the tapped item's background goes back to the plain card; position is
        // captured, so the same item is reset.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                MoviesGuessActivity.this.mSelectAdapter.getViewByPosition(position, R.id.rlAnswer).setBackgroundResource(R.drawable.acipai);
            }
        }, 500);
    }
}

/*
 * Multiple-choice riddle level. The riddle list is taken once from BrainTwisterHolder, and the
 * entry at the static sPassIndex is shown with option answers. Tapping an option marks it, plays a
 * sound and opens a dialog. The dialog either moves on, reloads the same riddle after a wrong
 * pick, or records progress and closes the screen. Progress is the highest index reached, kept
 * under the pass_level key through SPUtils.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jjcyley.escpg.R;
import com.stark.riddle.lib.model.BrainTwisterGamer;
import com.stark.riddle.lib.model.bean.BrainTwister;

import app.databinding.HeaderListBaseBinding;

import flc.ast.BaseAc;
import flc.ast.BrainTwisterHolder;
import flc.ast.dialog.GuessDialog;
import flc.ast.util.SoundManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.blankj.utilcode.util.SPUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import adapter.SelectTwisterAdapter;

public class TwisterCgActivity extends BaseAc<HeaderListBaseBinding> {
    /**
     * sTitle and sPassIndex are static and are read in initView and setGuessInfo, so they must be
     * set before this activity starts. sPassIndex keeps changing as levels are passed.
     */
    public static String sTitle;
    public static int sPassIndex;
    private List<BrainTwister> mBrainTwisters;
    private SelectTwisterAdapter mSelectTwisterAdapter;
    private String rightAnswer;

    @Override
    public int onCreate() {
        return R.layout.activity_twister_cg;
    }

    @Override
    public void initView() {
        mBrainTwisters = new ArrayList<>();
        mDataBinding.headerBinding.iconView.setOnClickListener(this);
        mDataBinding.headerBinding.titleView.setText(sTitle);
        mDataBinding.iconView.setOnClickListener(this);
        mDataBinding.listView.setLayoutManager(new LinearLayoutManager(mContext));
        mSelectTwisterAdapter = new SelectTwisterAdapter();
        mDataBinding.listView.setAdapter(mSelectTwisterAdapter);
        mSelectTwisterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The holder field is cleared after reading, so the list is handed over only once. The
        // list is then reversed, so with [a, b, c] index 0 shows c.
        List<BrainTwister> brainTwisters = BrainTwisterHolder.INSTANCE.brainTwisters;
        if (brainTwisters != null) {
            BrainTwisterHolder.INSTANCE.brainTwisters = null;
            mBrainTwisters = brainTwisters;
            Collections.reverse(mBrainTwisters);
        }
        setGuessInfo();
    }

    private void setGuessInfo() {
        // sPassIndex must lie within the list. The same call reloads the riddle after a wrong
        // answer and when advancing.
        BrainTwister brainTwister = mBrainTwisters.get(sPassIndex);
        mDataBinding.contentView.setText(brainTwister.getQuestion());
        rightAnswer = brainTwister.getAnswer();
        mSelectTwisterAdapter.setList(BrainTwisterGamer.getInstance().getOptionTwisters(brainTwister, 4));
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Correctness is judged by comparing the option's answer string to rightAnswer, not by its
        // position.
        if (rightAnswer.equals(mSelectTwisterAdapter.getItem(position).getAnswer())) {
            mSelectTwisterAdapter.getViewByPosition(position, R.id.rlAnswer).setBackgroundResource(R.drawable.azhengqued);
            SoundManager.getInstance().playSuc();
        } else {
            mSelectTwisterAdapter.getViewByPosition(position, R.id.rlAnswer).setBackgroundResource(R.drawable.anjjzwcw);
            SoundManager.getInstance().playFail();
        }
        showGuessDialog(rightAnswer.equals(mSelectTwisterAdapter.getItem(position).getAnswer()));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvTip) {
            ToastUtils.showShort(rightAnswer);
        }
    }

    private void showGuessDialog(boolean over) {
        GuessDialog guessDialog = new GuessDialog(mContext);
        GuessDialog.mType = 4;
        guessDialog.setOver(over);
        guessDialog.setListener(new GuessDialog.GuessListener() {
            @Override
            public void onBtn2Click() {
                // over holds whether the tapped option was right. So the second button advances
                // after a right pick, and after a wrong one it reloads the same riddle with its
                // options fetched again.
                if (over) {
                    nextPass();
                } else {
                    mSelectTwisterAdapter.needsReset = true;
                    setGuessInfo();
                }
            }

            @Override
            public void onBtn1Click() {
                // The first button runs saveNextLevel, which raises sPassIndex by one whatever
                // over was, then closes the screen.
                saveNextLevel();
                finish();
            }
        });
        guessDialog.show();
    }

    private void nextPass() {
        // 已是最后一题时不再前进，否则 setGuessInfo 会越界
        if (sPassIndex < mBrainTwisters.size() - 1) {
            sPassIndex++;
            // The key holds the highest index reached, or -1 when nothing is stored. With 3
            // stored, moving to 3 or 4 writes the new index, while moving to 2 leaves it
            // unchanged.
            int progress = SPUtils.getInstance().getInt("pass_level", -1);
            if (sPassIndex >= progress) {
                SPUtils.getInstance().put("pass_level", sPassIndex);
            }
            mSelectTwisterAdapter.needsReset = true;
            setGuessInfo();
        } else {
            ToastUtils.showShort(R.string.next_pass_hint);
        }
    }

    private void saveNextLevel() {
        sPassIndex++;
        int progress = SPUtils.getInstance().getInt("pass_level", -1);
        if (sPassIndex >= progress) {
            SPUtils.getInstance().put("pass_level", sPassIndex);
        }
    }
}

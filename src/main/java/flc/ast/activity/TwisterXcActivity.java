/*
 * Fill-in-the-characters riddle level. A horizontal row of empty answer slots, one per valid
 * answer character, sits above a five-column grid of 20 candidate characters. Tapping a candidate
 * copies it into the next free slot and records its grid index in the candidate adapter's
 * selectedPositions, and tapping any slot undoes the latest pick. When every slot is filled, the
 * joined string is checked against the trimmed answer. A right answer opens a dialog that advances
 * or saves progress under the char_level key. The riddle list comes once from BrainTwisterHolder,
 * in its given order, indexed by the static sPassIndex.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jjcyley.escpg.R;
import com.stark.riddle.lib.RiddleSoundManager;
import com.stark.riddle.lib.model.BrainTwisterGamer;
import com.stark.riddle.lib.model.bean.BrainTwister;

import app.databinding.HeaderAnswerBaseBinding;

import flc.ast.BaseAc;
import flc.ast.BrainTwisterHolder;
import flc.ast.dialog.GuessDialog;
import flc.ast.util.SoundManager;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.SPUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.utils.FastClickUtil;

import adapter.CharAdapter;
import adapter.CharSelectAdapter;

public class TwisterXcActivity extends BaseAc<HeaderAnswerBaseBinding> {
    public static String sTitle;
    public static int sPassIndex;
    private List<BrainTwister> mBrainTwisters;
    private CharAdapter mCharItemAdapter;
    private CharSelectAdapter mCharItemSelAdapter;
    private String rightAnswer;
    /**
     * mAnswerLen is the slot count for the current riddle. mCurPos mirrors the slot adapter's
     * nextPos cursor between steps.
     */
    private int mAnswerLen;
    private int mCurPos;

    @Override
    public int onCreate() {
        return R.layout.activity_twister_xc;
    }

    @Override
    public void initView() {
        mBrainTwisters = new ArrayList<>();
        mDataBinding.headerBinding.iconView.setOnClickListener(this);
        mDataBinding.headerBinding.titleView.setText(sTitle);
        mDataBinding.tipView.setOnClickListener(this);
        mDataBinding.listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mCharItemSelAdapter = new CharSelectAdapter();
        mDataBinding.listView.setAdapter(mCharItemSelAdapter);
        mDataBinding.answerListView.setLayoutManager(new GridLayoutManager(this, 5));
        mCharItemAdapter = new CharAdapter();
        mDataBinding.answerListView.setAdapter(mCharItemAdapter);
        mCharItemSelAdapter.setOnItemClickListener(this);
        mCharItemAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The list is taken once and cleared in the holder. Unlike the multiple-choice level, it
        // is not reversed.
        List<BrainTwister> brainTwisters = BrainTwisterHolder.INSTANCE.brainTwisters;
        if (brainTwisters != null) {
            BrainTwisterHolder.INSTANCE.brainTwisters = null;
            mBrainTwisters = brainTwisters;
        }
        setGuessInfo();
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Taps that FastClickUtil reports as too quick are dropped for both lists.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (adapter instanceof CharAdapter) {
            mCurPos = mCharItemSelAdapter.nextPos;
            // When all slots are already full, further candidate taps are ignored until a slot tap
            // frees one.
            if (mCurPos >= mCharItemSelAdapter.getRealDataCount()) {
                return;
            }
            String curChar = mCharItemAdapter.getItem(position);
            // A grid cell already in selectedPositions is ignored, so each cell fills at most one
            // slot.
            if (!mCharItemAdapter.selectedPositions.contains(position)) {
                mCharItemSelAdapter.setData(mCurPos, curChar);
                mCharItemSelAdapter.setCursor(mCurPos + 1);//实时更新 nextPos 为下一个点亮的字符索引
                mCharItemAdapter.selectedPositions.add(position);
                mCharItemAdapter.notifyDataSetChanged();
                mCurPos = mCharItemSelAdapter.nextPos;
                // Each fill adds one selectedPositions entry, so its size stays equal to the
                // number of filled slots. When the cursor reaches the slot count (for example, 4
                // slots after the fourth pick), the slot strings are joined in order and compared.
                if (mCurPos == mCharItemSelAdapter.getRealDataCount()) {
                    StringBuilder answerBuilder = new StringBuilder();
                    int count = mCharItemSelAdapter.getDefItemCount();
                    for (int k = 0; k < count; k++) {
                        String item = mCharItemSelAdapter.getItem(k);
                        answerBuilder.append(item);
                    }
                    String lastAnswer = answerBuilder.toString();
                    boolean isAnswerCorrect = lastAnswer.equals(rightAnswer.trim());
                    if (isAnswerCorrect) {
                        SoundManager.getInstance().playSuc();
                        showGuessDialog();
                    } else {
                        // A wrong full answer keeps the slots filled, so the player must undo
                        // picks to try again.
                        RiddleSoundManager.getInstance().playError();
                        ToastUtils.showShort(getText(R.string.game_you_answer_err));
                    }
                }
            }
        } else if (adapter instanceof CharSelectAdapter) {
            // Any slot tap clears the most recent pick, not the tapped slot. With picks [7, 2,
            // 15], the cursor goes back to slot 2, the entry 15 is dropped and slot 2 is emptied,
            // which frees grid cell 15 again.
            List<Integer> selectPosList = mCharItemAdapter.selectedPositions;
            if (selectPosList == null || selectPosList.size() == 0) {
                return;
            }
            int posOfLastItem = mCharItemAdapter.selectedPositions.size() - 1;
            mCharItemSelAdapter.setCursor(posOfLastItem);
            CharAdapter charAdapter = mCharItemAdapter;
            int lastIndex = charAdapter.selectedPositions.size() - 1;
            if (charAdapter.selectedPositions != null && charAdapter.selectedPositions.size() != 0) {
                int i = 0;
                while (i < charAdapter.selectedPositions.size()) {
                    if (i == lastIndex) {
                        // lastIndex is an int, so remove(int) drops the entry at that index, not
                        // a matching value. Only one entry goes, because the loop passes that
                        // index once.
                        charAdapter.selectedPositions.remove(lastIndex);//先移除多余的位置，然后在更新UI
                    }
                    i++;
                }
            }
            mCharItemAdapter.notifyDataSetChanged();

            mCharItemSelAdapter.setData(posOfLastItem, "");
            mCharItemSelAdapter.notifyDataSetChanged();
        }
    }

    private List<String> initSelAdapterDatas() {
        List<String> data = new ArrayList<>();
        for (int i = 0; i < mAnswerLen; i++) {
            data.add("");
        }
        return data;
    }

    /**
     * Resets the cursor, then builds mAnswerLen empty slots and loads the question, the answer and
     * 20 candidate characters. It clears selectedPositions so that picks from the previous riddle
     * do not mark the new grid.
     */
    private void setGuessInfo() {
        //set selectListAdapter's datasource
        mCharItemSelAdapter.setCursor(0);
        BrainTwister brainTwister = mBrainTwisters.get(sPassIndex);
        mAnswerLen = brainTwister.getAnswerValidCharLen();
        List<String> selData = initSelAdapterDatas();
        mCharItemSelAdapter.setNewInstance(selData);
        mCharItemSelAdapter.notifyDataSetChanged();
        mDataBinding.contentView.setText(brainTwister.getQuestion());
        rightAnswer = brainTwister.getAnswer();
        List<String> plateAnswers = BrainTwisterGamer.getInstance().getOptionChars(brainTwister, 20);
        mCharItemAdapter.setList(plateAnswers);
        mCharItemAdapter.notifyDataSetChanged();

        mCharItemAdapter.selectedPositions.clear();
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

    private void showGuessDialog() {
        GuessDialog guessDialog = new GuessDialog(mContext);
        GuessDialog.mType = 4;
        guessDialog.setOver(true);
        guessDialog.setListener(new GuessDialog.GuessListener() {
            @Override
            public void onBtn2Click() {
                // When nextPass advances, it already calls setGuessInfo, so the riddle is loaded
                // twice. At the last riddle, nextPass only shows a hint, and this call reloads the
                // same riddle with empty slots.
                nextPass();
                setGuessInfo();
            }

            @Override
            public void onBtn1Click() {
                // saveNextLevel raises sPassIndex by one and stores it under char_level if it
                // reaches the saved value; then the screen closes.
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
            // char_level keeps the highest index reached in this mode, or -1 when absent. The
            // write happens only when the new index is at least the stored one.
            int progress = SPUtils.getInstance().getInt("char_level", -1);
            if (sPassIndex >= progress) {
                SPUtils.getInstance().put("char_level", sPassIndex);
            }
            setGuessInfo();
        } else {
            ToastUtils.showShort(R.string.next_pass_hint);
        }
    }

    private void saveNextLevel() {
        sPassIndex++;
        int progress = SPUtils.getInstance().getInt("char_level", -1);
        if (sPassIndex >= progress) {
            SPUtils.getInstance().put("char_level", sPassIndex);
        }
    }
}

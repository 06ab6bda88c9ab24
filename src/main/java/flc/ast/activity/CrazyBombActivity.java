/*
 * Runs one timed round on a CrazyBombView whose board size comes from the static sMode. A
 * 40-second CountDownTimer is created in initView, runs while the screen is visible and reports
 * ticks to onUpdateTime and expiry to onEnd. Each normal tap vibrates and adds to mCount. The tap
 * then either loses the round or restarts the countdown. Both losing paths go through
 * showOverDialog, which stops the timer and lets the player leave or call newRound to rebuild the
 * board and the clock.
 */
package flc.ast.activity;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;

import app.databinding.CrazyBombActivityBinding;

import com.jjcyley.escpg.R;

import flc.ast.BaseAc;
import flc.ast.dialog.GameOverDialog;
import flc.ast.util.SoundManager;
import flc.ast.view.CrazyBombView;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.CountDownTimer;

public class CrazyBombActivity extends BaseAc<CrazyBombActivityBinding> implements CountDownTimer.IListener {
    /**
     * Null until initView runs, which is why every timer helper checks it first.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Normal taps in the current round; newRound sets it back to 0, and onLongClick plays nothing
     * while it is 0.
     */
    public int mCount = 0;
    /**
     * Read only in initView, so it must be set before the activity starts; only 5, 6 and 7 change
     * the board, any other value keeps the view's own setup.
     */
    public static int sMode = 0;

    /**
     * Sets the start value back to 40 before restarting, so a clock showing 12 seconds jumps back
     * to 40.
     */
    final void restartCountDownTime() {
        if (this.mCountDownTimer != null) {
            this.mCountDownTimer.setOriTime(40);
            this.mCountDownTimer.restart();
        }
    }

    /**
     * Starts a new round with a freshly generated board of the same sizes and restarts the
     * countdown.
     */
    final void newRound() {
        CrazyBombView crazyBombView = this.mDataBinding.crazyBombView;
        crazyBombView.foundBombCount = 0;
        crazyBombView.mDataAdapter.dataList = crazyBombView.createDataList(crazyBombView.totalCount, crazyBombView.bombCount);
        // The adapter's list field is replaced directly, so the adapter has to be told to redraw.
        crazyBombView.mDataAdapter.notifyDataSetChanged();
        this.mCount = 0;
        restartCountDownTime();
    }

    /**
     * Stops the countdown. Button 1 leaves the screen. Button 2 builds a new board with the same
     * sizes and restarts the countdown.
     */
    public final void showOverDialog() {
        stopCountDownTime();
        SoundManager.getInstance().playFail();
        GameOverDialog gameOverDialog = new GameOverDialog(this.mContext);
        gameOverDialog.setOver(false);
        gameOverDialog.setListener(new GameOverDialog.GameOverListener() {
            @Override
            public void onReset() {
                CrazyBombActivity.this.newRound();
            }

            @Override
            public void onHome() {
                CrazyBombActivity.this.finish();
            }
        });
        gameOverDialog.show();
    }

    private void startCountDownTime() {
        if (this.mCountDownTimer != null) {
            this.mCountDownTimer.start();
        }
    }

    public void stopCountDownTime() {
        if (this.mCountDownTimer != null) {
            this.mCountDownTimer.stop();
        }
    }

    public void initData() {
    }

    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, this.mDataBinding.event5Container);
        this.mDataBinding.ivBack.setOnClickListener(this);
        this.mCountDownTimer = new CountDownTimer(40);
        this.mCountDownTimer.setListener(this);
        // The modes pass 20, 42 or 88 as the first argument to resetBombs, with layout levels 1, 2
        // and 3 and a matching title image.
        if (sMode == 5) {
            this.mDataBinding.crazyBombView.resetBombs(20, 3, 4);
            this.mDataBinding.crazyBombView.getmDataAdapter().layoutLevel = 1;
            this.mDataBinding.ivTitle.setImageResource(R.drawable.aryx);
        } else if (sMode == 6) {
            this.mDataBinding.crazyBombView.resetBombs(42, 3, 6);
            this.mDataBinding.crazyBombView.getmDataAdapter().layoutLevel = 2;
            this.mDataBinding.ivTitle.setImageResource(R.drawable.azdx);
        } else if (sMode == 7) {
            this.mDataBinding.crazyBombView.resetBombs(88, 3, 8);
            this.mDataBinding.crazyBombView.getmDataAdapter().layoutLevel = 3;
            this.mDataBinding.ivTitle.setImageResource(R.drawable.aknx);
        }
        this.mDataBinding.crazyBombView.setListener(new CrazyBombClickHandler(this) {
            @Override
            public boolean onNormalClick(View view) {
                CrazyBombActivity.this.mCount++;
                Vibrator vibrator = (Vibrator) CrazyBombActivity.this.mContext.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null) {
                    vibrator.vibrate(100);
                }
                // The outcome is read from the first item of the adapter's list; if it is hidden,
                // the bomb sound plays and the round is lost.
                CrazyBombView.DataBean dataBean = CrazyBombActivity.this.mDataBinding.crazyBombView.mDataAdapter.dataList.get(0);
                if (dataBean.isHidden) {
                    SoundManager.getInstance().playBomb();
                    CrazyBombActivity.this.showOverDialog();
                    return true;
                }
                // Every normal tap that does not end the round restarts the countdown, so it limits
                // the gap between taps, not the length of the round.
                CrazyBombActivity.this.restartCountDownTime();
                return true;
            }

            @Override
            public boolean onLongClick(View view) {
                // Before any normal tap in this round a long press returns true with no sound;
                // after one, it plays the zengji sound and returns false.
                if (CrazyBombActivity.this.mCount <= 0) {
                    return true;
                }
                SoundManager.getInstance().play(R.raw.zengji);
                return false;
            }
        });
    }

    public void onClick(View view) {
        if (view.getId() != R.id.ivBack) {
            super.onClick(view);
        } else {
            finish();
        }
    }

    public int onCreate() {
        return R.layout.activity_crazy_bomb;
    }

    public void onUpdateTime(int seconds) {
        // No zero padding is added, so 9 seconds shows as 00:9 and 40 as 00:40.
        this.mDataBinding.tvTime.setText("00:" + seconds);
    }

    /**
     * Running out of time is handled exactly like losing by a tap.
     */
    public void onEnd() {
        showOverDialog();
    }

    /**
     * Starting in onStart and stopping in onStop tie the clock to the screen being visible.
     */
    public void onStart() {
        super.onStart();
        startCountDownTime();
    }

    public void onStop() {
        super.onStop();
        stopCountDownTime();
    }
}

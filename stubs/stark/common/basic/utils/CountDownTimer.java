// Stand-in for the maker's SDK countdown (not served): counts whole seconds down on the main thread.
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;

public class CountDownTimer {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = this::tick;
    private int mOriTime;
    private int mLeftTime;
    private boolean mRunning;
    private IListener mListener;

    public CountDownTimer(int seconds) {
        mOriTime = seconds;
        mLeftTime = seconds;
    }

    public void setListener(IListener listener) {
        mListener = listener;
    }

    public void setOriTime(int seconds) {
        mOriTime = seconds;
    }

    /** Goes on from the time left; a countdown that has ended starts again from the full time. */
    public void start() {
        if (mRunning) {
            return;
        }
        if (mLeftTime <= 0) {
            mLeftTime = mOriTime;
        }
        mRunning = true;
        if (mListener != null) {
            mListener.onUpdateTime(mLeftTime);
        }
        mHandler.postDelayed(mTick, 1000);
    }

    public void stop() {
        mRunning = false;
        mHandler.removeCallbacks(mTick);
    }

    public void restart() {
        stop();
        mLeftTime = mOriTime;
        start();
    }

    private void tick() {
        mLeftTime--;
        if (mListener != null) {
            mListener.onUpdateTime(mLeftTime);
        }
        if (mLeftTime <= 0) {
            mRunning = false;
            if (mListener != null) {
                mListener.onEnd();
            }
        } else {
            mHandler.postDelayed(mTick, 1000);
        }
    }

    public interface IListener {
        void onUpdateTime(int seconds);

        void onEnd();
    }
}

package flc.ast.util;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.Utils;
import com.jjcyley.escpg.R;

import stark.common.basic.sound.BaseSoundManager;

/**
 * Process-wide singleton that loads each sound lazily the first time it is played.
 */
@Keep
public class SoundManager extends BaseSoundManager {
    private static SoundManager sInstance;

    /**
     * Each ID stays 0 until its sound is first played. 0 means "not loaded yet".
     */
    private int mLotSoundId = 0;
    private int mEndSoundId = 0;
    private int mBoomSoundId = 0;
    private int mStartSoundId = 0;
    private int mBombSoundId = 0;

    private SoundManager() {

    }

    public static synchronized SoundManager getInstance() {
        if (sInstance == null) {
            sInstance = new SoundManager();
        }
        return sInstance;
    }

    public void playRight() {
        initSoundPool();
        long delaySec = 0;
        if (mLotSoundId == 0) {
            mLotSoundId = mSoundPool.load(Utils.getApp(), R.raw.right, 1);
            // SoundPool loads asynchronously, so only the first play after a load passes a 500
            // delay. Later plays pass 0.
            delaySec = 500;
        }
        playSound(mLotSoundId, delaySec);
    }

    public void playErr() {
        initSoundPool();
        long delaySec = 0;
        if (mEndSoundId == 0) {
            mEndSoundId = mSoundPool.load(Utils.getApp(), R.raw.error, 1);
            delaySec = 500;
        }
        playSound(mEndSoundId, delaySec);
    }

    public void playFail() {
        initSoundPool();
        long delaySec = 0;
        if (mBoomSoundId == 0) {
            mBoomSoundId = mSoundPool.load(Utils.getApp(), R.raw.fail_level, 1);
            delaySec = 500;
        }
        playSound(mBoomSoundId, delaySec);
    }

    public void playSuc() {
        initSoundPool();
        long delaySec = 0;
        if (mStartSoundId == 0) {
            mStartSoundId = mSoundPool.load(Utils.getApp(), R.raw.success_level, 1);
            delaySec = 500;
        }
        playSound(mStartSoundId, delaySec);
    }

    public void playBomb() {
        initSoundPool();
        long delaySec = 0;
        if (mBombSoundId == 0) {
            mBombSoundId = mSoundPool.load(Utils.getApp(), R.raw.bomb, 1);
            delaySec = 500;
        }
        playSound(mBombSoundId, delaySec);
    }

    @Override
    public void release() {
        // IDs go back to 0 so the next play loads each sound again.
        super.release();
        mLotSoundId = 0;
        mEndSoundId = 0;
        mBoomSoundId = 0;
        mStartSoundId = 0;
        mBombSoundId = 0;
    }
}

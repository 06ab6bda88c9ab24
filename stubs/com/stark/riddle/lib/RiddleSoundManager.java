// Stand-in for the riddle library's sound manager (not served).
package com.stark.riddle.lib;

import com.blankj.utilcode.util.Utils;
import com.jjcyley.escpg.R;

import stark.common.basic.sound.BaseSoundManager;

public class RiddleSoundManager extends BaseSoundManager {
    private static final RiddleSoundManager sInstance = new RiddleSoundManager();
    private int mErrorSoundId;

    public static RiddleSoundManager getInstance() {
        return sInstance;
    }

    public void playError() {
        initSoundPool();
        long delayMs = 0;
        if (mErrorSoundId == 0) {
            mErrorSoundId = mSoundPool.load(Utils.getApp(), R.raw.error, 1);
            delayMs = 500;
        }
        playSound(mErrorSoundId, delayMs);
    }

    /** Frees the pool; the next play loads the sound again into a new one. */
    @Override
    public void release() {
        super.release();
        mErrorSoundId = 0;
    }
}

// Stand-in for the maker's SDK sound base (not served): short sounds through one SoundPool.
package stark.common.basic.sound;

import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

public class BaseSoundManager {
    protected SoundPool mSoundPool;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    protected void initSoundPool() {
        if (mSoundPool == null) {
            mSoundPool = new SoundPool.Builder().setMaxStreams(4).setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME).build()).build();
        }
    }

    /** Plays a loaded sound after delayMs, so that a sound loaded just now has time to load. */
    protected void playSound(int soundId, long delayMs) {
        SoundPool pool = mSoundPool;
        mHandler.postDelayed(() -> pool.play(soundId, 1f, 1f, 1, 0, 1f), delayMs);
    }

    /** Loads the raw resource and plays it once it is loaded. */
    public void play(int rawId) {
        initSoundPool();
        playSound(mSoundPool.load(Utils.getApp(), rawId, 1), 500);
    }

    public void release() {
        if (mSoundPool != null) {
            mSoundPool.release();
            mSoundPool = null;
        }
    }
}

// Stand-in for the maker's background music library (not served): loops the app's raw bg_music.
package music;

import android.media.MediaPlayer;

import com.blankj.utilcode.util.Utils;
import com.jjcyley.escpg.R;

public class BgMusicManager {
    private static final BgMusicManager sInstance = new BgMusicManager();
    private MediaPlayer mPlayer;

    public static BgMusicManager getInstance() {
        return sInstance;
    }

    public synchronized void start() {
        if (mPlayer == null) {
            mPlayer = MediaPlayer.create(Utils.getApp(), R.raw.bg_music);
            if (mPlayer == null) {
                return;
            }
            mPlayer.setLooping(true);
        }
        mPlayer.start();
    }

    public synchronized void stop() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    public synchronized boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }
}

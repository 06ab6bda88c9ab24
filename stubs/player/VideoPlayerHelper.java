// Stand-in for the video player library's shared player (GSYVideoPlayer is not served): one
// MediaPlayer for the whole app.
package player;

import android.media.MediaPlayer;

public class VideoPlayerHelper {
    private static MediaPlayer sPlayer;

    public static synchronized MediaPlayer getPlayer() {
        if (sPlayer == null) {
            sPlayer = new MediaPlayer();
        }
        return sPlayer;
    }

    public static synchronized void release() {
        if (sPlayer != null) {
            sPlayer.release();
            sPlayer = null;
        }
    }
}

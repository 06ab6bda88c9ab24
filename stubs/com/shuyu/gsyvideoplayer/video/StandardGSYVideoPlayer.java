// Stand-in for GSYVideoPlayer's standard player view (not served): a video surface with a title,
// a back and a fullscreen button, playing through the shared MediaPlayer; errors reach onPlayError.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import callback.VideoCallback;
import player.VideoPlayerHelper;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final SurfaceView mSurfaceView;
    private final TextView mTitleTextView;
    private final TextView mBackButton;
    private final TextView mFullscreenButton;
    private String mUrl;
    private VideoCallback mVideoCallback;
    private boolean mPrepared;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mSurfaceView = new SurfaceView(context);
        addView(mSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mBackButton = addText(context, "返回", Gravity.TOP | Gravity.START);
        mTitleTextView = addText(context, "", Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        mFullscreenButton = addText(context, "全屏", Gravity.BOTTOM | Gravity.END);
    }

    private TextView addText(Context context, String text, int gravity) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setPadding(24, 24, 24, 24);
        view.setVisibility(View.GONE);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    /**
     * This stub only keeps the URL and sets the title, ignoring cacheWithPlay, unlike
     * GSYVideoPlayer, which caches the video while it plays when that flag is true.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitleTextView.setText(title);
        return true;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public View getBackButton() {
        return mBackButton;
    }

    public View getFullscreenButton() {
        mFullscreenButton.setVisibility(View.VISIBLE);
        return mFullscreenButton;
    }

    /** This stand-in offers no touch gestures to turn on. */
    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    public void setVideoAllCallBack(VideoCallback callback) {
        mVideoCallback = callback;
    }

    /** Starts loading on the next turn of the main loop; playback begins once prepared. */
    public void startPlayLogic() {
        post(() -> {
            MediaPlayer player = VideoPlayerHelper.getPlayer();
            try {
                player.reset();
                player.setOnPreparedListener(mp -> {
                    mPrepared = true;
                    mp.start();
                    if (mVideoCallback != null) {
                        mVideoCallback.onPrepared(mUrl);
                    }
                });
                player.setOnCompletionListener(mp -> {
                    if (mVideoCallback != null) {
                        mVideoCallback.onAutoComplete(mUrl);
                    }
                });
                player.setOnErrorListener((mp, what, extra) -> {
                    playError();
                    return true;
                });
                player.setDataSource(mUrl);
                player.setDisplay(mSurfaceView.getHolder());
                if (mVideoCallback != null) {
                    mVideoCallback.onStartPrepared(mUrl);
                }
                player.prepareAsync();
            } catch (Exception e) {
                playError();
            }
        });
    }

    private void playError() {
        if (mVideoCallback != null) {
            mVideoCallback.onPlayError(mUrl);
        }
    }

    public void onVideoPause() {
        if (mPrepared) {
            VideoPlayerHelper.getPlayer().pause();
        }
    }

    public void onVideoResume() {
        if (mPrepared) {
            VideoPlayerHelper.getPlayer().start();
        }
    }

    public boolean isPlaying() {
        return mPrepared && VideoPlayerHelper.getPlayer().isPlaying();
    }
}

/*
 * Full-screen video page built on GSYVideoPlayer's StandardGSYVideoPlayer. In initView the static
 * URL and title are handed to the player, playback starts at once, and this activity registers
 * itself as the player's callback. Pause and resume follow the activity lifecycle, a back press
 * drops the callback before leaving, and the player helper is released on destroy. Of the callback
 * methods, only onPlayError acts, by showing a toast and closing the page.
 */
package flc.ast.activity;

import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.jjcyley.escpg.R;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import app.databinding.VideoBaseBinding;

import player.VideoPlayerHelper;

import callback.VideoCallback;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.StatusBarUtils;

public class VideoPlayActivity extends BaseNoModelActivity<VideoBaseBinding> implements VideoCallback {
    /**
     * Both are read only in initView, so they must be set before the activity starts.
     */
    public static String videoPlayUrl;
    public static String videoPlayTitle;
    public OrientationUtils orientationUtils;
    private StandardGSYVideoPlayer videoPlayer;

    @Override
    public int onCreate() {
        return R.layout.activity_video_play;
    }

    @Override
    public void initView() {
        StatusBarUtils.with(this).setColor(getResources().getColor(R.color.black)).init();
        videoPlayer = mDataBinding.videoPlayer;
        // The title given here goes to the player's title view, which is made visible on the next
        // line along with the back button.
        videoPlayer.setUp(videoPlayUrl, true, videoPlayTitle);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, videoPlayer);

        // OrientationUtils ties screen rotation to the player, and the fullscreen button toggles
        // the orientation through it with resolveByClick.
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
            }
        });

        //是否可以触摸控制
        videoPlayer.setIsTouchWiget(true);

        //设置返回按键功能
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the player's back button through onBackPressed, so the callback is
                // removed before the page leaves.
                onBackPressed();
            }
        });

        // Playback starts before this activity is registered as the callback. From that point on,
        // a play error closes the page through onPlayError.
        videoPlayer.startPlayLogic();

        //设置监听视频开始播放，正常退出播放，异常退出播放等
        videoPlayer.setVideoAllCallBack(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Player resources are released through VideoPlayerHelper after the base teardown.
        VideoPlayerHelper.release();
    }

    /**
     * Clearing the callback first keeps onPlayError from running while the page exits.
     */
    @Override
    public void onBackPressed() {
        //退出前移除播放回调
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing and resuming along with the activity keeps playback from running while the page
        // is hidden.
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {
    }

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {
    }

    @Override
    public void onClickStartError(String url, Object... objects) {
    }

    @Override
    public void onClickStop(String url, Object... objects) {
    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {
    }

    @Override
    public void onClickResume(String url, Object... objects) {
    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {
    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {
    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {
    }

    @Override
    public void onClickBlank(String url, Object... objects) {
    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {
    }

    @Override
    public void onComplete(String url, Object... objects) {
    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {
    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {
    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {
    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {
    }

    @Override
    public void onPlayError(String url, Object... objects) {
        // The toast is centered, and finish follows right away, so a failed video returns to the
        // previous screen.
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("视频出现问题，请更换下一个查看");
        finish();
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {
    }
}

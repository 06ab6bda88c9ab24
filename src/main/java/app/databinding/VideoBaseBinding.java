/*
 * Abstract binding that exposes the layout's GSY video player view as videoPlayer, after
 * forwarding the binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class VideoBaseBinding extends ViewDataBinding {

    public final StandardGSYVideoPlayer videoPlayer;

    public VideoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        StandardGSYVideoPlayer videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoPlayer = videoPlayer;
    }
}

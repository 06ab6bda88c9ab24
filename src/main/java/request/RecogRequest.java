/*
 * Acts as the callback for an access token fetch. On success it posts one image to a Baidu
 * image-classify endpoint, parses the answer into the type its subclass gives, and reports the
 * outcome, message and result to the recognition callback.
 */
package request;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;

import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import callback.ResultCallback;
import config.ApiConfig;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.base.StkHttp;

/**
 * With the token it is handed, sends the image to a Baidu image classify endpoint and hands the
 * parsed answer to the recognition callback.
 */
public abstract class RecogRequest implements ResultCallback<String> {
    private final ResultCallback<BdAiImgRet<?>> recogCallback;
    private final LifecycleOwner owner;
    private final String imageData;
    private final String endpoint;
    private final Type retType;

    protected RecogRequest(ResultCallback recogCallback, LifecycleOwner owner, String imageData, String endpoint, Type retType) {
        this.recogCallback = recogCallback;
        this.owner = owner;
        this.imageData = imageData;
        this.endpoint = endpoint;
        this.retType = retType;
    }

    @Override
    public void onResult(boolean isSuc, String msg, String token) {
        // A failed token fetch is passed on with its message and no result, and nothing is sent.
        if (!isSuc) {
            recogCallback.onResult(false, msg, null);
            return;
        }
        // The endpoint name picks the path; for example, "car" gives
        // /rest/2.0/image-classify/v1/car?access_token=<token> under the configured AI server.
        String url = ApiConfig.aiServer() + "/rest/2.0/image-classify/v1/" + endpoint + "?access_token=" + token;
        // The image text is URL-encoded as UTF-8, so characters such as +, / and = arrive intact
        // in the form body.
        String form = "image=" + URLEncoder.encode(imageData, StandardCharsets.UTF_8);
        StkHttp.request(owner, url, form, (ok, message, body) -> {
            // The body is parsed only when the HTTP outcome is ok; otherwise the result stays
            // null.
            BdAiImgRet<?> ret = ok ? GsonUtils.fromJson(body, retType) : null;
            // A parsed answer with a nonzero error code is reported as a failure with the
            // service's error message, and the parsed result is still attached.
            if (ret != null && ret.getError_code() != 0) {
                ok = false;
                message = ret.getError_msg();
            }
            recogCallback.onResult(ok, message, ret);
        });
    }
}

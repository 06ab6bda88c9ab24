// Stand-in for the maker's Baidu token helper (not served): gets an access token for the key and
// secret set last from the recognition server's OAuth endpoint, and keeps it until it expires.
package request;

import android.os.SystemClock;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;

import callback.ResultCallback;
import config.ApiConfig;
import stark.common.apis.base.StkHttp;

public class TokenHelper {
    private String mKey;
    private String mSecret;
    private String mToken;
    private long mExpireAt;

    public synchronized void setKeySecret(String key, String secret) {
        if (!key.equals(mKey) || !secret.equals(mSecret)) {
            mToken = null;
        }
        mKey = key;
        mSecret = secret;
    }

    public void getToken(LifecycleOwner owner, ResultCallback<String> callback) {
        String key;
        String secret;
        synchronized (this) {
            if (mToken != null && SystemClock.elapsedRealtime() < mExpireAt) {
                callback.onResult(true, "success", mToken);
                return;
            }
            key = mKey;
            secret = mSecret;
        }
        String form = "grant_type=client_credentials&client_id=" + key + "&client_secret=" + secret;
        StkHttp.request(owner, ApiConfig.aiServer() + "/oauth/2.0/token", form, (isSuc, msg, body) -> {
            TokenRet ret = isSuc ? GsonUtils.fromJson(body, TokenRet.class) : null;
            if (ret == null || ret.access_token == null) {
                callback.onResult(false, ret == null ? msg : ret.error_description, null);
                return;
            }
            synchronized (this) {
                if (key.equals(mKey)) {
                    mToken = ret.access_token;
                    mExpireAt = SystemClock.elapsedRealtime() + ret.expires_in * 1000L;
                }
            }
            callback.onResult(true, "success", ret.access_token);
        });
    }

    private static class TokenRet {
        String access_token;
        long expires_in;
        String error_description;
    }
}

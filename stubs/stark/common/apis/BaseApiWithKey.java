// Stand-in for the maker's keyed API base (not served): gets each kind's key from the key service
// (stubs/standin/StandInServer on this machine) and keeps it until a refresh is forced.
package stark.common.apis;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.reflect.TypeToken;

import java.util.EnumMap;
import java.util.Map;

import callback.ResultCallback;
import config.ApiConfig;
import stark.common.apis.base.StkApiRet;
import stark.common.apis.base.StkHttp;
import stark.common.apis.stk.KeyType;
import stark.common.apis.stk.bean.KmKeyInfo;

public class BaseApiWithKey {
    private final Map<KeyType, KmKeyInfo> mKeys = new EnumMap<>(KeyType.class);

    public BaseApiWithKey(ApiConfig apiConfig) {
    }

    public void getKeyInfo(LifecycleOwner owner, KeyType keyType, boolean forceRefresh, ResultCallback<KmKeyInfo> callback) {
        KmKeyInfo known;
        synchronized (mKeys) {
            known = mKeys.get(keyType);
        }
        if (known != null && !forceRefresh) {
            if (callback != null) {
                callback.onResult(true, "success", known);
            }
            return;
        }
        String url = ApiConfig.keyServer() + "/api/key/getKeyInfo?type=" + keyType.name() + "&refresh=" + (forceRefresh ? 1 : 0);
        StkHttp.get(owner, url, new TypeToken<StkApiRet<KmKeyInfo>>() {}.getType(), (ResultCallback<KmKeyInfo>) (isSuc, msg, info) -> {
            if (info != null) {
                synchronized (mKeys) {
                    mKeys.put(keyType, info);
                }
            }
            if (callback != null) {
                callback.onResult(info != null, msg, info);
            }
        });
    }

    /** Baidu's codes for a request limit: 4 (all keys), 17 (daily), 18 (per second), 19 (total). */
    public boolean isReqLimitReached(int errorCode) {
        return errorCode == 4 || errorCode == 17 || errorCode == 18 || errorCode == 19;
    }
}

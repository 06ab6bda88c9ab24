// Stand-in for the maker's resource API (not served): JSON over HTTP from the resource service
// (stubs/standin/StandInServer on this machine).
package stark.common.api;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import callback.ResultCallback;
import stark.common.apis.base.StkApiRet;
import stark.common.apis.base.StkHttp;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public class StkResApi {
    private static final Map<String, List<StkResBean>> sCache = new HashMap<>();

    public static Map<String, String> createParamMap(int pageNo, int pageSize) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(pageSize));
        return params;
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params,
                                          ResultCallback<List<StkResBean>> callback) {
        getTagResourceList(owner, url, params, false, callback);
    }

    /** With withCache, a failed request answers with the last list this request got, if any. */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params,
                                          boolean withCache, ResultCallback<List<StkResBean>> callback) {
        String fullUrl = withQuery(url, params);
        get(owner, fullUrl, new TypeToken<StkApiRet<PageData>>() {}.getType(), (ResultCallback<PageData>) (isSuc, msg, data) -> {
            List<StkResBean> list = data == null ? null : data.list;
            synchronized (sCache) {
                if (isSuc && withCache) {
                    sCache.put(fullUrl, list);
                } else if (!isSuc && withCache && sCache.containsKey(fullUrl)) {
                    callback.onResult(true, msg, sCache.get(fullUrl));
                    return;
                }
            }
            callback.onResult(isSuc, msg, list);
        });
    }

    public static void getChildTagAndResource(LifecycleOwner owner, String url, Map<String, String> params,
                                              ResultCallback<List<StkTagResBean>> callback) {
        get(owner, withQuery(url, params), new TypeToken<StkApiRet<List<StkTagResBean>>>() {}.getType(), callback);
    }

    private static <T> void get(LifecycleOwner owner, String url, Type type, ResultCallback<T> callback) {
        StkHttp.request(owner, url, null, (isSuc, msg, body) -> {
            if (!isSuc) {
                callback.onResult(false, msg, null);
                return;
            }
            StkApiRet<T> ret = GsonUtils.fromJson(body, type);
            callback.onResult(ret.code == 0, ret.msg, ret.code == 0 ? ret.data : null);
        });
    }

    private static String withQuery(String url, Map<String, String> params) {
        StringBuilder builder = new StringBuilder(url);
        char separator = '?';
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.append(separator).append(param.getKey()).append('=').append(param.getValue());
            separator = '&';
        }
        return builder.toString();
    }

    private static class PageData {
        List<StkResBean> list;
    }
}

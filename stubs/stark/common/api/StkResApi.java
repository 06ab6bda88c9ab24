// Stand-in for the maker's resource API (not served): JSON over HTTP from the resource service
// (stubs/standin/StandInServer on this machine).
package stark.common.api;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import callback.ResultCallback;
import stark.common.apis.base.StkApiRet;
import stark.common.apis.base.StkHttp;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public class StkResApi {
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

    /** withCache is the SDK's choice of a cached answer; this stand-in always asks the server. */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params,
                                          boolean withCache, ResultCallback<List<StkResBean>> callback) {
        StkHttp.get(owner, withQuery(url, params), new TypeToken<StkApiRet<PageData>>() {}.getType(),
                (ResultCallback<PageData>) (isSuc, msg, data) -> callback.onResult(isSuc, msg, data == null ? null : data.list));
    }

    public static void getChildTagAndResource(LifecycleOwner owner, String url, Map<String, String> params,
                                              ResultCallback<List<StkTagResBean>> callback) {
        StkHttp.get(owner, withQuery(url, params), new TypeToken<StkApiRet<List<StkTagResBean>>>() {}.getType(), callback);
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

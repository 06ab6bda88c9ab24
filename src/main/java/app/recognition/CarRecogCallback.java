/*
 * Converts a raw car-recognition response into ImgCarRet entries, stores them in the cache and
 * forwards them. RecognitionApi.identifyCar creates it on a cache miss. When the response arrives,
 * it copies each entry through JSON and writes the list under the image's cache key. It requests a
 * forced key refresh if the error code shows the request limit, counts the call as successful only
 * when the error code is 0, and passes the incoming flag and message with the list to the caller.
 */
package app.recognition;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;
import util.CacheUtil;
import com.blankj.utilcode.util.GsonUtils;

import stark.common.apis.baidu.bean.BdAiCarIcrDataRet;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.base.ImgCarRet;
import stark.common.apis.stk.ApiStatisticApi;
import stark.common.apis.stk.KeyType;

public class CarRecogCallback implements ResultCallback {

    public final ResultCallback callback;
    public final String cacheKey;
    public final RecognitionApi api;
    public final LifecycleOwner lifecycleOwner;

    public CarRecogCallback(RecognitionApi api, String cacheKey, LifecycleOwner owner, ResultCallback callback) {
        this.api = api;
        this.cacheKey = cacheKey;
        lifecycleOwner = owner;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean isSuc, String msg, Object result) {
        List<ImgCarRet> imgCarRets = null;


        BdAiImgRet bdAiImgRet = (BdAiImgRet) result;
        if (bdAiImgRet != null) {
            List<BdAiCarIcrDataRet> originCarRets = (List<BdAiCarIcrDataRet>) bdAiImgRet.getResult();
            if (originCarRets != null && originCarRets.size() > 0) {
                imgCarRets = new ArrayList<>();
                for (int i = 0; i < originCarRets.size(); i++) {
                    imgCarRets.add(GsonUtils.fromJson(GsonUtils.toJson(originCarRets.get(i)), ImgCarRet.class));
                }
                CacheUtil.put(cacheKey, GsonUtils.toJson(imgCarRets));
            }

            //额外判断一下限次，达到时强制刷新key
            if (api.isReqLimitReached(bdAiImgRet.getError_code())) {
                // The forced refresh takes no callback, so the current result is still delivered
                // below.
                api.getKeyInfo(lifecycleOwner, KeyType.BD_IMG_RECOG_CAR_RECOG, true, null);
            }

            boolean isSuccess = bdAiImgRet.getError_code() == 0;
            ApiStatisticApi.instance().apiCall(null, KeyType.BD_IMG_RECOG_CAR_RECOG, isSuccess, 0, null);
        }
        if (callback != null) {
            // The list is null when the response was null or carried no entries.
            callback.onResult(isSuc, msg, imgCarRets);
        }
    }


}

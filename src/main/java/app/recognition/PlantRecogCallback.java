/*
 * Receives the raw plant-recognition response requested by RecognitionApi.identifyPlant and
 * reshapes it for the caller. Each entry is copied to ImgPlantRet via JSON. A non-empty list is
 * cached under the key built from the image, so the next identical request is answered from cache.
 * A request-limit error code triggers a forced key refresh, and the outcome is logged to the
 * statistics before the wrapped callback is called.
 */
package app.recognition;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;
import util.CacheUtil;
import com.blankj.utilcode.util.GsonUtils;

import stark.common.apis.baidu.bean.BdAiIcrDataRet;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.base.ImgPlantRet;
import stark.common.apis.stk.ApiStatisticApi;
import stark.common.apis.stk.KeyType;

public class PlantRecogCallback implements ResultCallback {

    public final ResultCallback callback;
    public final String cacheKey;
    public final RecognitionApi api;
    /**
     * Passed to the forced key refresh when the request limit is hit.
     */
    public final LifecycleOwner lifecycleOwner;

    public PlantRecogCallback(RecognitionApi api, String cacheKey, LifecycleOwner owner, ResultCallback callback) {
        this.api = api;
        this.cacheKey = cacheKey;
        lifecycleOwner = owner;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean isSuc, String msg, Object result) {
        List<ImgPlantRet> imgPlantRets = null;


        BdAiImgRet bdAiImgRet = (BdAiImgRet) result;
        if (bdAiImgRet != null) {
            List<BdAiIcrDataRet> originPlantRets = (List<BdAiIcrDataRet>) bdAiImgRet.getResult();
            if (originPlantRets != null && originPlantRets.size() > 0) {
                imgPlantRets = new ArrayList<>();
                for (int i = 0; i < originPlantRets.size(); i++) {
                    imgPlantRets.add(GsonUtils.fromJson(GsonUtils.toJson(originPlantRets.get(i)), ImgPlantRet.class));
                }
                CacheUtil.put(cacheKey, GsonUtils.toJson(imgPlantRets));
            }

            //额外判断一下限次，达到时强制刷新key
            if (api.isReqLimitReached(bdAiImgRet.getError_code())) {
                api.getKeyInfo(lifecycleOwner, KeyType.BD_IMG_RECOG_PLANT_RECOG, true, null);
            }

            boolean isSuccess = bdAiImgRet.getError_code() == 0;
            // Counted as a success only for error code 0, independent of the isSuc flag that is
            // forwarded below.
            ApiStatisticApi.instance().apiCall(null, KeyType.BD_IMG_RECOG_PLANT_RECOG, isSuccess, 0, null);
        }
        if (callback != null) {
            callback.onResult(isSuc, msg, imgPlantRets);
        }
    }

}

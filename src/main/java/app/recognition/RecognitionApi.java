/*
 * Answers animal, car and plant recognition requests, each from a local cache when possible. Every
 * identify method first fetches the matching key through getKeyInfo and loads its key and secret
 * into the shared TokenHelper. It then looks up a cache entry keyed by a digest of a kind prefix
 * plus the image data. A hit is parsed with the matching list token and returned at once. A miss
 * builds the kind's request around a recognition callback wrapper, which converts, caches and
 * forwards the response, and hands it to TokenHelper.getToken.
 */
package app.recognition;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import request.AnimalRequest;
import request.CarRequest;
import request.PlantRequest;
import request.TokenHelper;

import java.util.List;

import api.IRecognitionApi;
import config.ApiConfig;
import callback.ResultCallback;
import util.CacheUtil;
import com.blankj.utilcode.util.GsonUtils;

import stark.common.apis.BaseApiWithKey;
import stark.common.apis.base.ImgAnimalRet;
import stark.common.apis.base.ImgCarRet;
import stark.common.apis.base.ImgPlantRet;
import stark.common.apis.stk.KeyType;
import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.basic.utils.MD5Utils;

public class RecognitionApi extends BaseApiWithKey implements IRecognitionApi {

    /**
     * Shared by all three identify methods; each key lookup overwrites its key and secret before a
     * token is requested.
     */
    public TokenHelper tokenHelper = new TokenHelper();

    public RecognitionApi(ApiConfig apiConfig) {
        super(apiConfig);
    }

    @Override
    public void identifyAnimal(LifecycleOwner lifecycleOwner, final String imageData, final ResultCallback<List<ImgAnimalRet>> callback) {
        // Not forced (false), so a key obtained earlier may be reused; the callback wrappers force
        // a refresh when the request limit is reached.
        getKeyInfo(lifecycleOwner, KeyType.BD_IMG_RECOG_ANIMAL_RECOG, false, new ResultCallback<KmKeyInfo>() {
            @Override
            public void onResult(boolean isSuc, String msg, KmKeyInfo data) {
                if (data != null) {
                    // Credentials are set before the cache check, so they are updated even when
                    // the cache answers.
                    tokenHelper.setKeySecret(data.api_key, data.api_secret);
                    AnimalRecogCallback animalRecogCallback;

                    // The prefix keeps one image's animal, car and plant results in separate cache
                    // entries.
                    String key = MD5Utils.strToMd5By16("IdentifyAnimal:" + imageData);
                    String jsonStr = CacheUtil.get(key);
                    // The stored string is the list AnimalRecogCallback wrote; a hit is reported
                    // as success without sending any request.
                    if (!TextUtils.isEmpty(jsonStr)) {
                        Log.i("RecognitionApi", "realIdentifyAnimal: from cache.");
                        List<ImgAnimalRet> imgAnimalRets = GsonUtils.fromJson(jsonStr, new AnimalListToken(RecognitionApi.this).getType());
                        if (callback != null) {
                            callback.onResult(true,"Success", imgAnimalRets);
                        }
                    } else {
                        animalRecogCallback = new AnimalRecogCallback(RecognitionApi.this, key, lifecycleOwner, callback);
                        // The wrapper carries the same cache key, so the response is stored where
                        // this lookup reads.
                        tokenHelper.getToken(lifecycleOwner, new AnimalRequest(tokenHelper, animalRecogCallback, lifecycleOwner, imageData));
                    }
                } else if (callback != null) {
                    callback.onResult(isSuc, msg, null);
                }
            }
        });
    }

    @Override
    public void identifyCar(LifecycleOwner lifecycleOwner, final String imageData, final ResultCallback<List<ImgCarRet>> callback) {
        // Same flow as identifyAnimal, with the car key type, the "IdentifyCar:" prefix,
        // CarListToken and CarRecogCallback.
        getKeyInfo(lifecycleOwner, KeyType.BD_IMG_RECOG_CAR_RECOG, false, new ResultCallback<KmKeyInfo>() {
            @Override
            public void onResult(boolean isSuc, String msg, KmKeyInfo data) {
                if (data != null) {
                    tokenHelper.setKeySecret(data.api_key, data.api_secret);
                    CarRecogCallback carRecogCallback;

                    String key = MD5Utils.strToMd5By16("IdentifyCar:" + imageData);
                    String jsonStr = CacheUtil.get(key);
                    if (!TextUtils.isEmpty(jsonStr)) {
                        Log.i("RecognitionApi", "realIdentifyCar: from cache.");
                        List<ImgCarRet> imgCarRets = GsonUtils.fromJson(jsonStr, new CarListToken(RecognitionApi.this).getType());
                        if (callback != null) {
                            callback.onResult(true, "Success",imgCarRets);
                        }
                    } else {
                        carRecogCallback = new CarRecogCallback(RecognitionApi.this, key, lifecycleOwner, callback);
                        tokenHelper.getToken(lifecycleOwner, new CarRequest(tokenHelper, carRecogCallback, lifecycleOwner, imageData));
                    }
                } else if (callback != null) {
                    callback.onResult(isSuc, msg, null);
                }
            }
        });
    }

    @Override
    public void identifyPlant(LifecycleOwner lifecycleOwner, final String imageData, final ResultCallback<List<ImgPlantRet>> callback) {
        // Plant variant of the same flow: plant key type, "IdentifyPlant:" prefix, PlantListToken
        // and PlantRecogCallback.
        getKeyInfo(lifecycleOwner, KeyType.BD_IMG_RECOG_PLANT_RECOG, false, new ResultCallback<KmKeyInfo>() {
            @Override
            public void onResult(boolean isSuc, String msg,KmKeyInfo data) {
                if (data != null) {
                    tokenHelper.setKeySecret(data.api_key, data.api_secret);
                    PlantRecogCallback plantRecogCallback;

                    String key = MD5Utils.strToMd5By16("IdentifyPlant:" + imageData);
                    String jsonStr = CacheUtil.get(key);
                    if (!TextUtils.isEmpty(jsonStr)) {
                        Log.i("RecognitionApi", "realIdentifyPlant: from cache.");
                        List<ImgPlantRet> imgPlantRets = GsonUtils.fromJson(jsonStr, new PlantListToken(RecognitionApi.this).getType());
                        if (callback != null) {
                            callback.onResult(true, "Success", imgPlantRets);
                        }
                    } else {
                        plantRecogCallback = new PlantRecogCallback(RecognitionApi.this, key, lifecycleOwner, callback);
                        tokenHelper.getToken(lifecycleOwner, new PlantRequest(tokenHelper, plantRecogCallback, lifecycleOwner, imageData));
                    }
                } else if (callback != null) {
                    callback.onResult(isSuc, msg, null);
                }
            }
        });

    }

}

/*
 * Plant recognition request: fixes the endpoint name "plant" and the Gson type for the answer,
 * leaving the token callback and the sending to RecogRequest.
 */
package request;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.reflect.TypeToken;

import callback.ResultCallback;
import stark.common.apis.baidu.bean.BdAiIcrDataRet;
import stark.common.apis.baidu.bean.BdAiImgRet;

/**
 * Plant recognition of one image.
 */
public class PlantRequest extends RecogRequest {
    public PlantRequest(TokenHelper tokenHelper, ResultCallback recogCallback, LifecycleOwner owner, String imageData) {
        super(recogCallback, owner, imageData, "plant", new TypeToken<BdAiImgRet<BdAiIcrDataRet>>() {}.getType());
    }
}

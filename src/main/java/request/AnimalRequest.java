/*
 * Animal recognition request: fixes the endpoint name "animal" and the Gson type for the answer,
 * leaving the token callback and the sending to RecogRequest.
 */
package request;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.reflect.TypeToken;

import callback.ResultCallback;
import stark.common.apis.baidu.bean.BdAiIcrDataRet;
import stark.common.apis.baidu.bean.BdAiImgRet;

/**
 * Animal recognition of one image.
 */
public class AnimalRequest extends RecogRequest {
    public AnimalRequest(TokenHelper tokenHelper, ResultCallback recogCallback, LifecycleOwner owner, String imageData) {
        super(recogCallback, owner, imageData, "animal", new TypeToken<BdAiImgRet<BdAiIcrDataRet>>() {}.getType());
    }
}

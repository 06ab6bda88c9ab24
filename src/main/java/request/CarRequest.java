/*
 * Car recognition request: fixes the endpoint name "car" and the car-specific Gson type for the
 * answer, leaving the token callback and the sending to RecogRequest.
 */
package request;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.reflect.TypeToken;

import callback.ResultCallback;
import stark.common.apis.baidu.bean.BdAiCarIcrDataRet;
import stark.common.apis.baidu.bean.BdAiImgRet;

/**
 * Car recognition of one image.
 */
public class CarRequest extends RecogRequest {
    public CarRequest(TokenHelper tokenHelper, ResultCallback recogCallback, LifecycleOwner owner, String imageData) {
        super(recogCallback, owner, imageData, "car", new TypeToken<BdAiImgRet<BdAiCarIcrDataRet>>() {}.getType());
    }
}

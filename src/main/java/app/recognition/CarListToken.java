/*
 * Gives Gson the runtime type List<ImgCarRet> for parsing cached JSON.
 */
package app.recognition;

import java.util.List;

import com.google.gson.reflect.TypeToken;

import stark.common.apis.base.ImgCarRet;

public class CarListToken extends TypeToken<List<ImgCarRet>> {

    public CarListToken(RecognitionApi api) {
    }

}

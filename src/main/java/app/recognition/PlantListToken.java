/*
 * Lets Gson read cached JSON back as the runtime type List<ImgPlantRet>.
 */
package app.recognition;

import java.util.List;

import com.google.gson.reflect.TypeToken;

import stark.common.apis.base.ImgPlantRet;

public class PlantListToken extends TypeToken<List<ImgPlantRet>> {

    public PlantListToken(RecognitionApi api) {
    }

}

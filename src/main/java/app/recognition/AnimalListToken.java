/*
 * Carries the generic type List<ImgAnimalRet> at runtime so Gson can parse cached JSON into it.
 */
package app.recognition;

import java.util.List;

import com.google.gson.reflect.TypeToken;

import stark.common.apis.base.ImgAnimalRet;

public class AnimalListToken extends TypeToken<List<ImgAnimalRet>> {

    public AnimalListToken(RecognitionApi api) {
    }

}

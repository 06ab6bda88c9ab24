package app.recognition;

import java.util.List;

import json.ListTypeToken;

import stark.common.apis.base.ImgAnimalRet;

/**
 * Carries the List<ImgAnimalRet> type, used to decode cached animal JSON.
 */
public class AnimalListToken extends ListTypeToken<List<ImgAnimalRet>> {

    public AnimalListToken(RecognitionApi api) {
    }

}

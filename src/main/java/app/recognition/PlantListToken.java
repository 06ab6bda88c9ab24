package app.recognition;

import java.util.List;

import json.ListTypeToken;

import stark.common.apis.base.ImgPlantRet;

/**
 * Carries the List<ImgPlantRet> type, used to decode cached plant JSON.
 */
public class PlantListToken extends ListTypeToken<List<ImgPlantRet>> {

    public PlantListToken(RecognitionApi api) {
    }

}

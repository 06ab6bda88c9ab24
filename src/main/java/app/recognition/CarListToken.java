package app.recognition;

import java.util.List;

import json.ListTypeToken;

import stark.common.apis.base.ImgCarRet;

/**
 * Carries the List<ImgCarRet> type, used to decode cached car JSON.
 */
public class CarListToken extends ListTypeToken<List<ImgCarRet>> {

    public CarListToken(RecognitionApi api) {
    }

}

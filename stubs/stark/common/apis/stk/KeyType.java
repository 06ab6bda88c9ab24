// Stand-in for the maker's API key kinds (not served).
package stark.common.apis.stk;

public enum KeyType {
    BD_IMG_RECOG_ANIMAL_RECOG,
    BD_IMG_RECOG_CAR_RECOG,
    BD_IMG_RECOG_PLANT_RECOG
}

// Stand-in for the maker's image recognition interface (not served).
package api;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import callback.ResultCallback;
import stark.common.apis.base.ImgAnimalRet;
import stark.common.apis.base.ImgCarRet;
import stark.common.apis.base.ImgPlantRet;

public interface IRecognitionApi {
    void identifyAnimal(LifecycleOwner lifecycleOwner, String imageData, ResultCallback<List<ImgAnimalRet>> callback);

    void identifyCar(LifecycleOwner lifecycleOwner, String imageData, ResultCallback<List<ImgCarRet>> callback);

    void identifyPlant(LifecycleOwner lifecycleOwner, String imageData, ResultCallback<List<ImgPlantRet>> callback);
}

// Stand-in for the maker's API call statistics (not rebuilt): each call is only logged.
package stark.common.apis.stk;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import callback.ResultCallback;

public class ApiStatisticApi {
    private static final ApiStatisticApi sInstance = new ApiStatisticApi();

    public static ApiStatisticApi instance() {
        return sInstance;
    }

    public void apiCall(LifecycleOwner owner, KeyType keyType, boolean success, int costCount, ResultCallback<Boolean> callback) {
        Log.i("ApiStatisticApi", keyType + (success ? " succeeded" : " failed"));
        if (callback != null) {
            callback.onResult(true, "success", true);
        }
    }
}

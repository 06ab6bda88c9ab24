// Stand-in for the maker's API entry (not served): the joke service client, JSON over HTTP from
// the joke service (stubs/standin/StandInServer on this machine).
package stark.common.apis;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import callback.ResultCallback;
import stark.common.apis.base.JokeBean;
import stark.common.apis.base.StkApiRet;
import stark.common.apis.base.StkHttp;

public class ApiManager {
    private static final JokeApi sJokeApi = new JokeApi();

    public static JokeApi jokeApi() {
        return sJokeApi;
    }

    public static class JokeApi {
        /** The given page, from 1, of the newest jokes. */
        public void getNewestJoke(LifecycleOwner owner, int page, ResultCallback<List<JokeBean>> callback) {
            StkHttp.get(owner, StkHttp.CODE_HOST + "/api/joke/getNewestJoke?page=" + page,
                    new TypeToken<StkApiRet<List<JokeBean>>>() {}.getType(), callback);
        }
    }
}

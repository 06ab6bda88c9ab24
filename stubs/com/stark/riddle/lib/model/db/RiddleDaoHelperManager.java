// Stand-in for the riddle library's database (not served): the tongue twisters of
// assets/riddle/twister.json.
package com.stark.riddle.lib.model.db;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.google.gson.reflect.TypeToken;
import com.stark.riddle.lib.model.bean.Twister;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.inf.IRetCallback;

public class RiddleDaoHelperManager {
    private static final TwisterDbHelper sTwisterDbHelper = new TwisterDbHelper();

    public static TwisterDbHelper getTwisterDbHelper() {
        return sTwisterDbHelper;
    }

    public static class TwisterDbHelper {
        private List<Twister> mTwisters;

        /** Up to limit twisters of the kind, from offset on, in the data file's order. */
        public void getByKind(String kind, int offset, int limit, IRetCallback<List<Twister>> callback) {
            if (mTwisters == null) {
                mTwisters = GsonUtils.fromJson(ResourceUtils.readAssets2String("riddle/twister.json"),
                        new TypeToken<List<Twister>>() {}.getType());
            }
            List<Twister> ofKind = new ArrayList<>();
            for (Twister twister : mTwisters) {
                if (twister.getKind().equals(kind)) {
                    ofKind.add(twister);
                }
            }
            int from = Math.min(offset, ofKind.size());
            callback.onResult(new ArrayList<>(ofKind.subList(from, Math.min(ofKind.size(), from + limit))));
        }
    }
}

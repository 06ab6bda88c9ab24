// Stand-in for the maker's SDK string cache (not served): kept in the app's preferences.
package util;

import com.blankj.utilcode.util.Utils;

public class CacheUtil {
    public static String get(String key) {
        return Utils.getApp().getSharedPreferences("api_cache", 0).getString(key, null);
    }

    public static void put(String key, String value) {
        Utils.getApp().getSharedPreferences("api_cache", 0).edit().putString(key, value).apply();
    }
}

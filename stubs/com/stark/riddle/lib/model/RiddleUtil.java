// Stand-in for the riddle library's helper (not served): remembers the position last shown under a key.
package com.stark.riddle.lib.model;

import com.blankj.utilcode.util.Utils;

public class RiddleUtil {
    public static final PlayRecord playRecord = new PlayRecord();

    public static String getKey(RiddleConst.FuncType funcType, String name) {
        return funcType.name() + "_" + name;
    }

    /** The twister position last saved for the named kind, 0 when none was. */
    public static int getIndex(String name) {
        return playRecord.get(getKey(RiddleConst.FuncType.TWISTER, name));
    }

    public static class PlayRecord {
        public void save(String key, int position) {
            Utils.getApp().getSharedPreferences("riddle_play_record", 0).edit().putInt(key, position).apply();
        }

        public int get(String key) {
            return Utils.getApp().getSharedPreferences("riddle_play_record", 0).getInt(key, 0);
        }
    }
}

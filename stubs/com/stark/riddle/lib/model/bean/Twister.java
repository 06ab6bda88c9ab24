// Stand-in for the riddle library's tongue twister (not served).
package com.stark.riddle.lib.model.bean;

public class Twister {
    private String kind;
    private String des;
    private String key;

    public String getKind() {
        return kind;
    }

    public String getTwisterDes() {
        return des;
    }

    public String getTwisterKey() {
        return key;
    }
}

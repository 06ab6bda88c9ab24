// Stand-in for the picture-guess library's picture (not served): a name and its picture.
package com.stark.guesstv.lib.module.dongman;

public class DmBean {
    private String name;
    private String img;

    public String getName() {
        return name;
    }

    /** The picture as an asset URI that Glide loads. */
    public String getImgPath() {
        return "file:///android_asset/" + img;
    }
}

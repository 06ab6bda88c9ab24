// Stand-in for the picture-guess library's data (not served): the pictures of assets/dongman/dm.json.
package com.stark.guesstv.lib.module.dongman;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class DmDataProvider {
    private static List<DmBean> sDmBeans;

    public static synchronized List<DmBean> getDmBeans() {
        if (sDmBeans == null) {
            sDmBeans = GsonUtils.fromJson(ResourceUtils.readAssets2String("dongman/dm.json"),
                    new TypeToken<List<DmBean>>() {}.getType());
        }
        return new ArrayList<>(sDmBeans);
    }
}

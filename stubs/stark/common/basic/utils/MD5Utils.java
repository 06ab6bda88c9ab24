// Stand-in for the maker's SDK MD5 helper (not served).
package stark.common.basic.utils;

import com.blankj.utilcode.util.EncryptUtils;

public class MD5Utils {
    /** The middle 16 of the 32 hex digits of the string's MD5. */
    public static String strToMd5By16(String str) {
        return EncryptUtils.encryptMD5ToString(str).toLowerCase().substring(8, 24);
    }
}

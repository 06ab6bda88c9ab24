// Stand-in for the maker's SDK click guard (not served): a click within 500 ms after the last
// accepted one is fast. The clock is SystemClock's, which a test can move.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static final long INTERVAL_MS = 500;
    private static long sLastClickTime = Long.MIN_VALUE / 2;

    public static synchronized boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        if (now >= sLastClickTime && now - sLastClickTime < INTERVAL_MS) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}

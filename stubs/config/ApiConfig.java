// Stand-in for the maker's API settings (not served): where the key service and the recognition
// server are, from the settings stk.key.server and stk.ai.server (else the stk.server setting).
package config;

import stark.common.apis.base.StkHttp;

public class ApiConfig {
    public static String keyServer() {
        return System.getProperty("stk.key.server", StkHttp.server());
    }

    public static String aiServer() {
        return System.getProperty("stk.ai.server", StkHttp.server());
    }
}

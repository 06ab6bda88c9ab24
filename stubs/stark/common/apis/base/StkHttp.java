// Stand-in for the maker's SDK HTTP layer (not served): requests on a worker thread, answers on the
// main thread, none to an owner that is gone. The code's http://api.example host is the setting
// stk.server (this machine's port 8787 when unset).
package stark.common.apis.base;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import callback.ResultCallback;

public class StkHttp {
    public static final String CODE_HOST = "http://api.example";
    private static final ExecutorService sExecutor = Executors.newCachedThreadPool();

    public static String server() {
        return System.getProperty("stk.server", "http://127.0.0.1:8787");
    }

    /** GETs url, or POSTs form when it is not null; the callback gets the body or the failure. */
    public static void request(LifecycleOwner owner, String url, String form, ResultCallback<String> callback) {
        String realUrl = url.startsWith(CODE_HOST) ? server() + url.substring(CODE_HOST.length()) : url;
        sExecutor.execute(() -> {
            String body = null;
            String msg = "success";
            try {
                body = fetch(realUrl, form);
            } catch (IOException e) {
                msg = "network error: " + e.getMessage();
            }
            String result = body;
            String message = msg;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    callback.onResult(result != null, message, result);
                }
            });
        });
    }

    /** GETs url, whose answer is a StkApiRet of the given type; code 0 is success, with its data. */
    public static <T> void get(LifecycleOwner owner, String url, Type retType, ResultCallback<T> callback) {
        request(owner, url, null, (isSuc, msg, body) -> {
            if (!isSuc) {
                callback.onResult(false, msg, null);
                return;
            }
            StkApiRet<T> ret = GsonUtils.fromJson(body, retType);
            callback.onResult(ret.code == 0, ret.msg, ret.code == 0 ? ret.data : null);
        });
    }

    private static String fetch(String url, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(20000);
        try {
            if (form != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                in.transferTo(bytes);
                return bytes.toString(StandardCharsets.UTF_8.name());
            }
        } finally {
            connection.disconnect();
        }
    }
}

// Stand-in for the maker's content servers, its key service and the Baidu recognition server (none
// can be had): one plain HTTP server on 127.0.0.1 serving the small data files of stubs/data
// (the setting standin.data names another folder). Tag lists, resource pages, joke pages, keys that
// rotate on a forced refresh, OAuth tokens, and recognition answers looked up by the image's MD5;
// after standin.callLimit calls (100 when unset) a key gets Baidu's daily limit code 17.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class StandInServer {
    private static final Gson GSON = new Gson();
    private final File mDataDir;
    private final JsonObject mData;
    private final JsonArray mJokes;
    private final Map<String, Integer> mKeyIndex = new ConcurrentHashMap<>();
    private final Map<String, String> mTokenKeys = new ConcurrentHashMap<>();
    private final Map<String, Integer> mKeyCalls = new ConcurrentHashMap<>();
    private HttpServer mServer;

    public StandInServer() throws IOException {
        mDataDir = new File(System.getProperty("standin.data", "stubs/data"));
        mData = read("server.json").getAsJsonObject();
        mJokes = read("jokes.json").getAsJsonArray();
    }

    /** Starts on the port (0: any free one) and returns the server's address. */
    public String start(int port) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mServer.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (Exception e) {
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
        });
        mServer.start();
        return "http://127.0.0.1:" + mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(new StandInServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8787));
    }

    private JsonElement read(String name) throws IOException {
        return new JsonParser().parse(new String(Files.readAllBytes(new File(mDataDir, name).toPath()), StandardCharsets.UTF_8));
    }

    private void handle(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        if ("POST".equals(exchange.getRequestMethod())) {
            params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        String last = path.substring(path.lastIndexOf('/') + 1);
        if (path.startsWith("/api/tag/getChildTagList/")) {
            JsonArray children = new JsonArray();
            JsonObject parent = tag(last);
            if (parent != null) {
                for (JsonElement child : parent.getAsJsonArray("children")) {
                    JsonObject item = new JsonObject();
                    item.addProperty("name", tag(child.getAsString()).get("name").getAsString());
                    item.addProperty("hashid", child.getAsString());
                    item.add("resources", resources(base, child.getAsString(), 1, intParam(params, "pageSize", 10)));
                    children.add(item);
                }
            }
            ok(exchange, children);
        } else if (path.startsWith("/api/tag/getTagResourceList/")) {
            JsonObject page = new JsonObject();
            page.add("list", resources(base, last, intParam(params, "pageNo", 1), intParam(params, "pageSize", 10)));
            ok(exchange, page);
        } else if (path.equals("/api/joke/getNewestJoke")) {
            ok(exchange, slice(mJokes, intParam(params, "page", 1), 5));
        } else if (path.equals("/api/key/getKeyInfo")) {
            key(exchange, params.get("type"), "1".equals(params.get("refresh")));
        } else if (path.equals("/oauth/2.0/token")) {
            token(exchange, params.get("client_id"), params.get("client_secret"));
        } else if (path.startsWith("/rest/2.0/image-classify/v1/")) {
            recognize(exchange, last, params.get("access_token"), params.get("image"));
        } else if (path.startsWith("/img/") && new File(mDataDir, last).isFile()) {
            send(exchange, 200, "image/png", Files.readAllBytes(new File(mDataDir, last).toPath()));
        } else if (path.startsWith("/page/")) {
            String html = "<html><body><h1>" + params.getOrDefault("name", last) + "</h1></body></html>";
            send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    private JsonObject tag(String hashId) {
        JsonElement tag = mData.getAsJsonObject("tags").get(hashId);
        return tag == null ? null : tag.getAsJsonObject();
    }

    private JsonArray resources(String base, String hashId, int pageNo, int pageSize) {
        JsonArray list = new JsonArray();
        JsonObject tag = tag(hashId);
        if (tag == null || !tag.has("items")) {
            return list;
        }
        String kind = tag.get("kind").getAsString();
        JsonArray items = tag.getAsJsonArray("items");
        JsonArray page = slice(items, pageNo, pageSize);
        for (int i = 0; i < page.size(); i++) {
            JsonArray item = page.get(i).getAsJsonArray();
            String name = item.get(0).getAsString();
            String id = hashId + "-" + ((pageNo - 1) * pageSize + i + 1);
            JsonObject resource = new JsonObject();
            resource.addProperty("name", name);
            resource.addProperty("desc", item.get(1).getAsString());
            resource.addProperty("url", kind.equals("game") ? base + "/page/" + id + ".html?name=" + encode(name) : base + "/video/" + id + ".mp4");
            resource.addProperty("thumbUrl", base + "/img/" + kind + ".png");
            list.add(resource);
        }
        return list;
    }

    private static JsonArray slice(JsonArray array, int pageNo, int pageSize) {
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, (pageNo - 1) * pageSize); pageNo >= 1 && i < Math.min(array.size(), pageNo * pageSize); i++) {
            page.add(array.get(i));
        }
        return page;
    }

    private void key(HttpExchange exchange, String type, boolean refresh) throws IOException {
        JsonElement keys = mData.getAsJsonObject("keys").get(String.valueOf(type));
        if (keys == null) {
            answer(exchange, 1, "no key for " + type, null);
            return;
        }
        int index = mKeyIndex.merge(type, refresh ? 1 : 0, Integer::sum) % keys.getAsJsonArray().size();
        JsonArray pair = keys.getAsJsonArray().get(index).getAsJsonArray();
        JsonObject info = new JsonObject();
        info.add("api_key", pair.get(0));
        info.add("api_secret", pair.get(1));
        ok(exchange, info);
    }

    private void token(HttpExchange exchange, String clientId, String secret) throws IOException {
        JsonObject ret = new JsonObject();
        for (Map.Entry<String, JsonElement> keys : mData.getAsJsonObject("keys").entrySet()) {
            for (JsonElement pair : keys.getValue().getAsJsonArray()) {
                if (pair.getAsJsonArray().get(0).getAsString().equals(clientId) && pair.getAsJsonArray().get(1).getAsString().equals(secret)) {
                    String token = "24." + UUID.randomUUID().toString().replace("-", "");
                    mTokenKeys.put(token, clientId);
                    ret.addProperty("access_token", token);
                    ret.addProperty("expires_in", 2592000);
                    json(exchange, ret);
                    return;
                }
            }
        }
        ret.addProperty("error", "invalid_client");
        ret.addProperty("error_description", "unknown client id or secret");
        json(exchange, ret);
    }

    private void recognize(HttpExchange exchange, String kind, String token, String image) throws Exception {
        JsonObject ret = new JsonObject();
        String key = token == null ? null : mTokenKeys.get(token);
        if (key == null) {
            ret.addProperty("error_code", 110);
            ret.addProperty("error_msg", "Access token invalid or no longer valid");
        } else if (mKeyCalls.merge(key, 1, Integer::sum) > Integer.getInteger("standin.callLimit", 100)) {
            ret.addProperty("error_code", 17);
            ret.addProperty("error_msg", "Open api daily request limit reached");
        } else if (image == null) {
            ret.addProperty("error_code", 216101);
            ret.addProperty("error_msg", "param image not exist");
        } else {
            // The answer is looked up in server.json's images table by the MD5 of the decoded
            // image bytes. An image not listed there, or one listed without this kind, gets an
            // empty result list. Baidu's service classifies the picture's content instead.
            String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(Base64.getMimeDecoder().decode(image))));
            JsonElement known = mData.getAsJsonObject("images").get(md5);
            JsonElement result = known == null ? null : known.getAsJsonObject().get(kind);
            ret.addProperty("log_id", System.nanoTime());
            ret.add("result", result == null ? new JsonArray() : result);
        }
        json(exchange, ret);
    }

    private static void ok(HttpExchange exchange, JsonElement data) throws IOException {
        answer(exchange, 0, "success", data);
    }

    private static void answer(HttpExchange exchange, int code, String msg, JsonElement data) throws IOException {
        JsonObject ret = new JsonObject();
        ret.addProperty("code", code);
        ret.addProperty("msg", msg);
        ret.add("data", data);
        json(exchange, ret);
    }

    private static void json(HttpExchange exchange, JsonObject body) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> params = new HashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    params.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return params;
    }

    private static int intParam(Map<String, String> params, String name, int defaultValue) {
        return params.containsKey(name) ? Integer.parseInt(params.get(name)) : defaultValue;
    }

    private static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }
}

package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Request and reply helpers shared by the route classes: query, cookie, JSON body, JSON building. */
final class Http {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Http() {
    }

    /** One parsed API request. */
    static final class Req {
        final HttpExchange ex;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final byte[] raw;
        private JsonElement json;
        /** The reply sent when the request needs a user and its session is unknown or expired. */
        Reply expired;
        private final State state;

        Req(HttpExchange ex, String path, byte[] raw, State state) {
            this.ex = ex;
            this.path = path;
            this.raw = raw;
            this.state = state;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String part : q.split("&")) {
                    if (part.isEmpty()) continue;
                    int eq = part.indexOf('=');
                    String k = eq < 0 ? part : part.substring(0, eq);
                    String v = eq < 0 ? "" : part.substring(eq + 1);
                    query.put(decode(k), decode(v));
                }
            }
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String q(String name) {
            return query.get(name);
        }

        int qi(String name, int def) {
            try {
                return Integer.parseInt(query.get(name).trim());
            } catch (RuntimeException e) {
                return def;
            }
        }

        JsonElement json() {
            if (json == null) {
                String s = new String(raw, StandardCharsets.UTF_8).trim();
                try {
                    json = s.isEmpty() ? new JsonObject() : JsonParser.parseString(s);
                } catch (RuntimeException e) {
                    throw new Halt(error(400, "Malformed JSON body"));
                }
            }
            return json;
        }

        JsonObject body() {
            JsonElement e = json();
            if (!e.isJsonObject()) throw new Halt(error(400, "A JSON object is expected"));
            return e.getAsJsonObject();
        }

        JsonArray bodyArray() {
            JsonElement e = json();
            if (e.isJsonObject()) {
                JsonArray a = new JsonArray();
                a.add(e);
                return a;
            }
            if (!e.isJsonArray()) throw new Halt(error(400, "A JSON array is expected"));
            return e.getAsJsonArray();
        }

        /** The value after "session_id=" in the Cookie header (the app sends a session id or a token there). */
        String cookieValue() {
            String c = header("Cookie");
            if (c == null) return null;
            for (String part : c.split(";")) {
                String p = part.trim();
                if (p.startsWith("session_id=")) return p.substring("session_id=".length());
            }
            return c.contains("=") ? null : c.trim();
        }

        /** The signed-in user, from the session cookie; answers "session expired" (code 201) otherwise. */
        State.User user() {
            State.User u = state.userBySession(cookieValue());
            if (u == null) throw new Halt(expired);
            return u;
        }

        /** The user from an "Authorization: Bearer <token>" header, or from the cookie. */
        State.User bearerUser() {
            String a = header("Authorization");
            if (a != null && a.regionMatches(true, 0, "Bearer ", 0, 7)) {
                State.User u = state.userBySession(a.substring(7).trim());
                if (u != null) return u;
            }
            return user();
        }

        String baseUrl() {
            return state.baseUrl;
        }
    }

    /** An answer: a status with a JSON body, or raw bytes with a content type. */
    static final class Reply {
        final int status;
        final JsonElement json;
        final byte[] bytes;
        final String type;

        Reply(int status, JsonElement json, byte[] bytes, String type) {
            this.status = status;
            this.json = json;
            this.bytes = bytes;
            this.type = type;
        }

        static Reply ok(JsonElement json) {
            return new Reply(200, json, null, null);
        }

        static Reply of(int status, JsonElement json) {
            return new Reply(status, json, null, null);
        }

        static Reply bytes(byte[] data, String type) {
            return new Reply(200, null, data, type);
        }
    }

    /** Thrown by a route to end the request with the given reply. */
    static final class Halt extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final transient Reply reply;

        Halt(Reply reply) {
            super(null, null, false, false);
            this.reply = reply;
        }
    }

    /** Error body the app reads as MessageResponse: {"code": status, "msg": text}. */
    static Reply error(int status, String msg) {
        return Reply.of(status, obj("code", status, "msg", msg));
    }

    static void send(HttpExchange ex, Reply r) throws IOException {
        byte[] data;
        String type;
        if (r.bytes != null) {
            data = r.bytes;
            type = r.type;
        } else {
            data = GSON.toJson(r.json == null ? JsonNull.INSTANCE : r.json).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(r.status, head ? -1 : data.length == 0 ? -1 : data.length);
        if (!head && data.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(data);
            }
        }
        ex.close();
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Builds an object from key, value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] != null) o.add((String) kv[i], of(kv[i + 1]));
        }
        return o;
    }

    static JsonElement of(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object o : (Collection<?>) v) a.add(of(o));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String k, int def) {
        try {
            return Integer.parseInt(str(o, k).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** A flag sent as true/false, 1/0 or "1"/"0". */
    static boolean flag(JsonObject o, String k, boolean def) {
        String s = str(o, k);
        if (s == null) return def;
        return s.equalsIgnoreCase("true") || s.equals("1");
    }

    /** A list of strings, sent as an array or as a single string. */
    static List<String> strs(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add(x.getAsString());
        } else {
            out.add(e.getAsString());
        }
        return out;
    }
}

package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import standin.Http.Reply;
import standin.Http.Req;
import standin.State.Movie;
import standin.State.Node;
import standin.State.Notice;

import static standin.Http.error;
import static standin.Http.num;
import static standin.Http.obj;
import static standin.Http.str;

/** The movie site, the content search and the notification service, over the data the server holds. */
final class ContentRoutes {
    static final int SEARCH_PAGE = 20;
    private final State s;

    ContentRoutes(State s) {
        this.s = s;
    }

    void register(StandInServer.Router r) {
        r.get("movie/getMovies", true, this::getMovies);
        r.get("movie/getMovie", false, this::getMovie);
        r.get("search/search", false, this::search);
        r.get("search/getKeywords", false, this::keywords);
        r.get("complete/search", false, this::suggest);
        r.get("notification/getNotifications", false, this::notifications);
        r.post("notification/updateStatus", false, this::updateStatus);
        r.post("notification/registerDevice", false, this::registerDevice);
    }

    /** Lower case without accents, so "Phim Hay" matches "phím hay". */
    static String fold(String text) {
        String d = Normalizer.normalize(text == null ? "" : text, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return d.replace('đ', 'd').replace('Đ', 'D').toLowerCase(Locale.ROOT).trim();
    }

    private static boolean matches(String text, String query) {
        String t = fold(text);
        for (String w : fold(query).split("\\s+")) if (!t.contains(w)) return false;
        return true;
    }

    /** Public, unprotected and not secure: what search and movie links may show. */
    private static boolean open(Node n) {
        for (Node x = n; x != null; x = x.parent) if (x.isPrivate || x.pwd != null || x.secure == 1) return false;
        return true;
    }

    // ---- movies ----

    private JsonObject movie(Movie m) {
        JsonArray links = new JsonArray();
        for (String l : m.links) {
            Node n = s.nodes.get(l.substring(l.indexOf('/') + 1));
            if (n != null && open(n)) links.add(obj("link", s.baseUrl + l));
        }
        Node poster = s.nodes.get(m.poster);
        return obj("id", m.id, "title", m.title, "description", m.description,
                "image", poster == null ? null : s.baseUrl + "thumb/" + poster.code + "?size=l", "links", links);
    }

    /** Search by title or description; an empty query gives every movie as suggestions. */
    private Reply getMovies(Req r) {
        String q = r.q("query");
        JsonArray out = new JsonArray();
        for (Movie m : s.movies)
            if (q == null || q.isBlank() || matches(m.title + " " + m.description, q)) out.add(movie(m));
        return Reply.ok(out);
    }

    private Reply getMovie(Req r) {
        for (Movie m : s.movies) if (m.id.equals(r.q("id"))) return Reply.ok(movie(m));
        return error(404, "Movie not found");
    }

    /** The movie finder's typing suggestions (movie titles), in a suggest service's shape: ["text", [title, ...]]. */
    private Reply suggest(Req r) {
        String q = r.q("q");
        JsonArray titles = new JsonArray();
        if (q != null && !q.isBlank()) for (Movie m : s.movies) if (matches(m.title, q)) titles.add(m.title);
        JsonArray out = new JsonArray();
        out.add(q == null ? "" : q);
        out.add(titles);
        return Reply.ok(out);
    }

    // ---- content search ----

    private boolean blocked(String keyword) {
        for (String b : s.config.blackListSearch) if (!b.isEmpty() && fold(keyword).contains(fold(b))) return true;
        return false;
    }

    private List<Node> found(String keyword) {
        List<Node> out = new ArrayList<>();
        for (Node n : s.nodes.values()) if (open(n) && matches(n.name, keyword)) out.add(n);
        out.sort((a, b) -> a.folder != b.folder ? (a.folder ? -1 : 1) : a.name.compareToIgnoreCase(b.name));
        return out;
    }

    /** Pages of 20, numbered from 1. */
    private Reply search(Req r) {
        String k = r.q("keyword");
        if (k == null || k.isBlank()) return Reply.ok(obj("code", 400, "message", "Empty keyword", "data", new JsonArray()));
        if (blocked(k)) return Reply.ok(obj("code", 403, "message", "This keyword is not allowed", "data", new JsonArray()));
        List<Node> all = found(k);
        int from = (Math.max(1, r.qi("page", 1)) - 1) * SEARCH_PAGE;
        JsonArray data = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + SEARCH_PAGE); i++) {
            Node n = all.get(i);
            data.add(obj("file_type", n.folder ? 0 : 1, "id", n.code, "name", n.name, "size", n.size(),
                    "url", s.baseUrl + (n.folder ? "folder/" : "file/") + n.code));
        }
        return Reply.ok(obj("code", 200, "message", all.size() + " result(s)", "data", data));
    }

    /** Up to 10 suggestions from movie titles and public file names containing the text. */
    private Reply keywords(Req r) {
        String k = r.q("keyword");
        Set<String> out = new LinkedHashSet<>();
        if (k != null && !k.isBlank() && !blocked(k)) {
            for (Movie m : s.movies) if (matches(m.title, k)) out.add(m.title);
            for (Node n : found(k)) {
                String name = n.folder || !n.name.contains(".") ? n.name : n.name.substring(0, n.name.lastIndexOf('.'));
                out.add(name.replace('-', ' ').replace('_', ' '));
            }
        }
        return Reply.ok(obj("data", new ArrayList<>(out).subList(0, Math.min(10, out.size()))));
    }

    // ---- notifications ----

    private static JsonObject text(String t) {
        return obj("en", t, "vn", t);
    }

    /** The newest n notifications of the user (all when n is 0) and the unread count. */
    private Reply notifications(Req r) {
        int user = r.qi("userId", -1), n = r.qi("n", 0);
        List<Notice> mine = new ArrayList<>();
        int unread = 0;
        for (Notice x : s.notices)
            if (x.userId == user) {
                mine.add(0, x);
                if (x.status == 0) unread++;
            }
        JsonArray result = new JsonArray();
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        for (Notice x : n > 0 && mine.size() > n ? mine.subList(0, n) : mine) {
            String link = x.link == null ? null : x.link.contains("://") ? x.link : s.baseUrl + x.link;
            result.add(obj("id", x.id, "status", x.status, "created", fmt.format(new Date(x.created * 1000)),
                    "data", obj("category", text(x.category), "message", text(x.message), "detail", text(x.detail), "link", link)));
        }
        return Reply.ok(obj("result", result, "unread", unread));
    }

    private Reply updateStatus(Req r) {
        JsonObject b = r.body();
        String id = str(b, "id");
        int user = num(b, "UserCode", -1);
        for (Notice x : s.notices)
            if (x.id.equals(id) && x.userId == user) {
                x.status = 1;
                return Reply.ok(obj("code", 200, "success", true));
            }
        return Reply.of(404, obj("code", 404, "success", false, "msg", "Notification not found"));
    }

    private Reply registerDevice(Req r) {
        JsonObject b = r.body();
        String token = str(b, "tokenDevice"), user = str(b, "UserCode");
        if (token == null || token.isEmpty() || user == null || !s.users.containsKey(num(b, "UserCode", -1)))
            return Reply.of(400, obj("code", 400, "success", false, "msg", "tokenDevice and a known UserCode are needed"));
        s.devices.put(token, user);
        return Reply.ok(obj("code", 200, "success", true, "devices", s.devices.values().stream().filter(user::equals).count()));
    }
}

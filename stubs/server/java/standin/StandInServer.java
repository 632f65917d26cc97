package standin;

import com.google.gson.JsonArray;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import standin.Http.Halt;
import standin.Http.Reply;
import standin.Http.Req;

/**
 * Stand-in for the app's backend servers (file host, movie site, search, notification), which
 * can't be had here. One HTTP server on 127.0.0.1 answers every API call of the app from state it
 * keeps in memory (accounts, file trees, links, payments, movies, notifications), and serves the
 * download (/dl/CODE), upload (/ul/TOKEN) and thumbnail (/thumb/CODE) links it hands out.
 *
 * API paths are "<prefix>/<method>" (file, auth, user, favorite, movie, notification, payment,
 * paymentlist, search): POST with a JSON body or GET with query parameters, the session given as
 * "Cookie: session_id=<session id or token>". Success bodies carry "code": 200 (login's code is
 * the string "200"); a call whose session is unknown or ended gets HTTP 201 with code 201.
 *
 * Run: java -cp CLASSPATH standin.StandInServer [port]   (default port 8089), then start the app
 * with -Dmisalio.server=http://127.0.0.1:PORT/ . Config: -Dstandin.latestVersion=26
 * -Dstandin.showPayment=true -Dstandin.showMovieFinder=true -Dstandin.showSearchContent=true
 * -Dstandin.showNotificationDialog=false -Dstandin.dialogTitle=... -Dstandin.dialogMessage=...
 * -Dstandin.downloadRate=0 (bytes a second that download links serve; 0: at once)
 */
public final class StandInServer {
    private final State state = new State();
    private final Map<String, Route> routes = new HashMap<>();
    private final FileRoutes files = new FileRoutes(state);
    private final ShopRoutes shop = new ShopRoutes(state);
    private HttpServer server;
    private ExecutorService pool;

    interface Route {
        Reply handle(Req r);
    }

    /** Registers the API calls: the method, and whether the call answers a list (for the 201 reply). */
    final class Router {
        void get(String path, boolean list, Route route) {
            add("GET", path, list, route);
        }

        void post(String path, boolean list, Route route) {
            add("POST", path, list, route);
        }

        private void add(String method, String path, boolean list, Route route) {
            Http.Reply expired = Reply.of(201, Http.obj("code", 201, "msg", "Session expired, please log in again"));
            if (list) {
                JsonArray a = new JsonArray();
                a.add(expired.json);
                expired = Reply.of(201, a);
            }
            Reply exp = expired;
            routes.put(path, r -> {
                if (!r.ex.getRequestMethod().equals(method)) return Http.error(405, path + " takes " + method);
                r.expired = exp;
                return route.handle(r);
            });
        }
    }

    private StandInServer() {
        state.seed();
        Router router = new Router();
        new AccountRoutes(state).register(router);
        files.register(router);
        shop.register(router);
        new ContentRoutes(state).register(router);
        applyProperties(System.getProperties());
    }

    /** Starts a seeded server on 127.0.0.1 at the port (0 picks a free one). */
    public static StandInServer start(int port) {
        System.setProperty("java.awt.headless", "true");
        StandInServer s = new StandInServer();
        try {
            s.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "standin-http");
            t.setDaemon(true);
            return t;
        });
        s.server.setExecutor(s.pool);
        s.server.createContext("/", s::handle);
        s.server.start();
        synchronized (s.state) {
            s.state.baseUrl = s.baseUrl();
        }
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** For example "http://127.0.0.1:8089/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("Stand-in server listening on " + s.baseUrl()
                + " (demo@example.com / demo123); start the app with -Dmisalio.server=" + s.baseUrl());
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            s.stop();
        }
    }

    // ---- request dispatch ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            byte[] raw = ex.getRequestBody().readAllBytes();
            String method = ex.getRequestMethod();
            Route route = routes.get(path);
            if (route != null) {
                Req r = new Req(ex, path, raw, state);
                Reply reply;
                synchronized (state) {
                    try {
                        reply = route.handle(r);
                    } catch (Halt h) {
                        reply = h.reply;
                    }
                }
                Http.send(ex, reply);
                return;
            }
            int slash = path.indexOf('/');
            String head = slash < 0 ? path : path.substring(0, slash), rest = slash < 0 ? "" : path.substring(slash + 1);
            boolean read = method.equals("GET") || method.equals("HEAD");
            Reply reply;
            if (head.equals("dl") && read && !rest.isEmpty()) {
                files.download(ex, rest.contains("/") ? rest.substring(0, rest.indexOf('/')) : rest);
                return;
            }
            synchronized (state) {
                if (head.equals("ul") && method.equals("POST")) reply = files.upload(rest, raw);
                else if (head.equals("thumb") && read) reply = files.thumbnail(rest, new Req(ex, path, raw, state).q("size"));
                else if ((head.equals("file") || head.equals("folder")) && read) reply = files.linkPage(rest);
                else if (head.equals("img") && rest.startsWith("gate/") && read) reply = shop.gateImage(rest.substring(5));
                else if (head.equals("billing") && read) reply = shop.billing(rest);
                else if (path.isEmpty() && read) reply = Reply.ok(Http.of(new TreeMap<>(routes).keySet()));
                else reply = Http.error(404, "No route for " + method + " /" + path);
            }
            Http.send(ex, reply);
        } catch (RuntimeException e) {
            Http.send(ex, Http.error(500, String.valueOf(e)));
        }
    }

    // ---- config ----

    private void applyProperties(Properties p) {
        State.Config c = state.config;
        c.latestVersion = Integer.parseInt(p.getProperty("standin.latestVersion", String.valueOf(c.latestVersion)).trim());
        c.showPayment = bool(p, "standin.showPayment", c.showPayment);
        c.showMovieFinder = bool(p, "standin.showMovieFinder", c.showMovieFinder);
        c.showSearchContent = bool(p, "standin.showSearchContent", c.showSearchContent);
        c.showNotificationDialog = bool(p, "standin.showNotificationDialog", c.showNotificationDialog);
        c.dialogTitle = p.getProperty("standin.dialogTitle", c.dialogTitle);
        c.dialogMessage = p.getProperty("standin.dialogMessage", c.dialogMessage);
        c.downloadRate = Integer.parseInt(p.getProperty("standin.downloadRate", String.valueOf(c.downloadRate)).trim());
    }

    private static boolean bool(Properties p, String key, boolean def) {
        String v = p.getProperty(key);
        return v == null ? def : v.trim().equalsIgnoreCase("true") || v.trim().equals("1");
    }

    /** The latest version code getAppConfig gives; the app asks for an update when it is above 26. */
    public void setLatestVersion(int code) {
        synchronized (state) {
            state.config.latestVersion = code;
        }
    }

    public void setShowPayment(boolean on) {
        synchronized (state) {
            state.config.showPayment = on;
        }
    }

    public void setShowMovieFinder(boolean on) {
        synchronized (state) {
            state.config.showMovieFinder = on;
        }
    }

    public void setShowSearchContent(boolean on) {
        synchronized (state) {
            state.config.showSearchContent = on;
        }
    }

    public void setShowNotificationDialog(boolean on, String title, String message) {
        synchronized (state) {
            state.config.showNotificationDialog = on;
            state.config.dialogTitle = title;
            state.config.dialogMessage = message;
        }
    }

    // ---- test hooks: only tests call these ----

    /** Completes a pending payment as the billing service would; false when unknown or already paid. */
    public boolean setPaymentPaid(String paymentId) {
        synchronized (state) {
            try {
                return state.markPaid(Integer.parseInt(paymentId.trim()));
            } catch (NumberFormatException e) {
                return false;
            }
        }
    }

    /** Ends a session (by session id or token), so the next call with it gets code 201. */
    public void expireSession(String sessionIdOrToken) {
        synchronized (state) {
            state.closeSession(sessionIdOrToken);
        }
    }

    /** Sets how many bytes an account may keep in its secure storage (0: a full drive). */
    public void setSecureWebspace(String email, long bytes) {
        synchronized (state) {
            state.userByEmail(email).webspaceSecure = bytes;
        }
    }

    /** Makes a social access token valid for loginFbGoogle, signing in as the e-mail (made on first use). */
    public void addSocialToken(String accessToken, String email) {
        synchronized (state) {
            state.socialTokens.put(accessToken, email);
        }
    }

    /** Adds an unread notification for the user; returns its id. */
    public String addNotification(int userId, String message) {
        synchronized (state) {
            return state.addNotice(userId, "system", message, "<p>" + message + "</p>", null).id;
        }
    }

    /** The user id of an account, or -1. */
    public int userId(String email) {
        synchronized (state) {
            State.User u = state.userByEmail(email);
            return u == null ? -1 : u.id;
        }
    }

    /** The link code of a user's file or folder by path (e.g. "/Photos/beach.png"), or null. */
    public String linkCode(String email, String path) {
        synchronized (state) {
            State.User u = state.userByEmail(email);
            if (u == null) return null;
            State.Node cur = u.root;
            for (String part : path.split("/")) {
                if (part.isEmpty()) continue;
                cur = State.child(cur, part);
                if (cur == null) return null;
            }
            return cur == u.root ? null : cur.code;
        }
    }

    /** The stored bytes of a file, or null. */
    public byte[] fileBytes(String linkCode) {
        synchronized (state) {
            State.Node n = state.nodes.get(linkCode);
            return n == null || n.folder ? null : n.data.clone();
        }
    }

    /** The ids of the user's payments still waiting to be paid. */
    public java.util.List<String> pendingPayments(String email) {
        synchronized (state) {
            java.util.List<String> out = new java.util.ArrayList<>();
            for (State.Payment p : state.payments.values())
                if (!p.paid && p.user.email.equalsIgnoreCase(email)) out.add(String.valueOf(p.id));
            return out;
        }
    }
}

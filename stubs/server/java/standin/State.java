package standin;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;

/** Everything the stand-in server knows, held in memory. Callers lock on the State object. */
final class State {
    static final long GB = 1024L * 1024 * 1024;
    static final int FREE_LEVEL = 1, VIP_LEVEL = 3;

    String baseUrl = "http://127.0.0.1/";
    final Config config = new Config();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> sessions = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    /** Each session id mapped to the token issued with it, and back. */
    final Map<String, String> partners = new HashMap<>();
    /** Social access tokens the stand-in accepts, mapped to the account e-mail they sign in as. */
    final Map<String, String> socialTokens = new HashMap<>();
    final Map<String, Node> nodes = new HashMap<>();
    final Map<String, Upload> uploads = new HashMap<>();
    final Map<Integer, Payment> payments = new LinkedHashMap<>();
    final List<Pack> packages = new ArrayList<>();
    final List<Gate> gates = new ArrayList<>();
    final Map<String, Voucher> vouchers = new LinkedHashMap<>();
    final List<Notice> notices = new ArrayList<>();
    /** Registered push device tokens, mapped to their user id. */
    final Map<String, String> devices = new LinkedHashMap<>();
    final List<Movie> movies = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 1, nextNodeId = 1, nextPaymentId = 1001, nextNoticeId = 1;

    /** The app config: display flags, latest version code and point prices. */
    static final class Config {
        int latestVersion = 26;
        boolean showPayment = true, showMovieFinder = true, showSearchContent = true, showNotificationDialog = false;
        String dialogTitle = "Stand-in server", dialogMessage = "You are using the stand-in backend.";
        int pointDayVipPrice = 100, pointDayVipMin = 1, pointDownTrafficPrice = 50, fxuDayVipPrice = 2000, fxuDownTrafficPrice = 1000;
        List<String> blackListSearch = new ArrayList<>(Arrays.asList("malware", "crack"));
        int downloadRate; // bytes a second that a download link serves (0: all at once)
    }

    static final class User {
        int id;
        String email, password, name;
        int level = FREE_LEVEL, amount, totalpoints, gender;
        long joindate, expireVip, traffic = 2 * GB, trafficUsed, webspace = 5 * GB, webspaceSecure = GB;
        String phone = "", city = "", birthday = "", address = "", idCard = "";
        Node root;
        final Set<String> favourites = new LinkedHashSet<>();
        /** Followed folder codes, mapped to the number of files the user has seen in each. */
        final Map<String, Integer> following = new LinkedHashMap<>();
    }

    static final class Node {
        int id;
        String code, name, mime, pwd, checksum;
        User owner;
        boolean folder, isPrivate;
        Node parent;
        final List<Node> children = new ArrayList<>();
        byte[] data = new byte[0];
        long created, modified, lastDownload;
        int secure, directlink, downloads;

        long size() {
            if (!folder) return data.length;
            long s = 0;
            for (Node c : children) s += c.size();
            return s;
        }
    }

    /** An upload link handed out and not used yet. */
    static final class Upload {
        String token, folderPath, name;
        /** The file made by the first post to the link; posting again replaces its bytes. */
        String fileCode;
        User user;
        int secured;
        boolean isPrivate;
    }

    static final class Pack {
        int id, day, price;
    }

    static final class Gate {
        String id, name;
        int color;
    }

    static final class Voucher {
        String code, description;
        int type, value, usesLeft; // type 1: percent off the price, 2: extra VIP days
    }

    static final class Payment {
        int id, amount, dayExtra, transId;
        String gate, voucher;
        User user;
        Pack pack;
        boolean paid;
        long created;
    }

    static final class Notice {
        String id, category, message, detail, link;
        int userId, status; // status 0 unread, 1 read
        long created;
    }

    static final class Movie {
        String id, title, description, poster;
        final List<String> links = new ArrayList<>(); // "file/<code>" or "folder/<code>"
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    String newCode() {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 12; i++) sb.append(chars.charAt(random.nextInt(chars.length())));
            if (!nodes.containsKey(sb.toString())) return sb.toString();
        }
    }

    String newSecret() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format(Locale.ROOT, "%02x", x));
        return sb.toString();
    }

    static String crc32(byte[] data) {
        CRC32 c = new CRC32();
        c.update(data);
        return String.format(Locale.ROOT, "%08x", c.getValue());
    }

    static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format(Locale.ROOT, "%02x", x));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- accounts ----

    User userBySession(String sessionOrToken) {
        if (sessionOrToken == null || sessionOrToken.isEmpty()) return null;
        Integer id = sessions.get(sessionOrToken);
        if (id == null) id = tokens.get(sessionOrToken);
        return id == null ? null : users.get(id);
    }

    User userByEmail(String email) {
        if (email == null) return null;
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    User createUser(String email, String password, String name) {
        User u = new User();
        u.id = nextUserId++;
        u.email = email.trim();
        u.password = password;
        u.name = name;
        u.joindate = now();
        u.root = new Node();
        u.root.folder = true;
        u.root.owner = u;
        u.root.name = "";
        u.root.code = "0";
        u.root.created = u.root.modified = u.joindate;
        users.put(u.id, u);
        return u;
    }

    /** Opens a session: returns {session id, token}. */
    String[] openSession(User u) {
        String session = newSecret(), token = newSecret();
        sessions.put(session, u.id);
        tokens.put(token, u.id);
        partners.put(session, token);
        partners.put(token, session);
        return new String[]{session, token};
    }

    /** Ends the session id or token given; the one issued with it stays valid (a token outlives its session). */
    void closeSession(String sessionOrToken) {
        sessions.remove(sessionOrToken);
        tokens.remove(sessionOrToken);
    }

    /** Ends a login: the session id or token given and the one issued with it. */
    void logout(String sessionOrToken) {
        closeSession(sessionOrToken);
        String other = partners.remove(sessionOrToken);
        if (other != null) {
            closeSession(other);
            partners.remove(other);
        }
    }

    boolean isVip(User u) {
        return u.level >= VIP_LEVEL && u.expireVip > now();
    }

    void extendVip(User u, int days) {
        u.expireVip = Math.max(u.expireVip, now()) + days * 86400L;
        u.level = VIP_LEVEL;
    }

    long usedSpace(Node folder, boolean secure) {
        long s = 0;
        for (Node n : folder.children) {
            if (n.folder) s += usedSpace(n, secure);
            else if ((n.secure == 1) == secure) s += n.data.length;
        }
        return s;
    }

    // ---- the file tree ----

    /** A folder of the user by link code, "0"/"" for the root, or by path such as "/a/b" or "a/b". */
    Node folderOf(User u, String ref) {
        if (ref == null) return u.root;
        String r = ref.trim();
        Node byCode = nodes.get(r);
        if (byCode != null && byCode.folder && byCode.owner == u) return byCode;
        if (r.equals("0")) return u.root;
        Node cur = u.root;
        for (String part : r.split("/")) {
            if (part.isEmpty()) continue;
            cur = child(cur, part);
            if (cur == null || !cur.folder) return null;
        }
        return cur;
    }

    /** Like folderOf for a path, creating the missing folders. */
    Node ensureFolder(User u, String path) {
        Node f = folderOf(u, path);
        if (f != null) return f;
        Node cur = u.root;
        for (String part : path.split("/")) {
            if (part.isEmpty()) continue;
            Node next = child(cur, part);
            cur = next != null && next.folder ? next : addFolder(cur, part, null);
        }
        return cur;
    }

    static Node child(Node folder, String name) {
        for (Node c : folder.children) if (c.name.equals(name)) return c;
        return null;
    }

    /** "" for the root, else "/a/b". */
    static String fullPath(Node n) {
        return n.parent == null ? "" : fullPath(n.parent) + "/" + n.name;
    }

    /** The path of the folder holding n, as the listings give it: "/" at the root, else "/a/b". */
    static String parentPath(Node n) {
        String p = n.parent == null ? "" : fullPath(n.parent);
        return p.isEmpty() ? "/" : p;
    }

    static boolean within(Node n, Node ancestor) {
        for (Node x = n; x != null; x = x.parent) if (x == ancestor) return true;
        return false;
    }

    /** Whether the node, or a folder above it, is private. */
    static boolean hidden(Node n) {
        for (Node x = n; x != null; x = x.parent) if (x.isPrivate) return true;
        return false;
    }

    /** Whether the viewer may see the node: its owner always, others unless it is private. */
    static boolean visible(Node n, User viewer) {
        return n.owner == viewer || !hidden(n);
    }

    static String uniqueName(Node folder, String name) {
        if (child(folder, name) == null) return name;
        int dot = name.lastIndexOf('.');
        String stem = dot > 0 ? name.substring(0, dot) : name, ext = dot > 0 ? name.substring(dot) : "";
        for (int i = 1; ; i++) {
            String n = stem + " (" + i + ")" + ext;
            if (child(folder, n) == null) return n;
        }
    }

    static boolean validName(String name) {
        return name != null && !name.trim().isEmpty() && !name.contains("/") && !name.contains("\\")
                && !name.equals(".") && !name.equals("..") && name.length() <= 255;
    }

    private Node newNode(Node parent, String name, String code, boolean folder) {
        Node n = new Node();
        n.id = nextNodeId++;
        n.code = code != null ? code : newCode();
        n.name = name;
        n.folder = folder;
        n.owner = parent.owner;
        n.parent = parent;
        n.created = n.modified = now();
        parent.children.add(n);
        parent.modified = n.created;
        nodes.put(n.code, n);
        return n;
    }

    Node addFolder(Node parent, String name, String code) {
        Node n = newNode(parent, name, code, true);
        n.mime = "folder";
        return n;
    }

    Node addFile(Node parent, String name, byte[] data, String code) {
        Node n = newNode(parent, name, code, false);
        n.data = data;
        n.mime = Media.mimeOf(name);
        n.checksum = md5(data);
        return n;
    }

    void remove(Node n) {
        for (Node c : new ArrayList<>(n.children)) remove(c);
        nodes.remove(n.code);
        if (n.parent != null) {
            n.parent.children.remove(n);
            n.parent.modified = now();
        }
    }

    void move(Node n, Node to) {
        n.parent.children.remove(n);
        n.parent.modified = now();
        n.parent = to;
        to.children.add(n);
        to.modified = n.modified = now();
    }

    /** A deep copy of src into the folder to, owned by to's owner; the name gets " (1)" when taken. */
    Node copy(Node src, Node to) {
        String name = uniqueName(to, src.name);
        Node c;
        if (src.folder) {
            c = addFolder(to, name, null);
            for (Node k : new ArrayList<>(src.children)) copy(k, c);
        } else {
            c = addFile(to, name, src.data, null);
            c.mime = src.mime;
        }
        c.secure = src.secure;
        return c;
    }

    static int count(Node folder, boolean files) {
        int n = 0;
        for (Node c : folder.children) {
            if (c.folder) n += (files ? 0 : 1) + count(c, files);
            else if (files) n++;
        }
        return n;
    }

    /** The node a link names: ".../file/CODE", ".../folder/CODE" or the bare code. */
    Node byLink(String link) {
        if (link == null) return null;
        String s = link.trim();
        int cut = s.indexOf('?');
        if (cut >= 0) s = s.substring(0, cut);
        cut = s.indexOf('#');
        if (cut >= 0) s = s.substring(0, cut);
        while (s.endsWith("/")) s = s.substring(0, s.length() - 1);
        return nodes.get(s.substring(s.lastIndexOf('/') + 1));
    }

    // ---- payments ----

    Pack pack(int id) {
        for (Pack p : packages) if (p.id == id) return p;
        return null;
    }

    Payment createPayment(User u, String gate, int packageId, String voucherCode) {
        Pack p = pack(packageId);
        if (p == null) return null;
        Payment pay = new Payment();
        pay.id = nextPaymentId++;
        pay.user = u;
        pay.gate = gate;
        pay.pack = p;
        pay.amount = p.price;
        pay.created = now();
        Voucher v = voucherCode == null ? null : vouchers.get(voucherCode.trim().toUpperCase(Locale.ROOT));
        if (v != null && v.usesLeft > 0) {
            pay.voucher = v.code;
            if (v.type == 1) pay.amount = p.price - discount(v, p);
            else pay.dayExtra = v.value;
        }
        payments.put(pay.id, pay);
        return pay;
    }

    static int discount(Voucher v, Pack p) {
        return v.type == 1 ? p.price * v.value / 100 : 0;
    }

    /** Marks a payment paid and gives its VIP days; false when it is unknown or already paid. */
    boolean markPaid(int id) {
        Payment p = payments.get(id);
        if (p == null || p.paid) return false;
        p.paid = true;
        p.transId = 500000 + p.id;
        extendVip(p.user, p.pack.day + p.dayExtra);
        if (p.voucher != null) vouchers.get(p.voucher).usesLeft--;
        addNotice(p.user.id, "payment", "Payment " + p.id + " received",
                "<p>Your VIP account is active for " + (p.pack.day + p.dayExtra) + " more days.</p>", null);
        return true;
    }

    Notice addNotice(int userId, String category, String message, String detail, String link) {
        Notice n = new Notice();
        n.id = String.valueOf(nextNoticeId++);
        n.userId = userId;
        n.category = category;
        n.message = message;
        n.detail = detail;
        n.link = link;
        n.created = now();
        notices.add(n);
        return n;
    }

    // ---- seed data ----

    void seed() {
        long t0 = now() - 30 * 86400L;
        User demo = createUser("demo@example.com", "demo123", "Demo User");
        demo.joindate = t0;
        demo.amount = 10000;
        demo.totalpoints = 500;
        demo.phone = "0900000000";
        demo.city = "Hanoi";
        Node photos = addFolder(demo.root, "Photos", "PHOTOS0001");
        addFile(photos, "beach.png", Media.png(640, 480, 0x1e90ff, 0xffe4b5), "BEACH00001");
        addFile(photos, "mountain.png", Media.png(320, 240, 0x2e8b57, 0xf0f8ff), "MOUNT00001");
        Node videos = addFolder(demo.root, "Videos", "VIDEOS0001");
        addFile(videos, "holiday.mp4", Media.mp4(64 * 1024), "HOLIDAY001");
        Node docs = addFolder(demo.root, "Documents", "DOCS000001");
        docs.isPrivate = true;
        addFile(docs, "report.pdf", Media.pdf("Quarterly report"), "REPORT0001");
        addFile(docs, "notes.txt", "Shopping list: milk, bread, coffee.\n".getBytes(StandardCharsets.UTF_8), "NOTES00001");
        Node archive = addFolder(docs, "Archive", "ARCHIVE001");
        addFile(archive, "old-notes.txt", "Old notes.\n".getBytes(StandardCharsets.UTF_8), "OLDNOTES01");
        Node letters = addFolder(docs, "Letters", "LETTERS001"); // more than one page (30) of files
        for (int i = 1; i <= 45; i++)
            addFile(letters, String.format("letter-%02d.txt", i), ("Letter " + i + ".\n").getBytes(StandardCharsets.UTF_8), null);
        addFile(demo.root, "welcome.txt", "Welcome to your cloud drive.\n".getBytes(StandardCharsets.UTF_8), "WELCOME001");
        demo.favourites.add("PHOTOS0001");
        demo.favourites.add("BEACH00001");

        User lib = createUser("library@example.com", "library123", "Open Library");
        lib.joindate = t0;
        extendVip(lib, 365);
        Node movieDir = addFolder(lib.root, "Open Movies", "MOVIES0001");
        addFile(movieDir, "big-buck-bunny.mp4", Media.mp4(96 * 1024), "BUNNY00001");
        addFile(movieDir, "sintel.mp4", Media.mp4(80 * 1024), "SINTEL0001");
        addFile(movieDir, "tears-of-steel.mp4", Media.mp4(72 * 1024), "TEARS00001");
        Node walls = addFolder(lib.root, "Wallpapers", "WALLS00001");
        addFile(walls, "aurora.png", Media.png(800, 450, 0x003300, 0x66ffcc), "AURORA0001");
        addFile(walls, "sunset.png", Media.png(800, 450, 0xff4500, 0x4b0082), "SUNSET0001");
        addFile(walls, "forest.png", Media.png(450, 800, 0x013220, 0x9acd32), "FOREST0001");
        // Photos backed up from a phone: the photos timeline of this (VIP) account.
        Node camera = addFolder(lib.root, "Camera Upload", "CAMERA0001");
        addFile(camera, "IMG_0001.png", Media.png(400, 300, 0xff8c00, 0x1e3a5f), "CAMIMG0001");
        addFile(camera, "IMG_0002.png", Media.png(300, 400, 0x6a5acd, 0xfafad2), "CAMIMG0002");
        Node posters = addFolder(lib.root, "Posters", "POSTERS000");
        addFile(posters, "big-buck-bunny.png", Media.png(200, 300, 0x87ceeb, 0x228b22), "POSTER0001");
        addFile(posters, "sintel.png", Media.png(200, 300, 0x8b0000, 0x2f4f4f), "POSTER0002");
        addFile(posters, "tears-of-steel.png", Media.png(200, 300, 0x708090, 0x000080), "POSTER0003");
        Node manuals = addFolder(lib.root, "Manuals", "MANUALS001");
        manuals.pwd = "open123";
        addFile(manuals, "guide.pdf", Media.pdf("User guide"), "GUIDE00001");
        Node priv = addFolder(lib.root, "Private", "PRIVATE001");
        priv.isPrivate = true;
        addFile(priv, "secret.txt", "Not for others.\n".getBytes(StandardCharsets.UTF_8), "SECRET0001");
        demo.following.put("WALLS00001", 2);

        movie("1", "Big Buck Bunny", "A giant rabbit takes revenge on three bullying rodents.", "POSTER0001", "file/BUNNY00001", "folder/MOVIES0001");
        movie("2", "Sintel", "A lonely young woman searches for her baby dragon.", "POSTER0002", "file/SINTEL0001");
        movie("3", "Tears of Steel", "Warriors and scientists try to save the world from robots in Amsterdam.", "POSTER0003", "file/TEARS00001", "folder/MOVIES0001");
        // Two file links with the folder between them: the player steps from one file to the next.
        movie("4", "Double Feature", "Two short films, one after the other.", "POSTER0002", "file/SINTEL0001", "folder/MOVIES0001", "file/TEARS00001");

        int[][] packs = {{1, 30, 50000}, {2, 90, 135000}, {3, 365, 480000}};
        for (int[] p : packs) {
            Pack k = new Pack();
            k.id = p[0];
            k.day = p[1];
            k.price = p[2];
            packages.add(k);
        }
        gate("momo", "MoMo", 0xa50064);
        gate("airpay", "AirPay", 0xee4d2d);
        gate("paypal", "PayPal", 0x003087);
        voucher("SALE10", 1, 10, 1000, "10% off any package");
        voucher("BONUS7", 2, 7, 1000, "7 extra VIP days");
        voucher("ONCE50", 1, 50, 1, "50% off, once");

        socialTokens.put("google-demo-token", "demo@example.com");
        socialTokens.put("facebook-new-token", "newcomer@example.com");

        Notice n1 = addNotice(demo.id, "system", "Welcome to the stand-in server", "<p>Your account is ready.</p>", null);
        n1.created = t0;
        n1.status = 1;
        addNotice(demo.id, "promotion", "Voucher SALE10 gives 10% off", "<p>Use code <b>SALE10</b> when you pay.</p>", null);
        addNotice(demo.id, "follow", "New files in Wallpapers", "<p>A folder you follow has new files.</p>", "folder/WALLS00001");
    }

    private void movie(String id, String title, String description, String poster, String... links) {
        Movie m = new Movie();
        m.id = id;
        m.title = title;
        m.description = description;
        m.poster = poster;
        m.links.addAll(Arrays.asList(links));
        movies.add(m);
    }

    private void gate(String id, String name, int color) {
        Gate g = new Gate();
        g.id = id;
        g.name = name;
        g.color = color;
        gates.add(g);
    }

    private void voucher(String code, int type, int value, int uses, String description) {
        Voucher v = new Voucher();
        v.code = code;
        v.type = type;
        v.value = value;
        v.usesLeft = uses;
        v.description = description;
        vouchers.put(code, v);
    }
}

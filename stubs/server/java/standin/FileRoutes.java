package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import standin.Http.Halt;
import standin.Http.Reply;
import standin.Http.Req;
import standin.State.Node;
import standin.State.User;

import static standin.Http.error;
import static standin.Http.flag;
import static standin.Http.num;
import static standin.Http.obj;
import static standin.Http.str;
import static standin.Http.strs;

/** The file host: the user's tree, share links, favourites, following, uploads and downloads. */
final class FileRoutes {
    private final State s;

    FileRoutes(State s) {
        this.s = s;
    }

    void register(StandInServer.Router r) {
        r.post("file/checkFileExist", false, q -> uploadLinks(q, true));
        r.post("file/takeMultiUploadLinks", false, q -> uploadLinks(q, false));
        r.get("file/getFolderList", true, this::getFolderList);
        r.post("file/createFolder", false, this::createFolder);
        r.post("file/renameFile", false, this::renameFile);
        r.post("file/delete", false, this::delete);
        r.post("file/moveFile", false, this::moveFile);
        r.post("file/copyFile", false, this::copyFile);
        r.post("file/createPassword", false, this::createPassword);
        r.post("file/changeSecure", false, q -> setFlag(q, "secure"));
        r.post("file/changeDirectLink", false, q -> setFlag(q, "directlink"));
        r.post("file/changePrivateStatus", false, q -> setFlag(q, "private"));
        r.post("file/changeFollow", false, this::changeFollow);
        r.get("file/getFollowing", true, this::getFollowing);
        r.post("file/getItemListFromSharelink", true, this::getItemListFromSharelink);
        r.post("file/getBasicInfo", false, this::getBasicInfo);
        r.post("file/getTotalFolder", false, this::getTotalFolder);
        r.post("file/takeUploadFile", false, this::takeUploadFile);
        r.post("file/getDownloadLink", false, this::getDownloadLink);
        r.get("file/getMetadata", false, this::getMetadata);
        r.get("favorite/getFolders", true, this::getFavorites);
        r.post("favorite/turnFavorite", false, this::turnFavorite);
        r.get("favorite/getFileFavorite", false, this::getFileFavorite);
        r.post("payment/cloneFile", false, this::cloneFile);
    }

    // ---- JSON views ----

    String link(Node n) {
        return s.baseUrl + (n.folder ? "folder/" : "file/") + n.code;
    }

    private String thumb(Node n, String size) {
        return !n.folder && n.mime.startsWith("image/") ? s.baseUrl + "thumb/" + n.code + "?size=" + size : null;
    }

    /** The owner sees the password itself, others only that there is one. */
    private static String pwdFor(Node n, User viewer) {
        if (n.pwd == null) return null;
        return n.owner == viewer ? n.pwd : "1";
    }

    private static String password(Node n) {
        for (Node x = n; x != null; x = x.parent) if (x.pwd != null) return x.pwd;
        return null;
    }

    /** A FolderResponse entry: type and file_type are 0 for a folder, 1 for a file. */
    JsonObject entry(Node n, User viewer) {
        return obj("code", 200, "id", String.valueOf(n.id), "name", n.name, "realname", n.name,
                "type", n.folder ? 0 : 1, "file_type", n.folder ? 0 : 1, "path", State.parentPath(n),
                "secure", n.secure, "pwd", pwdFor(n, viewer), "size", n.size(), "linkcode", n.code,
                "mimetype", n.mime, "directlink", n.directlink, "created", n.created,
                "lastdownload", n.lastDownload == 0 ? null : String.valueOf(n.lastDownload),
                "modified", String.valueOf(n.modified), "xs", thumb(n, "xs"), "l", thumb(n, "l"));
    }

    /** An ItemFromSharelinkResponse entry (most numbers as strings, as the model has them). */
    private JsonObject shareItem(Node n, User viewer) {
        return obj("code", 200, "crc32", n.folder ? null : State.crc32(n.data), "created", n.created, "deleted", "0",
                "directlink", String.valueOf(n.directlink), "downloadcount", String.valueOf(n.downloads),
                "file_type", n.folder ? "0" : "1", "folder_path", State.parentPath(n), "ftitle", n.name,
                "furl", link(n), "id", String.valueOf(n.id), "l", thumb(n, "l"),
                "lastdownload", String.valueOf(n.lastDownload), "linkcode", n.code, "mimetype", n.mime,
                "modified", String.valueOf(n.modified), "modified2", String.valueOf(n.modified), "name", n.name,
                "owner_id", String.valueOf(n.owner.id), "path", State.parentPath(n), "pid", "0",
                "public", State.hidden(n) ? "0" : "1", "pwd", pwdFor(n, viewer), "realname", n.name,
                "secure", String.valueOf(n.secure), "shared", "1", "size", String.valueOf(n.size()),
                "storage_id", "1", "type", n.folder ? 0 : 1, "xs", thumb(n, "xs"));
    }

    private static final Comparator<Node> ORDER = Comparator.<Node, Boolean>comparing(n -> !n.folder)
            .thenComparing(n -> n.name.toLowerCase(Locale.ROOT));

    /** Folders first, then files, by name; dirOnly keeps folders; limit and pageIndex cut one page. */
    private static List<Node> page(List<Node> all, boolean dirOnly, int limit, int pageIndex) {
        List<Node> list = new ArrayList<>();
        for (Node n : all) if (!dirOnly || n.folder) list.add(n);
        list.sort(ORDER);
        if (limit <= 0) return list;
        int from = Math.max(0, pageIndex) * limit;
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + limit));
    }

    private static Reply message(String msg) {
        return Reply.ok(obj("code", 200, "msg", msg));
    }

    /** The user's own nodes named by the codes; answers 404 when none of them is found. */
    private List<Node> own(User u, List<String> codes) {
        List<Node> out = new ArrayList<>();
        for (String c : codes) {
            Node n = s.byLink(c);
            if (n != null && n.owner == u) out.add(n);
        }
        if (out.isEmpty()) throw new Halt(error(404, "File not found"));
        return out;
    }

    /** A node another user may reach by its link; 404 when unknown or private. */
    private Node reachable(String link, User u) {
        Node n = s.byLink(link);
        if (n == null || !State.visible(n, u)) throw new Halt(error(404, "File not found"));
        return n;
    }

    private Node folder(User u, String ref) {
        Node f = s.folderOf(u, ref);
        if (f == null) throw new Halt(error(404, "Folder not found"));
        return f;
    }

    // ---- the tree ----

    private Reply getFolderList(Req r) {
        User u = r.user();
        Node f = folder(u, r.q("path"));
        JsonArray out = new JsonArray();
        for (Node n : page(f.children, r.qi("dirOnly", 0) == 1, r.qi("limit", 0), r.qi("pageIndex", 0))) out.add(entry(n, u));
        return Reply.ok(out);
    }

    private Reply createFolder(Req r) {
        User u = r.user();
        JsonObject b = r.body();
        String name = str(b, "name");
        Node parent = folder(u, str(b, "in_dir"));
        if (!State.validName(name)) return error(400, "Invalid folder name");
        name = name.trim();
        if (State.child(parent, name) != null) return error(400, "A file or folder named " + name + " already exists");
        Node n = s.addFolder(parent, name, null);
        return Reply.ok(obj("code", 200, "msg", "Folder created", "folder", obj("linkcode", n.code, "name", n.name)));
    }

    private Reply renameFile(Req r) {
        User u = r.user();
        JsonObject b = r.body();
        Node n = own(u, strs(b, "file")).get(0);
        String name = str(b, "new_name");
        if (!State.validName(name)) return error(400, "Invalid name");
        name = name.trim();
        Node other = State.child(n.parent, name);
        if (other != null && other != n) return error(400, "A file or folder named " + name + " already exists");
        n.name = name;
        n.modified = State.now();
        if (!n.folder) n.mime = Media.mimeOf(name);
        return message("Renamed");
    }

    private Reply delete(Req r) {
        User u = r.user();
        List<Node> list = own(u, strs(r.body(), "items"));
        for (Node n : list) if (n.parent != null) s.remove(n);
        return message("Deleted " + list.size() + " item(s)");
    }

    private Reply moveFile(Req r) {
        User u = r.user();
        JsonObject b = r.body();
        List<Node> list = own(u, strs(b, "items"));
        Node to = folder(u, str(b, "to"));
        for (Node n : list) {
            if (State.within(to, n)) return error(400, "A folder cannot be moved into itself");
            Node other = State.child(to, n.name);
            if (other != null && other != n) return error(400, n.name + " already exists in the destination");
        }
        for (Node n : list) if (n.parent != to) s.move(n, to);
        return message("Moved " + list.size() + " item(s)");
    }

    private Reply copyFile(Req r) {
        User u = r.user();
        JsonObject b = r.body();
        Node src = reachable(str(b, "linkcode"), u);
        Node to = folder(u, str(b, "path"));
        if (src.folder && State.within(to, src)) return Reply.of(400, obj("code", 400, "success", false, "msg", "A folder cannot be copied into itself"));
        if (State.child(to, src.name) != null && !flag(b, "confirm", false))
            return Reply.ok(obj("code", 409, "success", false, "msg", src.name + " already exists"));
        if (!room(u, src.size(), src.secure == 1)) return Reply.of(400, obj("code", 400, "success", false, "msg", "Not enough storage space"));
        Node c = s.copy(src, to);
        return Reply.ok(obj("code", 200, "success", true, "msg", "Copied", "linkcode", c.code, "name", c.name));
    }

    private Reply cloneFile(Req r) {
        User u = r.bearerUser();
        JsonObject b = r.body();
        Node src = reachable(str(b, "linkcode"), u);
        if (src.owner != u && password(src) != null) return error(403, "This link is password protected");
        Node to = folder(u, str(b, "clone_to_folder"));
        if (src.folder && State.within(to, src)) return error(400, "A folder cannot be cloned into itself");
        boolean secure = num(b, "secure", 0) == 1;
        if (!room(u, src.size(), secure)) return error(400, "Not enough storage space");
        Node c = s.copy(src, to);
        setSecure(c, secure ? 1 : 0);
        return Reply.ok(obj("code", 200, "msg", "Cloned " + c.name + " into " + (State.fullPath(to).isEmpty() ? "/" : State.fullPath(to)), "linkcode", c.code));
    }

    private static void setSecure(Node n, int v) {
        n.secure = v;
        for (Node c : n.children) setSecure(c, v);
    }

    private Reply createPassword(Req r) {
        User u = r.user();
        JsonObject b = r.body();
        String pass = str(b, "pass");
        List<Node> list = own(u, strs(b, "items"));
        for (Node n : list) n.pwd = pass == null || pass.isEmpty() ? null : pass;
        return message(pass == null || pass.isEmpty() ? "Password removed" : "Password set");
    }

    private Reply setFlag(Req r, String which) {
        User u = r.user();
        JsonObject b = r.body();
        List<Node> list = own(u, strs(b, "items"));
        for (Node n : list) {
            if (which.equals("secure")) n.secure = num(b, "status", 0) == 1 ? 1 : 0;
            else if (which.equals("directlink")) n.directlink = num(b, "status", 0) == 1 ? 1 : 0;
            else n.isPrivate = flag(b, "isPrivate", false);
        }
        return message("Updated " + list.size() + " item(s)");
    }

    // ---- links, following ----

    private Reply changeFollow(Req r) {
        User u = r.user();
        Node n = reachable(str(r.body(), "link"), u);
        if (!n.folder) return error(400, "Only folders can be followed");
        if (n.owner == u) return error(400, "You cannot follow your own folder");
        if (u.following.remove(n.code) != null) return message("Unfollowed " + n.name);
        u.following.put(n.code, State.count(n, true));
        return message("Following " + n.name);
    }

    private Reply getFollowing(Req r) {
        User u = r.user();
        JsonArray out = new JsonArray();
        for (var e : u.following.entrySet()) {
            Node n = s.nodes.get(e.getKey());
            if (n == null || !State.visible(n, u)) continue;
            int files = State.count(n, true), followers = 0;
            for (User o : s.users.values()) if (o.following.containsKey(n.code)) followers++;
            boolean sub = n.children.stream().anyMatch(c -> c.folder);
            out.add(obj("owner_id", String.valueOf(n.owner.id), "name", n.name, "numFile", String.valueOf(files),
                    "type", 0, "create_time", n.created, "id", String.valueOf(n.id), "code", 200,
                    "newfile", String.valueOf(Math.max(0, files - e.getValue())), "followers", String.valueOf(followers),
                    "viewed_files", String.valueOf(e.getValue()), "path", State.parentPath(n), "linkcode", n.code,
                    "modified", String.valueOf(n.modified), "OffFollow", "0", "hasChild", sub ? "1" : "0"));
        }
        return Reply.ok(out);
    }

    private Reply getItemListFromSharelink(Req r) {
        User u = r.user();
        JsonObject b = r.body();
        Node n = reachable(str(b, "url"), u);
        if (n.owner != u && password(n) != null) return error(403, "This link is password protected");
        JsonArray out = new JsonArray();
        if (!n.folder) {
            out.add(shareItem(n, u));
            return Reply.ok(out);
        }
        if (u.following.containsKey(n.code)) u.following.put(n.code, State.count(n, true));
        for (Node c : page(n.children, num(b, "dirOnly", 0) == 1, num(b, "limit", 0), num(b, "pageIndex", 0)))
            if (State.visible(c, u)) out.add(shareItem(c, u));
        return Reply.ok(out);
    }

    private Reply getBasicInfo(Req r) {
        User u = r.user();
        Node n = s.byLink(str(r.body(), "linkcode"));
        if (n == null || !State.visible(n, u)) return Reply.of(404, obj("success", false, "code", 404, "msg", "File not found"));
        return Reply.ok(obj("success", true, "name", n.name, "size", String.valueOf(n.size()),
                "file_type", n.folder ? "0" : "1", "linkcode", n.code));
    }

    private Reply getTotalFolder(Req r) {
        User u = r.user();
        JsonObject b = r.body();
        Node n = reachable(str(b, "url"), u);
        int total = n.folder ? State.count(n, flag(b, "have_file", false)) : 1;
        return Reply.ok(obj("code", 200, "total", total));
    }

    // ---- uploads ----

    private boolean room(User u, long size, boolean secure) {
        return s.usedSpace(u.root, secure) + size <= (secure ? u.webspaceSecure : u.webspace);
    }

    private static long size(JsonObject b) {
        try {
            return Long.parseLong(str(b, "size").trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private String newUpload(User u, String path, String name, int secured, boolean isPrivate) {
        State.Upload up = new State.Upload();
        up.token = s.newSecret();
        up.user = u;
        up.folderPath = path == null ? "" : path;
        up.name = name;
        up.secured = secured;
        up.isPrivate = isPrivate;
        s.uploads.put(up.token, up);
        return s.baseUrl + "ul/" + up.token;
    }

    /** checkFileExist (check=true: a file of the same name and content is an issue) and takeMultiUploadLinks. */
    private Reply uploadLinks(Req r, boolean check) {
        User u = r.user();
        JsonArray can = new JsonArray(), issues = new JsonArray();
        long pending = 0, pendingSecure = 0;
        for (JsonElement e : r.bodyArray()) {
            JsonObject b = e.getAsJsonObject();
            String local = str(b, "localPath");
            String name = str(b, "name");
            if (name == null || name.isEmpty()) name = local == null ? "file" : local.substring(local.lastIndexOf('/') + 1);
            String path = str(b, "path");
            boolean secure = num(b, "secured", 0) == 1;
            long size = size(b);
            Node folder = s.folderOf(u, path);
            Node same = folder == null ? null : State.child(folder, name);
            String sum = str(b, "checksum");
            if (check && same != null && !same.folder && (same.data.length == size || same.checksum.equalsIgnoreCase(sum == null ? "" : sum))) {
                issues.add(obj("code", 409, "msg", "File already exists", "isOwnedFile", true, "localPath", local,
                        "duplicatedFiles", List.of(shareItem(same, u))));
                continue;
            }
            if (!room(u, size + (secure ? pendingSecure : pending), secure)) {
                issues.add(obj("code", 403, "msg", "Not enough storage space", "isOwnedFile", false, "localPath", local,
                        "duplicatedFiles", List.of()));
                continue;
            }
            if (secure) pendingSecure += size;
            else pending += size;
            can.add(obj("code", 200, "msg", "OK", "isOwnedFile", false, "localPath", local,
                    "location", newUpload(u, path, name, secure ? 1 : 0, flag(b, "isPrivate", true)),
                    "duplicatedFiles", List.of()));
        }
        return Reply.ok(obj("code", 200, "canUploadFiles", can, "issueFiles", issues));
    }

    private Reply takeUploadFile(Req r) {
        User u = r.user();
        JsonObject b = r.body();
        String name = str(b, "name");
        if (!State.validName(name)) return error(400, "Invalid file name");
        boolean secure = num(b, "secured", 0) == 1;
        if (!room(u, size(b), secure)) return error(400, "Not enough storage space");
        return Reply.ok(obj("code", 200, "location", newUpload(u, str(b, "path"), name.trim(), secure ? 1 : 0, false)));
    }

    /** POST /ul/TOKEN with the raw bytes: stores them as the file. Posting again replaces the same file. */
    Reply upload(String token, byte[] data) {
        State.Upload up = s.uploads.get(token);
        if (up == null) return error(404, "Unknown upload link");
        Node done = up.fileCode == null ? null : s.nodes.get(up.fileCode);
        if (done != null) {
            done.data = data;
            done.checksum = State.md5(data);
            done.modified = State.now();
        } else {
            if (!room(up.user, data.length, up.secured == 1)) return error(400, "Not enough storage space");
            Node folder = s.ensureFolder(up.user, up.folderPath);
            done = s.addFile(folder, State.uniqueName(folder, up.name), data, null);
            done.secure = up.secured;
            done.isPrivate = up.isPrivate;
            up.fileCode = done.code;
        }
        return Reply.ok(obj("code", 200, "msg", "Uploaded", "url", link(done), "linkcode", done.code,
                "name", done.name, "size", done.data.length));
    }

    // ---- downloads ----

    private Reply getDownloadLink(Req r) {
        User u = r.user();
        JsonObject b = r.body();
        Node n = reachable(str(b, "url"), u);
        String pass = password(n), given = str(b, "password");
        if (n.owner != u && pass != null && !pass.equals(given))
            return error(403, given == null || given.isEmpty() ? "Password required" : "Wrong password");
        if (n.folder && num(b, "zipflag", 0) != 1) return error(400, "This link is a folder; ask with zipflag 1");
        long size = n.size();
        if (n.owner != u && !s.isVip(u)) {
            if (u.trafficUsed + size > u.traffic) return error(403, "Not enough download traffic");
            u.trafficUsed += size;
        }
        // The link ends with the file's name, as the app names a pasted link's file after it.
        String file = URLEncoder.encode(n.folder ? n.name + ".zip" : n.name, StandardCharsets.UTF_8).replace("+", "%20");
        return Reply.ok(obj("code", 200, "msg", "OK", "location", s.baseUrl + "dl/" + n.code + "/" + file));
    }

    /**
     * GET or HEAD /dl/CODE: the file's bytes (a zip for a folder). Ranges are not offered, so
     * OkDownload fetches each file whole on one connection (its five-block fetch can lose a
     * block's wake-up when tiny blocks end at once, and then the download never ends), unless
     * the download is resumed.
     */
    void download(HttpExchange ex, String code) throws IOException {
        byte[] data;
        String name, type;
        synchronized (s) {
            Node n = s.nodes.get(code);
            if (n == null) {
                Http.send(ex, error(404, "File not found"));
                return;
            }
            data = n.folder ? Media.zip(n) : n.data;
            name = n.folder ? n.name + ".zip" : n.name;
            type = n.folder ? "application/zip" : n.mime;
            if ("GET".equals(ex.getRequestMethod())) {
                n.downloads++;
                n.lastDownload = State.now();
            }
        }
        var h = ex.getResponseHeaders();
        h.set("Content-Type", type);
        h.set("Content-Disposition", "attachment; filename*=UTF-8''" + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20"));
        h.set("ETag", "\"" + State.md5(data) + "\"");
        // A range asked for with If-Match of the file's ETag (OkDownload resuming a paused
        // download) is served; other requests get the whole file.
        java.util.regex.Matcher range = java.util.regex.Pattern.compile("bytes=(\\d+)-(\\d*)")
                .matcher(String.valueOf(ex.getRequestHeaders().getFirst("Range")));
        if (range.matches() && h.getFirst("ETag").equals(ex.getRequestHeaders().getFirst("If-Match"))
                && Long.parseLong(range.group(1)) < data.length) {
            int from = Integer.parseInt(range.group(1));
            int to = range.group(2).isEmpty() ? data.length - 1 : (int) Math.min(data.length - 1, Long.parseLong(range.group(2)));
            h.set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
            data = java.util.Arrays.copyOfRange(data, from, to + 1);
        }
        int status = h.containsKey("Content-Range") ? 206 : 200;
        if ("HEAD".equals(ex.getRequestMethod())) {
            h.set("Content-Length", String.valueOf(data.length));
            ex.sendResponseHeaders(status, -1);
        } else {
            ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
            int rate = s.config.downloadRate;
            try (OutputStream os = ex.getResponseBody()) {
                for (int at = 0, step = rate > 0 ? Math.max(1, rate / 10) : data.length; at < data.length; at += step) {
                    os.write(data, at, Math.min(step, data.length - at));
                    os.flush();
                    if (rate > 0) {  // -Dstandin.downloadRate: a slow line
                        try {
                            Thread.sleep(1000L * step / rate);
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                }
            }
        }
        ex.close();
    }

    /** GET /thumb/CODE?size=xs|s|l: a PNG thumbnail of an image file. */
    Reply thumbnail(String code, String size) {
        Node n = s.nodes.get(code);
        byte[] png = n == null || n.folder ? null
                : Media.thumbnail(n.data, "xs".equals(size) ? 64 : "s".equals(size) ? 160 : 640);
        return png == null ? error(404, "No thumbnail") : Reply.bytes(png, "image/png");
    }

    /** GET /file/CODE or /folder/CODE: what the link names, for anyone it is not private to. */
    Reply linkPage(String code) {
        Node n = s.nodes.get(code);
        if (n == null || State.hidden(n)) return error(404, "File not found");
        return Reply.ok(obj("code", 200, "name", n.name, "size", n.size(), "file_type", n.folder ? 0 : 1,
                "linkcode", n.code, "mimetype", n.mime, "owner_id", n.owner.id, "password", password(n) != null));
    }

    private Reply getMetadata(Req r) {
        User u = r.user();
        Node n = s.byLink(r.q("linkcode"));
        if (n == null || !State.visible(n, u)) return Reply.of(404, obj("success", false, "msg", "File not found"));
        int[] wh = n.folder ? null : Media.size(n.data);
        if (wh == null) return Reply.ok(obj("success", false, "msg", "Not an image"));
        return Reply.ok(obj("success", true, "msg", "OK", "data", obj("DateTimeOriginalLong", n.created * 1000,
                "ExifImageWidth", wh[0], "ExifImageHeight", wh[1], "filename", n.name,
                "ImageThumbnail_l", thumb(n, "l"), "ImageThumbnail_s", thumb(n, "s"), "ImageThumbnail_xs", thumb(n, "xs"),
                "linkcode", n.code, "size", n.data.length)));
    }

    // ---- favourites ----

    private Reply getFavorites(Req r) {
        User u = r.user();
        List<Node> list = new ArrayList<>();
        for (String c : u.favourites) {
            Node n = s.nodes.get(c);
            if (n != null && State.visible(n, u)) list.add(n);
        }
        JsonArray out = new JsonArray();
        for (Node n : page(list, false, 0, 0)) out.add(entry(n, u));
        return Reply.ok(out);
    }

    private Reply turnFavorite(Req r) {
        User u = r.user();
        JsonObject b = r.body();
        boolean on = num(b, "status", 0) == 1;
        int done = 0;
        for (String c : strs(b, "items")) {
            Node n = s.byLink(c);
            if (n == null || !State.visible(n, u)) continue;
            if (on) u.favourites.add(n.code);
            else u.favourites.remove(n.code);
            done++;
        }
        if (done == 0) return error(404, "File not found");
        return message(on ? "Added to favourites" : "Removed from favourites");
    }

    private Reply getFileFavorite(Req r) {
        User u = r.user();
        Node n = s.byLink(r.q("linkcode"));
        if (n == null || !State.visible(n, u)) return Reply.of(404, obj("success", false, "msg", "File not found"));
        return Reply.ok(obj("success", true, "msg", "OK", "isFavorite", u.favourites.contains(n.code), "linkcode", n.code));
    }
}

package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import standin.Http.Reply;
import standin.Http.Req;
import standin.State.User;

import static standin.Http.obj;
import static standin.Http.str;

/** Accounts: sign up, login (password or social token), sessions, logout, profile, token refresh, app config. */
final class AccountRoutes {
    private final State s;

    AccountRoutes(State s) {
        this.s = s;
    }

    void register(StandInServer.Router r) {
        r.post("auth/login", false, this::login);
        r.post("auth/loginFbGoogle", false, this::loginSocial);
        r.get("auth/logout", false, this::logout);
        r.post("user/refreshToken", false, this::refreshToken);
        r.get("user/getUser", false, this::getUser);
        r.get("user/getAppConfig", false, q -> Reply.ok(config()));
        r.post("payment/signUp", false, this::signUp);
        r.get("graph/me", false, this::graphMe);
    }

    /** Login replies carry code as a string: "200" on success. */
    private static Reply loginError(int status, String msg) {
        return Reply.of(status, obj("code", String.valueOf(status), "msg", msg));
    }

    private Reply session(User u, String msg) {
        String[] st = s.openSession(u);
        return Reply.ok(obj("code", "200", "msg", msg, "session_id", st[0], "token", st[1]));
    }

    private Reply login(Req r) {
        JsonObject b = r.body();
        User u = s.userByEmail(str(b, "user_email"));
        String pass = str(b, "password");
        if (u == null || u.password == null || !u.password.equals(pass)) return loginError(400, "Wrong email or password");
        return session(u, "Login successful");
    }

    /** Social login: the access token must be one the server knows; its account is made on first use. */
    private Reply loginSocial(Req r) {
        JsonObject b = r.body();
        String email = s.socialTokens.get(str(b, "access_token"));
        if (email == null) return loginError(400, "Invalid access token");
        User u = s.userByEmail(email);
        if (u == null) u = s.createUser(email, null, email.substring(0, email.indexOf('@')));
        return session(u, "Login successful");
    }

    /**
     * Facebook's Graph "me" (the start routes graph.facebook.com here): the profile of the account a
     * known Facebook access token signs in, with its e-mail; Graph's OAuth error for any other token.
     */
    private Reply graphMe(Req r) {
        String email = s.socialTokens.get(r.q("access_token"));
        if (email == null) return Reply.of(400, obj("error", obj("message", "Invalid OAuth access token.", "type", "OAuthException", "code", 190)));
        String name = email.substring(0, email.indexOf('@'));
        return Reply.ok(obj("id", String.valueOf(email.hashCode() & 0x7fffffff), "first_name", name, "last_name", "", "email", email));
    }

    private Reply logout(Req r) {
        r.user();
        s.logout(r.cookieValue());
        return Reply.ok(obj("code", 200, "msg", "Logged out"));
    }

    /** A new session id and token for the token in the body; the old ones stop working. */
    private Reply refreshToken(Req r) {
        String token = str(r.body(), "token");
        Integer id = token == null ? null : s.tokens.get(token);
        if (id == null) return loginError(400, "Invalid token");
        s.logout(token);
        return session(s.users.get(id), "Token refreshed");
    }

    JsonObject profile(User u) {
        boolean vip = s.isVip(u);
        return obj("code", 200, "id", u.id, "name", u.name, "email", u.email, "level", vip ? State.VIP_LEVEL : State.FREE_LEVEL,
                "account_type", vip ? "VIP" : "Free", "traffic", u.traffic, "traffic_used", u.trafficUsed,
                "joindate", u.joindate, "id_card", u.idCard, "city", u.city, "birthday", u.birthday, "amount", u.amount,
                "phone", u.phone, "dl_time_avail", 0, "totalpoints", u.totalpoints, "expire_vip", u.expireVip,
                "webspace", u.webspace, "webspace_used", s.usedSpace(u.root, false), "webspace_secure", u.webspaceSecure,
                "webspace_secure_used", s.usedSpace(u.root, true), "gender", u.gender, "address", u.address);
    }

    private Reply getUser(Req r) {
        return Reply.ok(profile(r.user()));
    }

    JsonObject config() {
        State.Config c = s.config;
        return obj("android_black_list_search", c.blackListSearch, "android_dialog_message", c.dialogMessage,
                "android_dialog_title", c.dialogTitle, "android_fxu_day_vip_price", c.fxuDayVipPrice,
                "android_fxu_down_traffic_price", c.fxuDownTrafficPrice,
                "android_is_show_notification_dialog", c.showNotificationDialog ? 1 : 0,
                "android_mobile_latest_version_code", c.latestVersion, "android_point_day_vip_min", c.pointDayVipMin,
                "android_point_day_vip_price", c.pointDayVipPrice, "android_point_down_traffic_price", c.pointDownTrafficPrice,
                "show_android_movie_finder", c.showMovieFinder ? 1 : 0, "show_android_mobile_payment", c.showPayment ? 1 : 0,
                "show_android_mobile_search_content", c.showSearchContent ? 1 : 0);
    }

    /** Sign up: HTTP 400 with {"errors": {"email": [...], "password": [...]}} when the input is refused. */
    private Reply signUp(Req r) {
        JsonObject b = r.body();
        String email = str(b, "email"), pass = str(b, "password");
        List<String> emailErrors = new ArrayList<>(), passErrors = new ArrayList<>();
        if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) emailErrors.add("The email is not a valid email address.");
        else if (s.userByEmail(email) != null) emailErrors.add("The email has already been taken.");
        if (pass == null || pass.length() < 6) passErrors.add("The password must be at least 6 characters.");
        if (!emailErrors.isEmpty() || !passErrors.isEmpty()) {
            JsonObject errors = new JsonObject();
            if (!emailErrors.isEmpty()) errors.add("email", Http.of(emailErrors));
            if (!passErrors.isEmpty()) errors.add("password", Http.of(passErrors));
            return Reply.of(400, obj("errors", errors));
        }
        User u = s.createUser(email.trim().toLowerCase(Locale.ROOT), pass, email.substring(0, email.indexOf('@')).trim());
        return Reply.ok(obj("code", 200, "id", u.id, "email", u.email, "name", u.name, "level", u.level,
                "joindate", u.joindate, "webspace", String.valueOf(u.webspace), "webspace_secure", String.valueOf(u.webspaceSecure),
                "amount", u.amount, "totalpoints", u.totalpoints));
    }
}

package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

import standin.Http.Reply;
import standin.Http.Req;
import standin.State.Pack;
import standin.State.Payment;
import standin.State.User;
import standin.State.Voucher;

import static standin.Http.num;
import static standin.Http.obj;
import static standin.Http.str;

/**
 * Payments: packages, gates, vouchers, point exchange. A created payment stays unpaid: the billing
 * stand-in never completes one, only StandInServer.setPaymentPaid (a test's call) does.
 */
final class ShopRoutes {
    private final State s;

    ShopRoutes(State s) {
        this.s = s;
    }

    void register(StandInServer.Router r) {
        r.get("paymentlist/getPaymentPackages", true, this::packages);
        r.get("paymentlist/getPaymentGates", true, this::gates);
        r.post("payment/checkVoucher", false, this::checkVoucher);
        r.post("payment/createMomoPayment", false, q -> create(q, "momo"));
        r.post("payment/createAirPayPayment", false, q -> create(q, "airpay"));
        r.post("payment/createPayPalPayment", false, q -> create(q, "paypal"));
        r.post("payment/getPaymentInfo", false, this::info);
        r.post("payment/exchangePointFxu", false, this::exchange);
    }

    private Reply packages(Req r) {
        r.user();
        JsonArray out = new JsonArray();
        for (Pack p : s.packages) out.add(obj("package_id", p.id, "day", p.day, "price", p.price));
        return Reply.ok(out);
    }

    private Reply gates(Req r) {
        r.user();
        JsonArray out = new JsonArray();
        for (State.Gate g : s.gates) out.add(obj("id", g.id, "name", g.name, "link_images", s.baseUrl + "img/gate/" + g.id + ".png"));
        return Reply.ok(out);
    }

    /** GET /img/gate/ID.png: the gate's logo. */
    Reply gateImage(String file) {
        for (State.Gate g : s.gates)
            if (file.equals(g.id + ".png")) return Reply.bytes(Media.png(96, 96, g.color, 0xffffff), "image/png");
        return Http.error(404, "No such image");
    }

    private Voucher voucher(String code) {
        Voucher v = code == null ? null : s.vouchers.get(code.trim().toUpperCase(java.util.Locale.ROOT));
        return v == null || v.usesLeft <= 0 ? null : v;
    }

    private Reply checkVoucher(Req r) {
        r.user();
        JsonObject b = r.body();
        Pack p = s.pack(num(b, "packageId", -1));
        if (p == null) return Reply.ok(obj("success", false, "description", "Unknown package"));
        Voucher v = voucher(str(b, "code"));
        if (v == null) return Reply.ok(obj("success", false, "description", "This voucher is not valid"));
        int discount = State.discount(v, p);
        return Reply.ok(obj("success", true, "description", v.description, "voucherType", v.type,
                "discount", discount, "dayExtra", v.type == 2 ? v.value : 0, "total", p.price - discount));
    }

    private Reply create(Req r, String gate) {
        User u = r.user();
        JsonObject b = r.body();
        String voucher = str(b, "voucher");
        if (voucher != null && !voucher.isEmpty() && voucher(voucher) == null)
            return Reply.ok(obj("success", false, "errorCode", "2", "description", "This voucher is not valid"));
        if (gate.equals("paypal")) {
            String mail = str(b, "emailPayPal");
            if (mail == null || !mail.contains("@")) return Reply.ok(obj("success", false, "errorCode", "3", "description", "A PayPal e-mail is needed"));
        }
        Payment p = s.createPayment(u, gate, num(b, "packageId", -1), voucher);
        if (p == null) return Reply.ok(obj("success", false, "errorCode", "1", "description", "Unknown package"));
        return Reply.ok(obj("success", true, "errorCode", "0", "pid", p.id, "description", "Waiting for payment of " + p.amount,
                "payUrl", s.baseUrl + "billing/pay/" + p.id, "qrCodeUrl", gate.equals("paypal") ? null : s.baseUrl + "billing/qr/" + p.id + ".png"));
    }

    private Reply info(Req r) {
        User u = r.user();
        Payment p = s.payments.get(num(r.body(), "pid", -1));
        if (p == null || p.user != u) return Reply.ok(obj("success", false, "errorCode", "1", "description", "Unknown payment"));
        if (!p.paid) return Reply.ok(obj("success", false, "errorCode", "PENDING", "description", "The payment has not been completed",
                "amount", p.amount, "packageId", p.pack.id));
        return Reply.ok(obj("success", true, "errorCode", "0", "description", "Payment completed", "amount", p.amount,
                "packageId", p.pack.id, "transId", p.transId, "expireDate", (int) u.expireVip));
    }

    /** GET /billing/pay/ID and /billing/qr/ID.png: the billing stand-in, which only ever answers unpaid. */
    Reply billing(String rest) {
        boolean qr = rest.startsWith("qr/");
        String id = rest.substring(rest.indexOf('/') + 1).replace(".png", "");
        Payment p;
        try {
            p = s.payments.get(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            p = null;
        }
        if (p == null) return Http.error(404, "Unknown payment");
        if (qr) return Reply.bytes(Media.png(128, 128, 0x000000, 0xffffff), "image/png");
        String html = "<html><body><h1>Payment " + p.id + "</h1><p>Amount: " + p.amount + "</p><p>Status: "
                + (p.paid ? "paid" : "unpaid") + "</p><p>This billing stand-in does not take payments.</p></body></html>";
        return Reply.bytes(html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    /** Trades points (moneyType "point") or balance ("fxu") for VIP days and download traffic (GB). */
    private Reply exchange(Req r) {
        User u = r.user();
        JsonObject b = r.body();
        int days = num(b, "dayVipQty", 0), gb = num(b, "downTrafficQty", 0);
        String type = str(b, "moneyType");
        State.Config c = s.config;
        if (days < 0 || gb < 0 || days + gb == 0) return Reply.of(400, obj("code", 400, "message", "Nothing to exchange"));
        boolean points = "point".equals(type);
        if (!points && !"fxu".equals(type)) return Reply.of(400, obj("code", 400, "message", "Unknown money type"));
        if (points && days > 0 && days < c.pointDayVipMin)
            return Reply.of(400, obj("code", 400, "message", "At least " + c.pointDayVipMin + " VIP days"));
        int cost = points ? days * c.pointDayVipPrice + gb * c.pointDownTrafficPrice : days * c.fxuDayVipPrice + gb * c.fxuDownTrafficPrice;
        int have = points ? u.totalpoints : u.amount;
        if (cost > have) return Reply.of(400, obj("code", 400, "message", points ? "Not enough points" : "Not enough balance"));
        if (points) u.totalpoints -= cost;
        else u.amount -= cost;
        if (days > 0) s.extendVip(u, days);
        u.traffic += gb * State.GB;
        return Reply.ok(obj("code", 200, "message", "Exchanged " + cost + (points ? " points" : " fxu") + " for "
                + days + " VIP day(s) and " + gb + " GB of traffic"));
    }
}

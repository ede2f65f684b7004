// Stand-in for the app's backend: membership and its payments.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.UUID;

/**
 * The plans (seed "memberPlans": days, price and gift coupons), the privileges, member orders and the new-user red
 * envelope. Per user: "memberOrders" (order_no, price_id) and data(user, "member").registerCoupon (id, amount,
 * expire_time, used). A paid plan extends is_vip / vip_end_at and puts its gift coupons into the user's "coupons"
 * (CouponInfoDataBean; give_id names the plan's gift they came from).
 */
final class MemberApi {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private MemberApi() {
    }

    static void register(StubBackend backend) {
        backend.on("memberPrice", call -> {
            JsonObject user = call.user();
            JsonArray plans = new JsonArray();
            for (JsonElement plan : call.state.seed.getAsJsonArray("memberPlans")) {
                plans.add(plan(call.state, user, plan.getAsJsonObject()));
            }
            JsonObject data = new JsonObject();
            data.add("notAutoPay", plans);
            return data;
        });
        backend.on("memberRight", call -> call.state.seedCopy("memberRights"));
        // The red envelope of the new-user lottery: once per user, a discount on the next plan bought within its hours.
        backend.on("openRegisterCoupon", call -> {
            JsonObject member = call.state.data(call.user(), "member");
            if (member.has("registerCoupon")) {
                throw new ApiError("您已领取过新人红包");
            }
            JsonObject config = config(call.state).getAsJsonObject("registerCoupon");
            JsonObject coupon = new JsonObject();
            coupon.addProperty("id", call.state.nextId());
            coupon.add("amount", config.get("amount"));
            coupon.addProperty("expire_time", LocalDateTime.now().plusHours(config.get("valid_hour").getAsLong()).format(TIME));
            coupon.addProperty("used", false);
            member.add("registerCoupon", coupon);
            return null;
        });
        // Alipay's form (AliPayParam) answers AliPayInfo's data, WeChat's (WeChatPayParam) WeChatPayInfoBean's.
        backend.on("createMemberOrder", call -> {
            JsonObject user = call.user();
            if (user.get("tourist").getAsInt() == 1) {
                throw new ApiError("请先登录");
            }
            String payType = call.required("pay_type");
            if (!payType.equals("alipay") && !payType.equals("wechat")) {
                throw new ApiError("不支持的支付方式");
            }
            JsonObject plan = plan(call.state, call.num("priceid"));
            float price = plan.get("current_price").getAsFloat();
            JsonObject coupon = registerCoupon(call.state, user, call.num("coupon_id"));
            if (coupon != null) {
                price -= coupon.get("amount").getAsFloat();
            }
            JsonObject row = new JsonObject();
            String amount = money(Math.max(price, 0));
            State.Order order = call.state.newOrder(user, amount, () -> {
                activate(call.state, user, plan);
                if (coupon != null) {
                    coupon.addProperty("used", true);
                }
            });
            row.addProperty("order_no", order.orderNo);
            row.add("price_id", plan.get("id"));
            call.state.list(user, "memberOrders").add(row);
            JsonObject data = new JsonObject();
            if (payType.equals("alipay")) {
                JsonObject info = new JsonObject();
                info.addProperty("price", Float.parseFloat(amount));
                info.addProperty("order_no", order.orderNo);
                info.addProperty("pay_type", payType);
                data.add("orderInfo", info);
                data.addProperty("payInfo", "order_no=" + order.orderNo + "&amount=" + amount);
                data.add("pay_source", config(call.state).get("paySource"));
            } else {
                data.add("payInfo", weChatPayInfo(call.state, order));
                data.addProperty("order_no", order.orderNo);
            }
            return data;
        });
        backend.on("getGiveCouponByOrder", call -> {
            JsonObject user = call.user();
            String orderNo = call.required("order_no");
            for (JsonElement e : call.state.list(user, "memberOrders")) {
                if (e.getAsJsonObject().get("order_no").getAsString().equals(orderNo)) {
                    if (!call.state.order(orderNo).paid) {
                        throw new ApiError("订单未支付");
                    }
                    JsonObject plan = plan(call.state, e.getAsJsonObject().get("price_id").getAsInt());
                    JsonObject data = new JsonObject();
                    data.add("giveCouponList", gifts(plan));
                    data.addProperty("totalAmount", String.valueOf(giftAmount(plan)));
                    return data;
                }
            }
            throw new ApiError("订单不存在");
        });
    }

    private static JsonObject config(State state) {
        return state.seed.getAsJsonObject("memberConfig");
    }

    /** The seed's plan of that id. */
    static JsonObject plan(State state, int id) {
        for (JsonElement plan : state.seed.getAsJsonArray("memberPlans")) {
            if (plan.getAsJsonObject().get("id").getAsInt() == id) {
                return plan.getAsJsonObject();
            }
        }
        throw new ApiError("会员套餐不存在");
    }

    /** A plan as the app reads it (NotAutoPayBean and MemberPriceInfo), with the user's red envelope if one is open. */
    static JsonObject plan(State state, JsonObject user, JsonObject seed) {
        JsonObject plan = new JsonObject();
        for (String field : new String[]{"id", "title", "type", "origin_price", "current_price", "remark"}) {
            plan.add(field, seed.get(field));
        }
        plan.addProperty("platform", "android");
        plan.addProperty("apple_product_id", "");
        plan.addProperty("per_day_price", money(seed.get("current_price").getAsFloat() / seed.get("days").getAsInt()));
        JsonArray gifts = gifts(seed);
        plan.addProperty("is_give_coupon", gifts.size() > 0 ? 1 : 0);
        plan.addProperty("give_coupon_amount", giftAmount(seed));
        plan.add("give_coupon_list", gifts);
        JsonObject coupon = state.data(user, "member").getAsJsonObject("registerCoupon");
        boolean open = coupon != null && usable(coupon);
        plan.addProperty("new_user_coupon", open ? 1 : 0);
        plan.addProperty("new_user_coupon_amount", open ? coupon.get("amount").getAsFloat() : 0);
        plan.addProperty("new_user_coupon_id", open ? coupon.get("id").getAsInt() : 0);
        return plan;
    }

    /** The plan's gift coupons (GiveCouponBean, also read as CouponInfoBean), expiring valid_day days from now. */
    private static JsonArray gifts(JsonObject plan) {
        JsonArray gifts = new JsonArray();
        for (JsonElement e : plan.getAsJsonArray("gifts")) {
            JsonObject gift = e.getAsJsonObject().deepCopy();
            gift.add("member_price_id", plan.get("id"));
            gift.addProperty("create_at", State.now());
            gift.addProperty("update_at", State.now());
            gift.addProperty("is_give_coupon", 1);
            gift.addProperty("expire_time", LocalDateTime.now().plusDays(gift.get("valid_day").getAsLong()).format(TIME));
            gifts.add(gift);
        }
        return gifts;
    }

    static int giftAmount(JsonObject plan) {
        int amount = 0;
        for (JsonElement gift : plan.getAsJsonArray("gifts")) {
            amount += gift.getAsJsonObject().get("coupon_amount").getAsInt() * gift.getAsJsonObject().get("give_num").getAsInt();
        }
        return amount;
    }

    /** The user's open red envelope the id names; none for 0, refused when it is not one. */
    static JsonObject registerCoupon(State state, JsonObject user, int id) {
        if (id == 0) {
            return null;
        }
        JsonObject coupon = state.data(user, "member").getAsJsonObject("registerCoupon");
        if (coupon == null || coupon.get("id").getAsInt() != id || !usable(coupon)) {
            throw new ApiError("优惠券不可用");
        }
        return coupon;
    }

    private static boolean usable(JsonObject coupon) {
        return !coupon.get("used").getAsBoolean() && coupon.get("expire_time").getAsString().compareTo(State.now()) > 0;
    }

    /** A paid plan: membership extended by its days, its gift coupons given; returns the coupons. */
    static JsonArray activate(State state, JsonObject user, JsonObject plan) {
        LocalDateTime from = LocalDateTime.now();
        String end = user.get("vip_end_at").getAsString();
        if (user.get("is_vip").getAsInt() == 1 && end.compareTo(from.format(TIME)) > 0) {
            from = LocalDateTime.parse(end, TIME);
        }
        user.addProperty("is_vip", 1);
        user.addProperty("vip_end_at", from.plusDays(plan.get("days").getAsLong()).format(TIME));
        JsonArray given = new JsonArray();
        for (JsonElement e : gifts(plan)) {
            JsonObject gift = e.getAsJsonObject();
            for (int i = 0; i < gift.get("give_num").getAsInt(); i++) {
                JsonObject coupon = state.addCoupon(user, gift.get("coupon_id"), gift.get("expire_time"), gift.get("coupon_amount"),
                        gift.get("threshold_price"), gift.get("name"));
                coupon.add("give_id", gift.get("id"));
                given.add(coupon);
            }
        }
        return given;
    }

    static String money(float amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    /** What the WeChat SDK's PayReq takes, signed with the merchant key as WeChat checks it. */
    private static JsonObject weChatPayInfo(State state, State.Order order) {
        JsonObject wechat = config(state).getAsJsonObject("wechat");
        JsonObject info = new JsonObject();
        info.add("appid", wechat.get("appid"));
        info.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
        info.add("partnerid", wechat.get("partnerid"));
        // In WeChat Pay the merchant's server gets the prepay id from WeChat's unified-order call,
        // but this stub builds it from its own order number and never contacts WeChat.
        info.addProperty("prepayid", "wx" + order.orderNo);
        info.addProperty("timestamp", System.currentTimeMillis() / 1000);
        String text = "appid=" + info.get("appid").getAsString() + "&noncestr=" + info.get("noncestr").getAsString()
                + "&package=Sign=WXPay&partnerid=" + info.get("partnerid").getAsString() + "&prepayid="
                + info.get("prepayid").getAsString() + "&timestamp=" + info.get("timestamp").getAsLong()
                + "&key=" + wechat.get("key").getAsString();
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            info.addProperty("sign", String.format("%032X", new BigInteger(1, digest)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return info;
    }
}

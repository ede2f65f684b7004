// Stand-in for the app's backend: its data, in memory.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Everything the backend knows: the seed (each file of stubs/backend/seed/ adds its top-level keys; the folder is the
 * system property stub.seed, by default relative to the working directory), the users and their tokens, and per-user
 * data that the areas keep under names of their own.
 */
public class State {

    public final JsonObject seed = new JsonObject();
    public final List<JsonObject> users = new ArrayList<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, JsonObject> userData = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private int lastId = 1000;

    /** An order waiting for the payment provider's notice; nothing marks it paid but that notice. */
    public static final class Order {
        public final JsonObject user;
        public final String orderNo;
        public final String amount;
        final Runnable onPaid;
        public boolean paid;

        Order(JsonObject user, String orderNo, String amount, Runnable onPaid) {
            this.user = user;
            this.orderNo = orderNo;
            this.amount = amount;
            this.onPaid = onPaid;
        }
    }

    State() {
        File[] files = new File(System.getProperty("stub.seed", "stubs/backend/seed")).listFiles((d, n) -> n.endsWith(".json"));
        if (files == null) {
            throw new IllegalStateException("no seed folder: run from the project folder or set stub.seed");
        }
        Arrays.sort(files);
        for (File file : files) {
            try {
                JsonObject part = JsonParser.parseString(Files.readString(file.toPath(), StandardCharsets.UTF_8)).getAsJsonObject();
                part.entrySet().forEach(e -> seed.add(e.getKey(), e.getValue()));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A fresh copy of a seed entry, to hand out or to keep per user. */
    public JsonElement seedCopy(String key) {
        return seed.get(key).deepCopy();
    }

    public int nextId() {
        return ++lastId;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A new user from the seed's template. */
    public JsonObject newUser(int tourist) {
        JsonObject user = seed.getAsJsonObject("userTemplate").deepCopy();
        int id = nextId();
        user.addProperty("id", id);
        user.addProperty("uid", String.valueOf(id));
        user.addProperty("tourist", tourist);
        user.addProperty("nickname", (tourist == 1 ? "游客" : "用户") + id);
        user.addProperty("created_at", now());
        user.addProperty("create_at", now());
        users.add(user);
        return user;
    }

    /** Starts a session for the user: a new token. The user's other sessions stay until each logs out. */
    public String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        user.addProperty("login_time", now());
        return token;
    }

    public void endSession(String token) {
        tokens.remove(token);
    }

    public JsonObject userByToken(String token) {
        return token == null || token.isEmpty() ? null : tokens.get(token);
    }

    public JsonObject findUser(String field, String value) {
        for (JsonObject user : users) {
            if (user.has(field) && user.get(field).getAsString().equals(value)) {
                return user;
            }
        }
        return null;
    }

    /** The user's own list of one kind (created empty), e.g. list(user, "cellar"). */
    public JsonArray list(JsonObject user, String name) {
        JsonObject data = data(user, "lists");
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** A new unused coupon in the user's coupons, of the given coupon kind, valid from now to expireTime. */
    public JsonObject addCoupon(JsonObject user, JsonElement couponId, JsonElement expireTime, JsonElement amount,
                                JsonElement thresholdPrice, JsonElement name) {
        JsonObject coupon = new JsonObject();
        coupon.addProperty("id", nextId());
        coupon.add("coupon_id", couponId);
        coupon.add("user_id", user.get("id"));
        coupon.addProperty("status", 1);
        coupon.addProperty("start_time", now());
        coupon.add("expire_time", expireTime);
        coupon.addProperty("create_at", now());
        coupon.addProperty("update_at", now());
        coupon.addProperty("use_time", "");
        coupon.add("amount", amount);
        coupon.add("threshold_price", thresholdPrice);
        coupon.add("name", name);
        list(user, "coupons").add(coupon);
        return coupon;
    }

    /** A new order number (free orders take one without a payment). */
    public String orderNo() {
        return "SP" + System.currentTimeMillis() + nextId();
    }

    /** A new unpaid order; onPaid runs when the provider's notice (payNotify) marks it paid. */
    public Order newOrder(JsonObject user, String amount, Runnable onPaid) {
        String orderNo = orderNo();
        Order order = new Order(user, orderNo, amount, onPaid);
        orders.put(orderNo, order);
        return order;
    }

    public Order order(String orderNo) {
        return orders.get(orderNo);
    }

    /** The user's own data of one area (created empty), e.g. data(user, "subscribe"). */
    public JsonObject data(JsonObject user, String area) {
        return userData.computeIfAbsent(user.get("uid").getAsString() + "/" + area, k -> new JsonObject());
    }
}

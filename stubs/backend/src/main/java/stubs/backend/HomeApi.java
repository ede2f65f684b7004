// Stand-in for the app's backend: the home tab.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The home dashboard, its welfare and update prompt, the flash-sale list, the user's monitors and reminder times,
 * and the monitor channel list. Products and channels are the channel area's (snapProducts, channels); a monitored
 * product is its warehouse id in the user's list "subscribedProducts", a monitored channel its id in
 * "monitoredChannels", as the channel screens read them.
 */
final class HomeApi {

    /** The app sends no page size for these lists. */
    private static final int PAGE_SIZE = 5;
    private static final List<Integer> SUBSCRIBE_TIMES = Arrays.asList(0, 60, 10, 30);
    private static final List<Integer> BUY_TIMES = Arrays.asList(2, 3, 5, 10);

    private HomeApi() {
    }

    static void register(StubBackend backend) {
        backend.on("indexDataNew", call -> {
            JsonObject user = call.viewer();
            JsonObject home = call.state.seedCopy("home").getAsJsonObject();
            home.addProperty("lineReportUnreadNum", user == null ? 0 : DiscoverApi.unread(call.state, user));
            JsonObject clock = user == null ? call.state.seedCopy("clockDefaults").getAsJsonObject() : ClockApi.setting(call.state, user);
            home.add("clockSetting", clock);
            home.add("remindClockProduct", reminders(call.state, user, clock));
            return home;
        });
        // The login reward: the first call of a day grants the seed's coupons (is_coupon 1), later calls show them
        // until they run out.
        backend.on("welfareCoupon", call -> {
            JsonObject user = call.viewer();
            JsonObject welfare = new JsonObject();
            welfare.add("coupon", new JsonArray());
            welfare.addProperty("end_time", "");
            welfare.addProperty("is_coupon", 0);
            if (user == null) {
                return welfare;
            }
            JsonObject home = call.state.data(user, "home");
            String today = State.now().substring(0, 10);
            if (!home.has("welfare") || !home.getAsJsonObject("welfare").get("day").getAsString().equals(today)) {
                home.add("welfare", grant(call.state, user, today));
                welfare.addProperty("is_coupon", 1);
            }
            JsonObject granted = home.getAsJsonObject("welfare");
            if (granted.get("end_time").getAsString().compareTo(State.now()) > 0) {
                welfare.add("coupon", granted.get("coupon"));
                welfare.add("end_time", granted.get("end_time"));
            }
            return welfare;
        });
        // The download link of the channel's build; "" where the channel has none.
        backend.on("androidApp", call -> {
            JsonElement url = call.state.seed.getAsJsonObject("homeApps").get(call.required("channel_id"));
            JsonObject data = new JsonObject();
            data.add("versionInfo", call.state.seed.getAsJsonObject("home").get("versionInfo"));
            data.addProperty("appUrl", url == null ? "" : url.getAsString());
            return data;
        });
        backend.on("resetUserSubscribe", call -> {
            JsonObject user = call.user();
            call.state.list(user, "subscribedProducts").asList().clear();
            call.state.list(user, "monitoredChannels").asList().clear();
            return null;
        });
        backend.on("updUserSeeTime", call -> {
            DiscoverApi.seen(call.state, call.user());
            return null;
        });
        // The flash sales, filtered by label (type_list 0 all, else label_status), a page at a time.
        backend.on("thirdProductListNew", call -> {
            int label = call.num("type_list");
            if (label < 0 || label > 3) {
                throw new ApiError("参数错误: type_list");
            }
            JsonObject user = call.viewer();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : call.state.seed.getAsJsonArray("homeSecKill")) {
                JsonObject row = row(call.state, user, e.getAsJsonObject());
                if (label == 0 || row.get("is_setting").getAsInt() == 0 && row.get("label_status").getAsInt() == label) {
                    rows.add(row);
                }
            }
            return page(rows, call.num("page"));
        });
        // Monitor (type 1) or stop monitoring (type 2) a product by warehouse id, or a topic by its channel.
        backend.on("subscribeEdit", call -> {
            JsonObject user = call.user();
            int warehouse = call.num("product_warehouse_id");
            int channel = call.num("channel_id");
            if (warehouse != 0) {
                JsonObject product = find(call.state.seed.getAsJsonArray("snapProducts"), "warehouse_id", warehouse);
                if (product == null) {
                    throw new ApiError("商品不存在");
                }
                return edit(call, user, "subscribedProducts", warehouse, product.get("is_vip").getAsInt());
            }
            if (channel != 0) {
                return monitorChannel(call, user, channel);
            }
            throw new ApiError("参数错误: product_warehouse_id");
        });
        backend.on("monitorEdit", call -> monitorChannel(call, call.user(), call.num("channel_id")));
        // The user's monitors (is_subscribe "0"); with none, "1", and with none selling within a day, "2": then the
        // list holds the recommendations instead.
        backend.on("subscribeListNew", call -> {
            JsonObject user = call.viewer();
            List<JsonObject> mine = new ArrayList<>();
            boolean selling = false;
            for (JsonElement e : call.state.seed.getAsJsonArray("homeSecKill")) {
                JsonObject row = row(call.state, user, e.getAsJsonObject());
                if (row.get("is_subscribe").getAsInt() == 1) {
                    mine.add(row);
                    JsonObject product = find(call.state.seed.getAsJsonArray("snapProducts"), "warehouse_id", row.get("warehouse_id").getAsInt());
                    selling |= product == null || product.get("inventory").getAsInt() > 0;
                }
            }
            String state = mine.isEmpty() ? "1" : selling ? "0" : "2";
            if (!state.equals("0")) {
                mine.clear();
                for (JsonElement e : call.state.seed.getAsJsonArray("homeSecKill")) {
                    if (e.getAsJsonObject().has("settingType")) {
                        mine.add(row(call.state, user, e.getAsJsonObject()));
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", page(mine, call.num("page")));
            data.addProperty("is_subscribe", state);
            return data;
        });
        backend.on("getPushSetting", call -> pushSetting(call, call.user()).deepCopy());
        // Reminder times of one monitored product; an "all" flag applies its time to every monitored product.
        backend.on("setUserPushTime", call -> {
            JsonObject user = call.user();
            JsonObject setting = pushSetting(call, user);
            int subscribe = choice(call, "subscribe_advance_push_time", SUBSCRIBE_TIMES);
            int buy = choice(call, "buy_advance_push_time", BUY_TIMES);
            setting.addProperty("subscribe", subscribe);
            setting.addProperty("buy", buy);
            for (JsonElement warehouse : call.state.list(user, "subscribedProducts")) {
                JsonObject other = pushSetting(call.state, user, warehouse.getAsInt());
                if (call.num("subscribe_advance_push_all") == 1) {
                    other.addProperty("subscribe", subscribe);
                }
                if (call.num("buy_advance_push_all") == 1) {
                    other.addProperty("buy", buy);
                }
            }
            return null;
        });
        // The monitor channels joined with the channel area's records, and the ad rows, in the seed's order.
        backend.on("memberChannelListNew", call -> {
            JsonObject user = call.viewer();
            JsonArray list = new JsonArray();
            for (JsonElement e : call.state.seed.getAsJsonArray("homeChannels")) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                JsonObject channel = find(call.state.seed.getAsJsonArray("channels"), "id", row.get("channel_id").getAsInt());
                if (channel != null) {
                    row.add("name", channel.get("name"));
                    row.add("logo", channel.get("logo"));
                    row.add("channel_type", channel.get("channel_type"));
                    row.add("is_vip", channel.get("is_channel_vip"));
                    row.addProperty("is_monitor", user == null ? 0 : ChannelApi.monitors(call.state, user, channel));
                }
                list.add(row);
            }
            return list;
        });
    }

    /** Today's login reward: the seed's coupons, also put into the user's coupons. */
    private static JsonObject grant(State state, JsonObject user, String today) {
        JsonObject seed = state.seedCopy("homeWelfare").getAsJsonObject();
        String end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + seed.get("valid_hour").getAsLong() * 3600_000L));
        for (JsonElement e : seed.getAsJsonArray("coupon")) {
            JsonObject coupon = e.getAsJsonObject();
            state.addCoupon(user, coupon.get("id"), new JsonPrimitive(end), coupon.get("amount"), coupon.get("threshold_price"), coupon.get("name"));
        }
        JsonObject welfare = new JsonObject();
        welfare.addProperty("day", today);
        welfare.add("coupon", seed.get("coupon"));
        welfare.addProperty("end_time", end);
        return welfare;
    }

    /** One flash-sale row (SubscribeDataBean): a product by warehouse id, a topic by channel, or an ad as seeded. */
    private static JsonObject row(State state, JsonObject user, JsonObject entry) {
        JsonObject row = new JsonObject();
        for (String field : new String[]{"product_id", "subtitle", "head_title", "channel_name", "img", "url", "param", "logo"}) {
            row.addProperty(field, "");
        }
        for (String field : new String[]{"warehouse_id", "channel_id", "price", "type", "is_vip", "status", "channel_type",
                "is_setting", "settingType", "label_status", "is_subscribe"}) {
            row.addProperty(field, 0);
        }
        row.addProperty("date_str", "");
        row.addProperty("time_str", "");
        entry.entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
        String time = entry.has("time") ? entry.get("time").getAsString() : null;
        if (entry.has("warehouse_id")) {
            JsonObject product = find(state.seed.getAsJsonArray("snapProducts"), "warehouse_id", entry.get("warehouse_id").getAsInt());
            row.addProperty("product_id", product.get("product_id").getAsString());
            row.add("channel_id", product.get("channel_id"));
            row.add("subtitle", product.get("title"));
            row.add("head_title", product.get("title"));
            row.addProperty("price", (int) product.get("price").getAsDouble());
            row.addProperty("type", 1);
            row.add("is_vip", product.get("is_vip"));
            row.addProperty("status", product.get("inventory").getAsInt() > 0 ? 1 : 0);
            row.add("img", product.get("img"));
            row.add("url", product.get("skip_url"));
            row.add("logo", product.get("logo"));
            time = product.get("time").getAsString();
        }
        if (row.get("channel_id").getAsInt() != 0) {
            JsonObject channel = find(state.seed.getAsJsonArray("channels"), "id", row.get("channel_id").getAsInt());
            row.add("channel_name", channel.get("name"));
            row.add("channel_type", channel.get("channel_type"));
            if (!entry.has("warehouse_id")) {
                row.addProperty("type", 2);
                row.add("is_vip", channel.get("is_channel_vip"));
                row.add("logo", channel.get("logo"));
            }
            if (user != null) {
                row.addProperty("is_subscribe", entry.has("warehouse_id")
                        ? state.list(user, "subscribedProducts").contains(entry.get("warehouse_id")) ? 1 : 0
                        : state.list(user, "monitoredChannels").contains(channel.get("id")) ? 1 : 0);
            }
        }
        if (time != null) {
            Date next = new Date(nextDrop(time));
            row.addProperty("date_str", new SimpleDateFormat("MM-dd").format(next));
            row.addProperty("time_str", new SimpleDateFormat("HH:mm").format(next));
        }
        row.remove("time");
        return row;
    }

    /** The next time a daily drop at "HH:mm:ss" opens, in ms. */
    static long nextDrop(String time) {
        long now = System.currentTimeMillis();
        try {
            long at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(State.now().substring(0, 11) + time).getTime();
            return at > now ? at : at + 24 * 3600_000L;
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The floating clock's reminders: the monitored products' next drops, soonest first, while its reminder is on. */
    private static JsonArray reminders(State state, JsonObject user, JsonObject clock) {
        List<Long> starts = new ArrayList<>();
        if (user != null && clock.get("remind").getAsInt() == 1) {
            for (JsonElement warehouse : state.list(user, "subscribedProducts")) {
                JsonObject product = find(state.seed.getAsJsonArray("snapProducts"), "warehouse_id", warehouse.getAsInt());
                starts.add(nextDrop(product.get("time").getAsString()) / 1000);
            }
        }
        starts.sort(null);
        JsonArray list = new JsonArray();
        for (long start : starts) {
            JsonObject reminder = new JsonObject();
            reminder.addProperty("start_time", String.valueOf(start));
            reminder.addProperty("end_time", String.valueOf(start + 300));
            reminder.addProperty("alert_start_time", String.valueOf(start - clock.get("ahead_time").getAsLong()));
            reminder.addProperty("style_start_time", String.valueOf(start - clock.get("style_time").getAsLong()));
            list.add(reminder);
        }
        return list;
    }

    /** Page (from 1) of a list; past the end it is empty. */
    private static JsonArray page(List<JsonObject> rows, int page) {
        if (page < 1) {
            throw new ApiError("参数错误: page");
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(rows.size(), page * PAGE_SIZE); i++) {
            list.add(rows.get(i));
        }
        return list;
    }

    private static JsonObject monitorChannel(Call call, JsonObject user, int id) {
        return edit(call, user, "monitoredChannels", id, ChannelApi.channel(call.state, id).get("is_channel_vip").getAsInt());
    }

    /** Adds (type 1) or removes (type 2) the id in the user's list; num is how many monitors that changed. */
    private static JsonObject edit(Call call, JsonObject user, String name, int id, int vipOnly) {
        String type = call.str("type");
        if (!type.equals("1") && !type.equals("2")) {
            throw new ApiError("参数错误: type");
        }
        if (type.equals("1") && vipOnly == 1 && user.get("is_vip").getAsInt() != 1) {
            throw new ApiError("开通会员后才能使用");
        }
        JsonArray list = call.state.list(user, name);
        JsonPrimitive value = new JsonPrimitive(id);
        boolean changed = type.equals("1") != list.contains(value);
        if (changed && type.equals("1")) {
            list.add(value);
        } else if (changed) {
            list.remove(value);
        }
        JsonObject result = new JsonObject();
        result.addProperty("num", changed ? 1 : 0);
        result.addProperty("id", id);
        return result;
    }

    /** The reminder times of a product the user monitors (the seed's until set); refused for any other. */
    private static JsonObject pushSetting(Call call, JsonObject user) {
        int warehouse = call.num("warehouse_id");
        if (!call.state.list(user, "subscribedProducts").contains(new JsonPrimitive(warehouse))) {
            throw new ApiError("请先监控该商品");
        }
        return pushSetting(call.state, user, warehouse);
    }

    private static JsonObject pushSetting(State state, JsonObject user, int warehouse) {
        JsonObject settings = state.data(user, "home");
        if (!settings.has("push")) {
            settings.add("push", new JsonObject());
        }
        JsonObject push = settings.getAsJsonObject("push");
        if (!push.has(String.valueOf(warehouse))) {
            push.add(String.valueOf(warehouse), state.seedCopy("homePushTime"));
        }
        return push.getAsJsonObject(String.valueOf(warehouse));
    }

    private static int choice(Call call, String field, List<Integer> allowed) {
        int value = call.num(field);
        if (!call.params.containsKey(field) || !allowed.contains(value)) {
            throw new ApiError("参数错误: " + field);
        }
        return value;
    }

    private static JsonObject find(JsonArray list, String field, int value) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get(field).getAsInt() == value) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}

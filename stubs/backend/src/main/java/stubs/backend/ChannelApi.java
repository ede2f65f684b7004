// Stand-in for the app's backend: channels, product drops and snap-up settings.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The endpoints of channels, product drops and snap-up settings. Per user: the channels monitored as a whole
 * (list "monitoredChannels", channel ids; monitorEdit and srat/close_monitoring), the products subscribed (list
 * "subscribedProducts", warehouse ids; subscribeEdit), the i茅台 cities monitored and shops blocked, and the official
 * account's store provinces and identity province.
 */
final class ChannelApi {

    private static final int SHOP_PAGE_SIZE = 5;

    private ChannelApi() {
    }

    static void register(StubBackend backend) {
        // i茅台: the monitor summary and the channel's shops, a page at a time, those this user blocked with status 2.
        backend.on("iMoutaiIndex", call -> {
            JsonObject user = call.user();
            JsonObject channel = channel(call.state, call.num("channel_id"));
            if (channel.get("channel_type").getAsInt() != 4) {
                throw new ApiError("渠道不存在");
            }
            JsonArray blocked = call.state.list(user, "blockedShops");
            JsonArray shops = call.state.seedCopy("imoutaiShops").getAsJsonArray();
            JsonArray page = new JsonArray();
            int from = (Math.max(call.num("page"), 1) - 1) * SHOP_PAGE_SIZE;
            for (int i = from; i < Math.min(from + SHOP_PAGE_SIZE, shops.size()); i++) {
                JsonObject shop = shops.get(i).getAsJsonObject();
                shop.addProperty("logo", "");
                if (blocked.contains(shop.get("shop_code"))) {
                    shop.addProperty("status", 2);
                }
                page.add(shop);
            }
            JsonObject monitor = new JsonObject();
            monitor.addProperty("monitorTime", channel.get("monitorTime").getAsString());
            monitor.addProperty("monitorNumber", String.valueOf(watchers(call.state, channel)));
            JsonObject info = new JsonObject();
            info.addProperty("logo", channel.get("logo").getAsString());
            info.addProperty("name", channel.get("name").getAsString());
            JsonObject data = new JsonObject();
            data.add("monitorInfo", monitor);
            data.add("monitorShopList", page);
            data.add("channelInfo", info);
            return data;
        });
        // Type 1 watches the shop again, type 2 blocks it; a shop of status 3 can't be blocked.
        backend.on("monitorShop", call -> {
            JsonArray blocked = call.state.list(call.user(), "blockedShops");
            JsonObject shop = find(call.state.seed.getAsJsonArray("imoutaiShops"), "shop_code", call.str("shop_code"));
            if (shop == null) {
                throw new ApiError("门店不存在");
            }
            JsonPrimitive code = shop.getAsJsonPrimitive("shop_code");
            int type = call.num("type");
            if (type == 1) {
                blocked.remove(code);
            } else if (type == 2 && shop.get("status").getAsInt() == 3) {
                throw new ApiError("该门店不可屏蔽");
            } else if (type == 2) {
                if (!blocked.contains(code)) {
                    blocked.add(code);
                }
            } else {
                throw new ApiError("参数错误: type");
            }
            return null;
        });
        backend.on("areaSubscribeList", call -> {
            JsonArray cities = call.state.list(call.user(), "imoutaiCities");
            JsonArray provinces = call.state.seedCopy("imoutaiAreas").getAsJsonArray();
            for (JsonElement p : provinces) {
                int count = 0;
                for (JsonElement c : p.getAsJsonObject().getAsJsonArray("secondList")) {
                    int subscribed = cities.contains(c.getAsJsonObject().get("code")) ? 1 : 0;
                    c.getAsJsonObject().addProperty("is_subscribe", subscribed);
                    count += subscribed;
                }
                p.getAsJsonObject().addProperty("subscribe_num", count);
            }
            return provinces;
        });
        // Members only: type 1 monitors the city, type 2 stops.
        backend.on("monitorCity", call -> {
            JsonArray cities = call.state.list(member(call), "imoutaiCities");
            JsonObject province = find(call.state.seed.getAsJsonArray("imoutaiAreas"), "code", call.str("province_code"));
            JsonObject city = province == null ? null : find(province.getAsJsonArray("secondList"), "code", call.str("city_code"));
            if (city == null) {
                throw new ApiError("城市不存在");
            }
            toggle(cities, city.get("code"), call.num("type"));
            return null;
        });
        backend.on("memberChannelDetail", call -> {
            JsonObject user = call.user();
            JsonObject channel = channel(call.state, call.num("channel_id"));
            JsonObject data = header(call.state, user, channel);
            data.addProperty("is_channel_vip", channel.get("is_channel_vip").getAsString());
            JsonArray rows = new JsonArray();
            for (JsonObject product : products(call.state, channel)) {
                JsonObject row = new JsonObject();
                for (String field : new String[]{"ad_type", "ad_url", "img", "is_ad", "ad_param", "is_vip", "price", "product_id", "title"}) {
                    row.add(field, product.get(field));
                }
                row.add("id", product.get("warehouse_id"));
                row.addProperty("is_subscribe", call.state.list(user, "subscribedProducts").contains(product.get("warehouse_id")) ? 1 : 0);
                rows.add(row);
            }
            data.add("channelProduct", rows);
            return data;
        });
        backend.on("replenishmentChannelDetail", call -> {
            JsonObject channel = channel(call.state, call.num("channel_id"));
            JsonObject data = header(call.state, call.user(), channel);
            data.add("is_channel_vip", channel.get("is_channel_vip"));
            JsonArray rows = new JsonArray();
            for (JsonObject product : products(call.state, channel)) {
                JsonObject row = new JsonObject();
                for (String field : new String[]{"ad_param", "ad_type", "ad_url", "img", "integral", "inventory", "is_ad", "logo", "price", "skip_url", "title"}) {
                    row.add(field, product.get(field));
                }
                row.add("id", product.get("warehouse_id"));
                row.add("channel_type", channel.get("channel_type"));
                rows.add(row);
            }
            data.add("productList", rows);
            return data;
        });
        // The link into the channel's mini program (type_id names the channel).
        backend.on("getMiniAppSchemeUrl", call -> {
            String scheme = channel(call.state, call.num("type_id")).get("scheme").getAsString();
            if (scheme.isEmpty()) {
                throw new ApiError("该渠道暂无小程序");
            }
            JsonObject data = new JsonObject();
            data.addProperty("skipUrl", scheme);
            return data;
        });
        backend.on("obtainUserIsMonitorChannel", call -> {
            JsonObject channel = channel(call.state, call.num("channel_id"));
            JsonObject data = new JsonObject();
            data.addProperty("isMonitor", monitors(call.state, call.user(), channel));
            return data;
        });
        // Monitoring a channel; the official account's needs the store and identity provinces set first.
        backend.on("srat_monitoring", call -> {
            JsonObject user = call.user();
            JsonObject channel = channel(call.state, call.num("id"));
            if (channel.get("channel_type").getAsInt() == 3
                    && (call.state.list(user, "officalProvinces").isEmpty() || !call.state.data(user, "channels").has("identityProvince"))) {
                throw new ApiError("请先设置门店地区和身份地区");
            }
            toggle(call.state.list(user, "monitoredChannels"), channel.get("id"), 1);
            return null;
        });
        backend.on("close_monitoring", call -> {
            JsonObject channel = channel(call.state, call.num("id"));
            toggle(call.state.list(call.user(), "monitoredChannels"), channel.get("id"), 2);
            return null;
        });
        backend.on("officalInfo", call -> {
            JsonObject user = call.user();
            JsonObject channel = channel(call.state, call.num("id"));
            if (channel.get("channel_type").getAsInt() != 3) {
                throw new ApiError("渠道不存在");
            }
            JsonArray provinces = call.state.list(user, "officalProvinces");
            JsonObject data = new JsonObject();
            data.add("img", channel.get("logo"));
            data.add("title", channel.get("name"));
            data.add("dateStr", channel.get("dateStr"));
            data.add("subscribeEnrollTitle", channel.get("enrollTitle"));
            data.addProperty("userMonitor", monitors(call.state, user, channel));
            data.addProperty("userProvince", call.state.data(user, "channels").has("identityProvince") ? 1 : 0);
            data.addProperty("isSubscribe", provinces.isEmpty() ? 0 : 1);
            if (!provinces.isEmpty()) {
                JsonArray shops = new JsonArray();
                for (JsonElement shop : call.state.seed.getAsJsonArray("officalShops")) {
                    if (provinces.contains(shop.getAsJsonObject().get("province_name"))) {
                        shops.add(shop);
                    }
                }
                data.add("subscribeProductInfo", shops);
            }
            return data;
        });
        backend.on("officalSubscribeProvinceList", call -> {
            JsonArray provinces = call.state.list(call.user(), "officalProvinces");
            JsonArray list = new JsonArray();
            for (JsonElement name : call.state.seed.getAsJsonArray("officalProvinces")) {
                list.add(province(name, "is_subscribe", provinces.contains(name)));
            }
            return list;
        });
        backend.on("officalUserProvinceList", call -> {
            JsonElement identity = call.state.data(call.user(), "channels").get("identityProvince");
            JsonArray list = new JsonArray();
            for (JsonElement name : call.state.seed.getAsJsonArray("officalProvinces")) {
                list.add(province(name, "is_default", name.equals(identity)));
            }
            return list;
        });
        // Members only: the store provinces ("A,B,C") replace the earlier ones.
        backend.on("subscribeMaotaiShop", call -> {
            JsonObject user = member(call);
            JsonArray chosen = new JsonArray();
            for (String name : call.str("province_arr").split(",")) {
                chosen.add(knownProvince(call, name));
            }
            JsonArray provinces = call.state.list(user, "officalProvinces");
            provinces.asList().clear();
            provinces.addAll(chosen);
            return null;
        });
        backend.on("updUserOfficalProvince", call -> {
            JsonObject user = member(call);
            call.state.data(user, "channels").add("identityProvince", knownProvince(call, call.str("province_name")));
            return null;
        });
        // The products of a pick-up (by warehouse id); none for an unknown one.
        backend.on("getPickUpProduct", call -> {
            JsonElement products = call.state.seed.getAsJsonObject("pickUps").get(call.str("id"));
            return products == null ? new JsonArray() : products;
        });
        backend.on("productDetail", call -> {
            JsonObject user = call.user();
            JsonObject product = find(call.state.seed.getAsJsonArray("snapProducts"), "product_id", call.str("product_id"));
            if (product == null) {
                throw new ApiError("商品不存在");
            }
            JsonObject channel = channel(call.state, product.get("channel_id").getAsInt());
            JsonObject clock = ClockApi.setting(call.state, user);
            JsonObject data = product.deepCopy();
            data.add("id", product.get("product_id"));
            data.addProperty("product_id", product.get("product_id").getAsString());
            data.add("channel_name", channel.get("name"));
            data.add("channel_type", channel.get("channel_type"));
            data.addProperty("countdownTime", nextTime(product.get("time").getAsString()));
            data.add("remind", clock.get("remind"));
            data.add("is_asc", clock.get("is_asc"));
            return data;
        });
    }

    /** The channel of that id; refused when there is none. */
    static JsonObject channel(State state, int id) {
        JsonObject channel = find(state.seed.getAsJsonArray("channels"), "id", String.valueOf(id));
        if (channel == null) {
            throw new ApiError("渠道不存在");
        }
        return channel;
    }

    private static JsonObject find(JsonArray list, String field, String value) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static List<JsonObject> products(State state, JsonObject channel) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : state.seed.getAsJsonArray("snapProducts")) {
            if (e.getAsJsonObject().get("channel_id").equals(channel.get("id"))) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    /** What the two member channel screens share: name, logo, monitor time and count, and this user's switch. */
    private static JsonObject header(State state, JsonObject user, JsonObject channel) {
        JsonObject data = new JsonObject();
        for (String field : new String[]{"id", "name", "logo", "monitorTime"}) {
            data.add(field, channel.get(field));
        }
        data.addProperty("monitorNumber", watchers(state, channel));
        data.addProperty("channelMonitor", monitors(state, user, channel));
        return data;
    }

    /** 1 when the user monitors the channel: any i茅台 city for the i茅台 channel, else the channel itself. */
    static int monitors(State state, JsonObject user, JsonObject channel) {
        boolean on = channel.get("channel_type").getAsInt() == 4 ? !state.list(user, "imoutaiCities").isEmpty()
                : state.list(user, "monitoredChannels").contains(channel.get("id"));
        return on ? 1 : 0;
    }

    /** The seed's count plus the users who monitor the channel now. */
    private static int watchers(State state, JsonObject channel) {
        int count = channel.get("monitorNumber").getAsInt();
        for (JsonObject user : state.users) {
            count += monitors(state, user, channel);
        }
        return count;
    }

    private static void toggle(JsonArray list, JsonElement value, int type) {
        if (type == 1) {
            if (!list.contains(value)) {
                list.add(value);
            }
        } else if (type == 2) {
            list.remove(value);
        } else {
            throw new ApiError("参数错误: type");
        }
    }

    private static JsonObject member(Call call) {
        JsonObject user = call.user();
        if (user.get("is_vip").getAsInt() != 1) {
            throw new ApiError("开通会员后才能使用");
        }
        return user;
    }

    private static JsonObject province(JsonElement name, String flag, boolean on) {
        JsonObject province = new JsonObject();
        province.add("province_name", name);
        province.addProperty(flag, on ? 1 : 0);
        return province;
    }

    private static JsonPrimitive knownProvince(Call call, String name) {
        JsonPrimitive province = new JsonPrimitive(name);
        if (name.isEmpty()) {
            throw new ApiError("请选择地址");
        }
        if (!call.state.seed.getAsJsonArray("officalProvinces").contains(province)) {
            throw new ApiError("地区不存在");
        }
        return province;
    }

    /** The next time the daily drop at "HH:mm:ss" opens, as "yyyy-MM-dd HH:mm:ss". */
    private static String nextTime(String time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(HomeApi.nextDrop(time)));
    }
}

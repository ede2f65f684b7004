// Stand-in for the app's backend: the wine cellar, exchange, extraction, addresses and orders.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The endpoints of the wine cellar, exchange, extraction, addresses and orders. Per user: "cellar" (bottles, shaped as
 * WineListDataBean), "cellarExchanged" and "cellarPicked" (bottles that left it), "cellarPending" (extractions waiting
 * for their order to be paid), "addresses" (AddressBean; default 0 marks the default one, as the app reads
 * it) and "coinOrders" (MineOrderDataBean). The seed's "cellar" holds the rules, "cellarCoinShop" the coin shop's goods
 * (goods_num: stock) and "cellarRegions" the address picker's regions.
 */
public final class CellarApi {

    private CellarApi() {
    }

    static void register(StubBackend backend) {
        backend.on("libraryList", call -> page(call, cellar(call.state, call.user())));
        backend.on("libraryCoinsList", call -> page(call, call.state.list(call.user(), "cellarExchanged")));
        backend.on("libraryPickList", call -> {
            JsonObject user = call.user();
            cellar(call.state, user);
            return page(call, call.state.list(user, "cellarPicked"));
        });
        backend.on("libraryMangheGoodsDetail", call -> {
            for (JsonElement e : cellar(call.state, call.user())) {
                JsonObject wine = e.getAsJsonObject();
                if (wine.get("jiu_id").getAsString().equals(call.required("goods_id"))) {
                    JsonObject detail = new JsonObject();
                    detail.add("id", wine.get("jiu_id"));
                    detail.add("name", wine.get("name"));
                    detail.add("bazaar_price", wine.get("value"));
                    detail.add("coins", wine.get("coins"));
                    detail.add("detail_img", new JsonArray());
                    detail.add("show_img", new JsonArray());
                    detail.getAsJsonArray("show_img").add(wine.get("img"));
                    return detail;
                }
            }
            throw new ApiError("酒库中没有该酒");
        });
        backend.on("libraryUpgradeJiu", call -> {
            JsonObject wine = find(cellar(call.state, call.user()), call.required("id"));
            if (wine == null || !wine.has("upgrade")) {
                throw new ApiError("该酒不能升级");
            }
            JsonObject offer = wine.getAsJsonObject("upgrade").deepCopy();
            offer.add("libraryId", wine.get("id"));
            return offer;
        });
        backend.on("libraryDetail", call -> {
            JsonObject user = call.user();
            List<JsonObject> wines = wines(call, user);
            JsonObject data = new JsonObject();
            JsonArray list = new JsonArray();
            int coins = 0;
            for (JsonObject wine : wines) {
                list.add(wine);
                coins += wine.get("coins").getAsInt();
            }
            data.addProperty("price", freight(call.state, user, wines.size()));
            data.addProperty("coins", String.valueOf(coins));
            data.add("list", list);
            // members ship free, so others are offered the seed's plan (MemberApi's), with its gift coupons' worth
            if (!isVip(user)) {
                JsonObject plan = MemberApi.plan(call.state, config(call.state).get("vipPlan").getAsInt());
                JsonObject vip = new JsonObject();
                vip.add("title", plan.get("title"));
                vip.addProperty("apple_product_id", "");
                vip.add("origin_price", plan.get("origin_price"));
                vip.addProperty("current_price", plan.get("current_price").getAsString());
                vip.addProperty("price_id", plan.get("id").getAsString());
                vip.addProperty("coupon", MemberApi.giftAmount(plan));
                data.add("vipInfo", vip);
            }
            return data;
        });
        backend.on("libraryCoins", call -> {
            JsonObject user = call.user();
            int coins = user.get("coins").getAsInt();
            for (JsonObject wine : wines(call, user)) {
                call.state.list(user, "cellar").remove(wine);
                JsonObject row = new JsonObject();
                row.addProperty("id", call.state.nextId());
                for (String field : new String[]{"name", "type", "img", "coins"}) {
                    row.add(field, wine.get(field));
                }
                row.addProperty("create_at", State.now());
                call.state.list(user, "cellarExchanged").add(row);
                coins += wine.get("coins").getAsInt();
            }
            user.addProperty("coins", coins);
            JsonObject data = new JsonObject();
            data.addProperty("code", "1");
            data.addProperty("msg", "兑换成功");
            data.addProperty("after_points", coins);
            return data;
        });
        backend.on("libraryPick", call -> {
            JsonObject user = call.user();
            JsonObject pick = new JsonObject();
            pick.add("ids", new JsonArray());
            List<JsonObject> wines = wines(call, user);
            for (JsonObject wine : wines) {
                if (wine.get("is_pick").getAsInt() != 1) {
                    throw new ApiError("该酒已逾期,不支持提货,请兑换潮币");
                }
                pick.getAsJsonArray("ids").add(wine.get("id"));
            }
            pick.add("address", address(call, user, "site_id").deepCopy());
            String freight = freight(call.state, user, wines.size());
            boolean member = call.str("pay_type").equals("memberRecharge");
            if (member) {
                State.Order order = call.state.order(call.str("member_order_no"));
                if (order == null || order.user != user) {
                    throw new ApiError("会员订单不存在");
                }
                pick.addProperty("order_no", order.orderNo);
            } else if (Float.parseFloat(freight) == 0) {
                pick(call.state, user, pick);
                return order(call.state.orderNo(), freight, "free", "");
            } else {
                pick.addProperty("order_no", call.state.newOrder(user, freight, () -> cellar(call.state, user)).orderNo);
            }
            // the bottles leave once the order is paid: the freight's, or the membership's that ships them free
            call.state.list(user, "cellarPending").add(pick);
            cellar(call.state, user);
            String orderNo = pick.get("order_no").getAsString();
            return member ? order(orderNo, "0", "free", "") : order(orderNo, freight, "alipay", config(call.state).get("paySource").getAsString());
        });
        backend.on("preCoinOrderInfo", call -> {
            JsonObject user = call.user();
            JsonObject goods = coinGoods(call).deepCopy();
            goods.addProperty("num", call.num("goods_num"));
            JsonObject data = new JsonObject();
            data.add("goodsList", new JsonArray());
            data.getAsJsonArray("goodsList").add(goods);
            data.addProperty("coinAmount", String.valueOf(goods.get("swap_coins").getAsInt() * call.num("goods_num")));
            data.addProperty("userCoin", user.get("coins").getAsString());
            return data;
        });
        backend.on("createCoinOrder", call -> {
            JsonObject user = call.user();
            JsonObject goods = coinGoods(call);
            String payType = call.required("pay_type");
            int num = call.num("goods_num");
            if (goods.get("goods_num").getAsInt() < num) {
                throw new ApiError("库存不足");
            }
            JsonObject address = address(call, user, "address_id");
            JsonObject row = new JsonObject();
            row.addProperty("id", call.state.nextId());
            row.add("goods_id", goods.get("goods_id"));
            row.add("goods_name", goods.get("goods_name"));
            row.add("logo", goods.get("logo"));
            row.addProperty("num", num);
            row.add("coins", goods.get("swap_coins"));
            row.addProperty("coinsTotal", goods.get("swap_coins").getAsInt() * num);
            row.add("consignee", address.get("name"));
            row.add("logistics_mobile", address.get("phone"));
            row.addProperty("address_info", address.get("city").getAsString() + " " + address.get("address").getAsString());
            row.addProperty("logistics_no", (String) null);
            Runnable place = () -> {
                row.addProperty("create_at", State.now());
                goods.addProperty("goods_num", goods.get("goods_num").getAsInt() - num);
                call.state.list(user, "coinOrders").add(row);
            };
            int coins = user.get("coins").getAsInt();
            int cost = row.get("coinsTotal").getAsInt();
            if (coins >= cost) {
                user.addProperty("coins", coins - cost);
                row.addProperty("order_no", call.state.orderNo());
                place.run();
                return order(row.get("order_no").getAsString(), "0", "free", "");
            }
            // too few coins: the goods are paid for in money
            String price = MemberApi.money(Float.parseFloat(goods.get("price").getAsString()) * num);
            State.Order order = call.state.newOrder(user, price, place);
            row.addProperty("order_no", order.orderNo);
            return order(order.orderNo, price, payType, config(call.state).get("paySource").getAsString());
        });
        backend.on("userCoinOrder", call -> page(call, call.state.list(call.user(), "coinOrders")));
        backend.on("regionList", call -> call.state.seedCopy("cellarRegions"));
        backend.on("user_city", call -> call.state.list(call.user(), "addresses"));
        backend.on("adduser_city", call -> {
            JsonObject user = call.user();
            JsonObject address = new JsonObject();
            address.addProperty("id", call.state.nextId());
            address.add("user_id", user.get("id"));
            address.addProperty("is_deleted", 0);
            address.addProperty("create_at", State.now());
            saveAddress(call, user, address);
            call.state.list(user, "addresses").add(address);
            return null;
        });
        backend.on("edituser_city", call -> {
            JsonObject user = call.user();
            saveAddress(call, user, address(call, user, "id"));
            return null;
        });
        backend.on("dele_city", call -> {
            JsonObject user = call.user();
            call.state.list(user, "addresses").remove(address(call, user, "id"));
            return null;
        });
    }

    /** Puts a bottle (a goods record: id, name, img, bazaar_price, cost_price, coins) into the user's cellar. */
    public static JsonObject addWine(State state, JsonObject user, JsonObject goods) {
        JsonObject wine = new JsonObject();
        wine.addProperty("id", state.nextId());
        wine.addProperty("jiu_id", goods.get("id").getAsInt());
        for (String field : new String[]{"name", "img"}) {
            wine.addProperty(field, goods.has(field) ? goods.get(field).getAsString() : "");
        }
        wine.addProperty("value", goods.has("bazaar_price") ? goods.get("bazaar_price").getAsString() : "0");
        wine.addProperty("cost_price", goods.has("cost_price") ? goods.get("cost_price").getAsString() : "0");
        wine.addProperty("coins", goods.has("coins") ? goods.get("coins").getAsInt() : 0);
        wine.addProperty("type", 0);
        wine.addProperty("create_at", State.now());
        // a bottle can be shipped for pickDays, then only exchanged
        long days = config(state).get("pickDays").getAsLong();
        wine.addProperty("inconvertibility_time",
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + days * 86_400_000L)));
        wine.addProperty("is_pick", 1);
        // goods with an "upgrade" record (UpgradeGoodsBean's fields but libraryId) can be upgraded to it
        wine.addProperty("is_can_upgrade", goods.has("upgrade") ? 1 : 0);
        if (goods.has("upgrade")) {
            wine.add("upgrade", goods.get("upgrade"));
        }
        state.list(user, "cellar").add(wine);
        return wine;
    }

    private static JsonObject config(State state) {
        return state.seed.getAsJsonObject("cellar");
    }

    /** The user's bottles, after shipping the extractions whose order is now paid and closing expired pick-ups. */
    private static JsonArray cellar(State state, JsonObject user) {
        JsonArray pending = state.list(user, "cellarPending");
        for (int i = pending.size() - 1; i >= 0; i--) {
            JsonObject pick = pending.get(i).getAsJsonObject();
            if (state.order(pick.get("order_no").getAsString()).paid) {
                pending.remove(i);
                pick(state, user, pick);
            }
        }
        String now = State.now();
        JsonArray cellar = state.list(user, "cellar");
        for (JsonElement e : cellar) {
            if (e.getAsJsonObject().get("inconvertibility_time").getAsString().compareTo(now) < 0) {
                e.getAsJsonObject().addProperty("is_pick", 0);
            }
        }
        return cellar;
    }

    /** The bottles the comma-joined ids name; refused when one is not in the user's cellar. */
    private static List<JsonObject> wines(Call call, JsonObject user) {
        JsonArray cellar = cellar(call.state, user);
        List<JsonObject> wines = new ArrayList<>();
        for (String id : call.required("ids").split(",")) {
            JsonObject wine = find(cellar, id.trim());
            if (wine == null || wines.contains(wine)) {
                throw new ApiError("酒库中没有该酒");
            }
            wines.add(wine);
        }
        return wines;
    }

    /** Ships the bottles of a pick that are still in the cellar to its address. */
    private static void pick(State state, JsonObject user, JsonObject pick) {
        JsonObject address = pick.getAsJsonObject("address");
        for (JsonElement id : pick.getAsJsonArray("ids")) {
            JsonObject wine = find(state.list(user, "cellar"), id.getAsString());
            if (wine == null) {
                continue;
            }
            state.list(user, "cellar").remove(wine);
            JsonObject row = new JsonObject();
            row.addProperty("id", state.nextId());
            for (String field : new String[]{"name", "type", "img", "value", "cost_price"}) {
                row.add(field, wine.get(field));
            }
            row.addProperty("created_at", State.now());
            row.add("addr_name", address.get("name"));
            row.add("addr_mobile", address.get("phone"));
            row.add("addr_city", address.get("city"));
            row.add("addr_address_info", address.get("address"));
            // no tracking number until it is shipped
            row.addProperty("logistics", (String) null);
            state.list(user, "cellarPicked").add(row);
        }
    }

    /** Free for members and for freeShippingCount bottles or more, else the seed's freight. */
    private static String freight(State state, JsonObject user, int count) {
        JsonObject config = config(state);
        return isVip(user) || count >= config.get("freeShippingCount").getAsInt() ? "0.00" : config.get("freight").getAsString();
    }

    private static boolean isVip(JsonObject user) {
        return user.get("is_vip").getAsInt() == 1;
    }

    /** The coin shop's goods standard the request names, with the count it asks for. */
    private static JsonObject coinGoods(Call call) {
        JsonObject goods = find(call.state.seed.getAsJsonArray("cellarCoinShop"), call.required("goodsStandard_id"));
        if (goods == null) {
            throw new ApiError("商品不存在");
        }
        if (call.num("goods_num") < 1) {
            throw new ApiError("请选择兑换数量");
        }
        return goods;
    }

    /** The user's address the field names. */
    private static JsonObject address(Call call, JsonObject user, String field) {
        JsonObject address = find(call.state.list(user, "addresses"), call.str(field));
        if (address == null) {
            throw new ApiError("请先选择收货地址");
        }
        return address;
    }

    private static void saveAddress(Call call, JsonObject user, JsonObject address) {
        String[][] fields = {{"name", "请输入收货人姓名"}, {"phone", "请输入手机号码"}, {"city", "请选择所在地区"}, {"address", "请输入详细地址"}};
        for (String[] field : fields) {
            if (call.str(field[0]).trim().isEmpty()) {
                throw new ApiError(field[1]);
            }
        }
        if (!call.str("phone").trim().matches("1\\d{10}")) {
            throw new ApiError("请输入正确的手机号码");
        }
        call.required("default");
        int isDefault = call.num("default");
        for (String[] field : fields) {
            address.addProperty(field[0], call.str(field[0]).trim());
        }
        // one default address: a new default unmarks the others
        if (isDefault == 0) {
            for (JsonElement e : call.state.list(user, "addresses")) {
                e.getAsJsonObject().addProperty("default", 1);
            }
        }
        address.addProperty("default", isDefault);
        address.addProperty("update_at", State.now());
    }

    private static JsonObject find(JsonArray list, String id) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** One page of a list, newest first: page (from 1) and pageSize as the request gives them. */
    private static JsonArray page(Call call, JsonArray all) {
        int size = call.num("pageSize") > 0 ? call.num("pageSize") : config(call.state).get("pageSize").getAsInt();
        JsonArray page = new JsonArray();
        for (int i = (Math.max(call.num("page"), 1) - 1) * size; i < all.size() && page.size() < size; i++) {
            page.add(all.get(all.size() - 1 - i));
        }
        return page;
    }

    /** OrderBean: the qrcode is what the pay SDK gets. */
    private static JsonObject order(String orderNo, String price, String payType, String paySource) {
        JsonObject order = new JsonObject();
        order.addProperty("order_price", Float.parseFloat(price));
        order.addProperty("order_no", orderNo);
        order.addProperty("qrcode", payType.equals("free") ? "" : "order_no=" + orderNo + "&amount=" + price);
        order.addProperty("pay_type", payType);
        order.addProperty("data", "");
        order.addProperty("pay_source", paySource);
        return order;
    }
}

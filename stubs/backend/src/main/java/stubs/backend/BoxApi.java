// Stand-in for the app's backend: the blind box, prizes, coupons, billboard and weekly draw.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

/**
 * The endpoints of the blind box, prizes, coupons, billboard and weekly draw. The seed's "boxStandards" are the boxes
 * (their level odds, goods, recommended goods and draw buttons), "boxGoods" the bottles by level ("boxLevels"),
 * "boxRankPrizes" / "boxRankPlayers" the weekly billboard's prizes and other players (per week, this week's first),
 * "boxLottery" the weekly draw (this week's activity and the last one with its participants, keyed by mobile).
 * Per user: "boxOrders" (order_no, amount, paid_ms, prizes), "coupons" (CouponInfoDataBean: status 1 unused, 2 used;
 * past expire_time it reads 3) and "lotteryCodes". A paid order draws each bottle from the box's odds into the cellar.
 */
final class BoxApi {

    private BoxApi() {
    }

    static void register(StubBackend backend) {
        backend.on("mangheIndexData", call -> {
            // the box tab shows without a session too (after a logout), only without the user's own billboard prize
            JsonObject user = call.viewer();
            JsonObject data = new JsonObject();
            JsonArray boxes = new JsonArray();
            for (JsonElement box : call.state.seed.getAsJsonArray("boxStandards")) {
                boxes.add(box(call.state, box.getAsJsonObject()));
            }
            data.add("standardInfo", boxes);
            // the banners of what is open: the week's billboard, the weekly draw
            JsonArray banners = new JsonArray();
            for (JsonElement banner : config(call.state).getAsJsonArray("banners")) {
                if (config(call.state).get(banner.getAsJsonObject().get("type").getAsString()).getAsString().equals("1")) {
                    banners.add(banner);
                }
            }
            data.add("open_lottery_week", banners);
            // last week's board has closed with a prize for the user
            long lastWeek = System.currentTimeMillis() - 7 * 86_400_000L;
            data.addProperty("rank_week", user == null ? 0 : board(call.state, user, lastWeek).getAsJsonObject("mine").get("goods_name").getAsString().isEmpty() ? 0 : 1);
            return data;
        });
        backend.on("rankOpen", call -> {
            JsonObject state = new JsonObject();
            for (String field : new String[]{"open_week", "open_day", "manghe_lottery"}) {
                state.add(field, config(call.state).get(field));
            }
            return state;
        });
        backend.on("getGoodsLevel", call -> {
            JsonArray levels = new JsonArray();
            for (JsonElement e : standard(call.state, call.num("standard_id")).getAsJsonArray("odds")) {
                JsonObject odds = e.getAsJsonObject();
                JsonObject level = new JsonObject();
                level.add("id", odds.get("level_id"));
                level.add("icon", level(call.state, odds.get("level_id").getAsInt()).get("icon"));
                level.add("probability", odds.get("probability"));
                levels.add(level);
            }
            return levels;
        });
        // level 0: the goods of every level
        backend.on("getMangheGoods", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement id : standard(call.state, call.num("standard_id")).getAsJsonArray("goods")) {
                JsonObject goods = goods(call.state, id.getAsInt());
                if (call.num("level_id") == 0 || goods.get("level_id").getAsInt() == call.num("level_id")) {
                    JsonObject item = new JsonObject();
                    for (String field : new String[]{"id", "name", "bazaar_price", "img"}) {
                        item.add(field, goods.get(field));
                    }
                    item.add("level_icon", level(call.state, goods.get("level_id").getAsInt()).get("icon"));
                    list.add(item);
                }
            }
            return list;
        });
        backend.on("mangheGoodsDetail", call -> {
            JsonObject goods = goods(call.state, call.num("goods_id"));
            JsonObject detail = new JsonObject();
            for (String field : new String[]{"id", "name", "bazaar_price", "coins", "detail_img", "show_img"}) {
                detail.add(field, goods.get(field));
            }
            return detail;
        });
        // The blind-box coupon package a membership gives: type 1 on the box detail, 3 when leaving the member centre.
        backend.on("memberGiveCouponAmount", call -> {
            if (call.num("type") < 1 || call.num("type") > 3) {
                throw new ApiError("参数错误: type");
            }
            int amount = 0;
            for (JsonElement plan : call.state.seed.getAsJsonArray("memberPlans")) {
                amount = Math.max(amount, MemberApi.giftAmount(plan.getAsJsonObject()));
            }
            JsonObject data = new JsonObject();
            data.addProperty("amount", amount);
            return data;
        });
        backend.on("manghePayInfo", call -> {
            JsonObject user = call.user();
            JsonObject box = standard(call.state, call.num("standard_id"));
            JsonObject button = button(box, call.num("draw_button_id"));
            float price = button.get("price").getAsFloat();
            JsonObject data = new JsonObject();
            data.addProperty("realAmount", price);
            data.addProperty("originalAmount", box.get("price").getAsFloat() * button.get("draw_num").getAsInt());
            data.add("reduceAmount", button.get("reducePrice"));
            data.add("userPoints", user.get("points"));
            data.add("mangheNumer", button.get("draw_num"));
            JsonArray coupons = new JsonArray();
            for (JsonElement e : call.state.list(user, "coupons")) {
                JsonObject coupon = e.getAsJsonObject();
                if (status(coupon) == 1 && coupon.get("threshold_price").getAsFloat() <= price) {
                    JsonObject item = new JsonObject();
                    for (String field : new String[]{"id", "name", "amount", "threshold_price", "expire_time"}) {
                        item.add(field, coupon.get(field));
                    }
                    item.addProperty("is_give_coupon", 0);
                    coupons.add(item);
                }
            }
            data.add("userCoupon", coupons);
            // a membership can be bought with the box by those who have none
            JsonArray plans = new JsonArray();
            if (user.get("is_vip").getAsInt() != 1) {
                for (JsonElement plan : call.state.seed.getAsJsonArray("memberPlans")) {
                    plans.add(MemberApi.plan(call.state, user, plan.getAsJsonObject()));
                }
            }
            data.add("memberPrice", plans);
            return data;
        });
        backend.on("createMangheOrder", call -> createOrder(call));
        backend.on("getGoodsByOrderNo", call -> {
            JsonObject user = call.user();
            JsonObject row = boxOrder(call.state, user, call.required("order_no"));
            if (!call.state.order(row.get("order_no").getAsString()).paid) {
                throw new ApiError("订单未支付");
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : row.getAsJsonArray("prizes")) {
                JsonObject prize = e.getAsJsonObject();
                JsonObject wine = wine(call.state, user, prize.get("id").getAsInt());
                JsonObject goods = new JsonObject();
                for (String field : new String[]{"id", "img", "name"}) {
                    goods.add(field, (wine != null ? wine : prize).get(field));
                }
                boolean upgrade = wine != null && wine.get("is_can_upgrade").getAsInt() == 1;
                goods.addProperty("is_can_upgrade", upgrade ? 1 : 0);
                if (upgrade) {
                    goods.add("upgradeGoods", wine.get("upgrade"));
                }
                list.add(goods);
            }
            JsonObject data = new JsonObject();
            data.add("goodsList", list);
            return data;
        });
        // giving up a bottle's upgrade offer; one already taken or given up has none left to give up
        backend.on("renounceUpgradeJiu", call -> {
            JsonObject wine = wine(call.state, call.user(), call.num("library_id"));
            if (wine == null) {
                throw new ApiError("酒库中没有该酒");
            }
            wine.addProperty("is_can_upgrade", 0);
            wine.remove("upgrade");
            return null;
        });
        // The bottle becomes the goods its upgrade offer names.
        backend.on("upgradeJiu", call -> {
            JsonObject wine = wine(call.state, call.user(), call.num("library_id"));
            if (wine == null || wine.get("is_can_upgrade").getAsInt() != 1) {
                throw new ApiError("该酒不能升级");
            }
            JsonObject offer = wine.getAsJsonObject("upgrade");
            if (offer.get("id").getAsInt() != call.num("new_goods_id")) {
                throw new ApiError("升级酒品不符");
            }
            JsonObject goods = goods(call.state, offer.get("id").getAsInt());
            wine.add("jiu_id", goods.get("id"));
            wine.add("name", goods.get("name"));
            wine.add("img", goods.get("img"));
            wine.add("value", goods.get("bazaar_price"));
            wine.add("cost_price", goods.get("cost_price"));
            wine.add("coins", goods.get("coins"));
            wine.addProperty("is_can_upgrade", 0);
            wine.remove("upgrade");
            JsonObject result = offer.deepCopy();
            result.add("libraryId", wine.get("id"));
            return result;
        });
        // status 0: all; 1 unused, 2 used, 3 expired; newest first
        backend.on("userCoupon", call -> {
            JsonArray all = call.state.list(call.user(), "coupons");
            JsonArray list = new JsonArray();
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject coupon = all.get(i).getAsJsonObject().deepCopy();
                coupon.addProperty("status", status(coupon));
                if (call.num("status") == 0 || call.num("status") == coupon.get("status").getAsInt()) {
                    list.add(coupon);
                }
            }
            return page(call, list);
        });
        backend.on("rankList", call -> board(call.state, call.user(), time(call)));
        backend.on("rankPrize", call -> prizes(call.state, time(call)).deepCopy());
        backend.on("lotteryActivityIndex", call -> {
            JsonObject user = call.user();
            JsonObject lottery = call.state.seed.getAsJsonObject("boxLottery");
            JsonObject current = lottery.getAsJsonObject("current");
            JsonArray codes = codes(call.state, user, current.get("id").getAsInt());
            JsonArray types = new JsonArray();
            for (JsonElement id : lottery.getAsJsonArray("boxes")) {
                JsonObject box = standard(call.state, id.getAsInt());
                JsonObject type = new JsonObject();
                type.add("id", current.get("id"));
                for (String field : new String[]{"name", "price", "img", "show_img"}) {
                    type.add(field, box.get(field));
                }
                type.addProperty("value", box.get("id").getAsString());
                type.addProperty("is_activity", "1");
                int count = 0;
                for (JsonElement code : call.state.list(user, "lotteryCodes")) {
                    count += code.getAsJsonObject().get("standard_id").getAsInt() == box.get("id").getAsInt() ? 1 : 0;
                }
                type.addProperty("lottery_code_num", String.valueOf(count));
                types.add(type);
            }
            JsonObject data = new JsonObject();
            data.add("activityInfo", current);
            data.addProperty("activityEndTime", String.valueOf(weekStart(System.currentTimeMillis()).plusWeeks(1).toInstant().toEpochMilli()));
            data.add("userLotteryCode", codes);
            data.add("mangheLottery", types);
            return data;
        });
        // userJoinStatus: 0 no code in the last draw, 1 codes but none won, 2 won
        backend.on("previousActivityAwardDetail", call -> {
            JsonObject user = call.user();
            JsonObject previous = call.state.seed.getAsJsonObject("boxLottery").getAsJsonObject("previous").deepCopy();
            JsonArray participants = (JsonArray) previous.remove("participants");
            String award = previous.get("award_code").getAsString();
            JsonObject data = new JsonObject();
            int status = 0;
            for (JsonElement e : participants) {
                JsonObject row = e.getAsJsonObject();
                boolean won = row.get("lottery_code").getAsString().equals(award);
                if (row.get("mobile").getAsString().equals(user.get("mobile").getAsString())) {
                    status = Math.max(status, won ? 2 : 1);
                }
                if (won) {
                    JsonObject winner = new JsonObject();
                    winner.add("nickname", row.get("nickname"));
                    winner.add("avatar", row.get("avatar"));
                    data.add("awardUser", winner);
                }
            }
            data.add("activityInfo", previous);
            data.addProperty("userJoinStatus", status);
            return data;
        });
        backend.on("activityLotteryCode", call -> {
            call.user();
            int activity = call.num("activity_id");
            JsonArray rows = new JsonArray();
            if (activity == lottery(call.state, "previous").get("id").getAsInt()) {
                for (JsonElement e : lottery(call.state, "previous").getAsJsonArray("participants")) {
                    rows.add(participant(e.getAsJsonObject(), activity));
                }
            } else if (activity == lottery(call.state, "current").get("id").getAsInt()) {
                for (JsonObject player : call.state.users) {
                    for (JsonElement code : codes(call.state, player, activity)) {
                        JsonObject row = player.deepCopy();
                        row.add("lottery_code", code.getAsJsonObject().get("lottery_code"));
                        rows.add(participant(row, activity));
                    }
                }
            } else {
                throw new ApiError("活动不存在");
            }
            return page(call, rows);
        });
        backend.on("userLotteryCodeByActivity", call -> {
            JsonObject user = call.user();
            int activity = call.num("activity_id");
            if (activity == lottery(call.state, "current").get("id").getAsInt()) {
                return codes(call.state, user, activity);
            }
            if (activity != lottery(call.state, "previous").get("id").getAsInt()) {
                throw new ApiError("活动不存在");
            }
            JsonArray codes = new JsonArray();
            for (JsonElement e : lottery(call.state, "previous").getAsJsonArray("participants")) {
                if (e.getAsJsonObject().get("mobile").getAsString().equals(user.get("mobile").getAsString())) {
                    codes.add(code(user, activity, e.getAsJsonObject().get("lottery_code").getAsString()));
                }
            }
            return codes;
        });
    }

    /** An order of draws of one button, with a membership bought along and one coupon; paid, it fills the cellar. */
    private static Object createOrder(Call call) {
        JsonObject user = call.user();
        if (user.get("tourist").getAsInt() == 1) {
            throw new ApiError("请先登录");
        }
        if (!call.required("pay_type").equals("alipay")) {
            throw new ApiError("不支持的支付方式");
        }
        State state = call.state;
        JsonObject box = standard(state, call.num("standard_id"));
        JsonObject button = button(box, call.num("draw_button_id"));
        float price = button.get("price").getAsFloat();
        float amount = price;
        JsonObject plan = call.num("member_price_id") == 0 ? null : MemberApi.plan(state, call.num("member_price_id"));
        JsonObject registerCoupon = null;
        if (plan != null) {
            amount += plan.get("current_price").getAsFloat();
            registerCoupon = MemberApi.registerCoupon(state, user, call.num("member_coupon_id"));
            amount -= registerCoupon == null ? 0 : registerCoupon.get("amount").getAsFloat();
        }
        int couponId = call.num("user_coupon_id");
        int giftId = call.num("member_price_coupon_id");
        if (couponId != 0 && giftId != 0) {
            throw new ApiError("每单只能使用一张优惠券");
        }
        JsonObject coupon = null;
        if (couponId != 0) {
            for (JsonElement e : state.list(user, "coupons")) {
                if (e.getAsJsonObject().get("id").getAsInt() == couponId && status(e.getAsJsonObject()) == 1) {
                    coupon = e.getAsJsonObject();
                }
            }
        } else if (giftId != 0 && plan != null) {
            for (JsonElement e : plan.getAsJsonArray("gifts")) {
                coupon = e.getAsJsonObject().get("id").getAsInt() == giftId ? e.getAsJsonObject() : coupon;
            }
        }
        if ((couponId != 0 || giftId != 0) && (coupon == null || coupon.get("threshold_price").getAsFloat() > price)) {
            throw new ApiError("优惠券不可用");
        }
        if (coupon != null) {
            amount -= coupon.get(couponId != 0 ? "amount" : "coupon_amount").getAsFloat();
        }
        JsonObject row = new JsonObject();
        String total = MemberApi.money(Math.max(amount, 0));
        JsonObject used = couponId != 0 ? coupon : null;
        JsonObject openedCoupon = registerCoupon;
        State.Order order = state.newOrder(user, total, () -> {
            if (plan != null) {
                boolean taken = giftId == 0;
                for (JsonElement e : MemberApi.activate(state, user, plan)) {
                    // the gift coupon this order took is used by it
                    if (!taken && e.getAsJsonObject().get("give_id").getAsInt() == giftId) {
                        use(e.getAsJsonObject());
                        taken = true;
                    }
                }
            }
            if (openedCoupon != null) {
                openedCoupon.addProperty("used", true);
            }
            if (used != null) {
                use(used);
            }
            draw(state, user, box, button, row);
        });
        row.addProperty("order_no", order.orderNo);
        row.addProperty("amount", total);
        row.addProperty("paid_ms", 0L);
        row.add("prizes", new JsonArray());
        state.list(user, "boxOrders").add(row);
        JsonObject data = new JsonObject();
        data.addProperty("qrcode", "order_no=" + order.orderNo + "&amount=" + total);
        data.addProperty("order_no", order.orderNo);
        data.addProperty("order_price", Float.parseFloat(total));
        data.add("pay_source", config(state).get("paySource"));
        data.addProperty("pay_type", "alipay");
        return data;
    }

    private static void use(JsonObject coupon) {
        coupon.addProperty("status", 2);
        coupon.addProperty("use_time", State.now());
        coupon.addProperty("update_at", State.now());
    }

    /**
     * Each box of the order: a level by the box's odds, one of the box's goods of that level, into the cellar. The first
     * activityUpgradeNumber bottles can be upgraded to the first goods of the next level up; each box gives a code of
     * the weekly draw when the draw includes it.
     */
    private static void draw(State state, JsonObject user, JsonObject box, JsonObject button, JsonObject row) {
        row.addProperty("paid_ms", System.currentTimeMillis());
        JsonObject lottery = state.seed.getAsJsonObject("boxLottery");
        for (int i = 0; i < button.get("draw_num").getAsInt(); i++) {
            int level = 0;
            float roll = ThreadLocalRandom.current().nextFloat() * 100;
            for (JsonElement e : box.getAsJsonArray("odds")) {
                level = e.getAsJsonObject().get("level_id").getAsInt();
                roll -= e.getAsJsonObject().get("probability").getAsFloat();
                if (roll < 0) {
                    break;
                }
            }
            List<JsonObject> pool = new ArrayList<>();
            for (JsonElement id : box.getAsJsonArray("goods")) {
                if (goods(state, id.getAsInt()).get("level_id").getAsInt() == level) {
                    pool.add(goods(state, id.getAsInt()));
                }
            }
            JsonObject goods = pool.get(ThreadLocalRandom.current().nextInt(pool.size())).deepCopy();
            if (i < box.get("activityUpgradeNumber").getAsInt()) {
                for (JsonElement e : state.seed.getAsJsonArray("boxGoods")) {
                    JsonObject next = e.getAsJsonObject();
                    if (next.get("level_id").getAsInt() == level + 1 && !goods.has("upgrade")) {
                        JsonObject offer = new JsonObject();
                        for (String field : new String[]{"id", "name", "img", "bazaar_price", "cost_price"}) {
                            offer.add(field, next.get(field));
                        }
                        offer.add("level_icon", level(state, level + 1).get("icon"));
                        offer.add("level_name", level(state, level + 1).get("name"));
                        goods.add("upgrade", offer);
                    }
                }
            }
            JsonObject wine = CellarApi.addWine(state, user, goods);
            JsonObject prize = new JsonObject();
            for (String field : new String[]{"id", "img", "name"}) {
                prize.add(field, wine.get(field));
            }
            row.getAsJsonArray("prizes").add(prize);
            for (JsonElement id : lottery.getAsJsonArray("boxes")) {
                if (id.getAsInt() == box.get("id").getAsInt()) {
                    JsonObject code = code(user, lottery.getAsJsonObject("current").get("id").getAsInt(), String.format("%06d", 200000 + state.nextId()));
                    code.add("standard_id", box.get("id"));
                    state.list(user, "lotteryCodes").add(code);
                }
            }
        }
    }

    private static JsonObject config(State state) {
        return state.seed.getAsJsonObject("boxConfig");
    }

    private static JsonObject lottery(State state, String which) {
        return state.seed.getAsJsonObject("boxLottery").getAsJsonObject(which);
    }

    /** A box as BlindBoxTypeInfo. */
    private static JsonObject box(State state, JsonObject seed) {
        JsonObject box = new JsonObject();
        for (String field : new String[]{"id", "name", "value", "price", "img", "show_img", "activityUpgradeNumber"}) {
            box.add(field, seed.get(field));
        }
        JsonArray recommend = new JsonArray();
        for (JsonElement id : seed.getAsJsonArray("recommend")) {
            JsonObject goods = goods(state, id.getAsInt());
            JsonObject item = new JsonObject();
            for (String field : new String[]{"name", "bazaar_price", "img"}) {
                item.add(field, goods.get(field));
            }
            recommend.add(item);
        }
        box.add("recommendGoods", recommend);
        JsonArray buttons = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("buttons")) {
            JsonObject button = e.getAsJsonObject().deepCopy();
            button.add("standard_id", seed.get("id"));
            buttons.add(button);
        }
        box.add("drawButtonInfo", buttons);
        return box;
    }

    private static JsonObject standard(State state, int id) {
        return find(state.seed.getAsJsonArray("boxStandards"), id, "盲盒不存在");
    }

    private static JsonObject button(JsonObject box, int id) {
        return find(box.getAsJsonArray("buttons"), id, "抽赏档位不存在");
    }

    private static JsonObject goods(State state, int id) {
        return find(state.seed.getAsJsonArray("boxGoods"), id, "商品不存在");
    }

    private static JsonObject level(State state, int id) {
        return find(state.seed.getAsJsonArray("boxLevels"), id, "等级不存在");
    }

    private static JsonObject find(JsonArray list, int id, String missing) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(missing);
    }

    private static JsonObject boxOrder(State state, JsonObject user, String orderNo) {
        for (JsonElement e : state.list(user, "boxOrders")) {
            if (e.getAsJsonObject().get("order_no").getAsString().equals(orderNo)) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError("订单不存在");
    }

    private static JsonObject wine(State state, JsonObject user, int id) {
        for (JsonElement e : state.list(user, "cellar")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }


    /** 1 unused, 2 used, 3 unused past its expire_time. */
    private static int status(JsonObject coupon) {
        int status = coupon.get("status").getAsInt();
        return status == 1 && coupon.get("expire_time").getAsString().compareTo(State.now()) < 0 ? 3 : status;
    }

    private static JsonObject code(JsonObject user, int activity, String code) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", user.get("id").getAsString());
        row.addProperty("activity_id", String.valueOf(activity));
        row.addProperty("lottery_code", code);
        return row;
    }

    /** The user's codes in that draw. */
    private static JsonArray codes(State state, JsonObject user, int activity) {
        JsonArray codes = new JsonArray();
        for (JsonElement e : state.list(user, "lotteryCodes")) {
            if (e.getAsJsonObject().get("activity_id").getAsString().equals(String.valueOf(activity))) {
                codes.add(code(user, activity, e.getAsJsonObject().get("lottery_code").getAsString()));
            }
        }
        return codes;
    }

    /** A participant row of a draw (JoinUserListDataBean). */
    private static JsonObject participant(JsonObject player, int activity) {
        JsonObject row = new JsonObject();
        for (String field : new String[]{"nickname", "avatar", "lottery_code"}) {
            row.add(field, player.get(field));
        }
        row.addProperty("user_id", player.get(player.has("user_id") ? "user_id" : "id").getAsString());
        row.addProperty("activity_id", String.valueOf(activity));
        return row;
    }

    /** The request's time: "" now, else unix seconds; the board's type must be 1 (the holding board). */
    private static long time(Call call) {
        if (call.num("type") != 1) {
            throw new ApiError("榜单不存在");
        }
        String time = call.str("time");
        try {
            return time.isEmpty() ? System.currentTimeMillis() : Long.parseLong(time) * 1000;
        } catch (NumberFormatException e) {
            throw new ApiError("参数错误: time");
        }
    }

    /** Monday 0:00 of the week of that time. */
    private static ZonedDateTime weekStart(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).truncatedTo(ChronoUnit.DAYS).with(DayOfWeek.MONDAY);
    }

    /**
     * The billboard of the week of that time (WeekBillboardInfo): players by hot (the yuan they paid for boxes that
     * week), the rank prizes on the first places, the user's own row and the week's end (ms).
     */
    private static JsonObject board(State state, JsonObject user, long millis) {
        ZonedDateTime start = weekStart(millis);
        long from = start.toInstant().toEpochMilli();
        long to = start.plusWeeks(1).toInstant().toEpochMilli();
        int weeksAgo = (int) ChronoUnit.WEEKS.between(start, weekStart(System.currentTimeMillis()));
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonElement e : state.seed.getAsJsonArray("boxRankPlayers")) {
            JsonObject player = e.getAsJsonObject();
            JsonArray hot = player.getAsJsonArray("hot");
            JsonObject row = row(player, player.get("user_id").getAsInt());
            row.addProperty("hot", weeksAgo >= 0 && weeksAgo < hot.size() ? hot.get(weeksAgo).getAsInt() : 0);
            rows.put(player.get("mobile").getAsString(), row);
        }
        Map<String, Float> paid = new LinkedHashMap<>();
        for (JsonObject player : state.users) {
            String key = player.get("mobile").getAsString().isEmpty() ? "u" + player.get("id") : player.get("mobile").getAsString();
            for (JsonElement e : state.list(player, "boxOrders")) {
                long at = e.getAsJsonObject().get("paid_ms").getAsLong();
                if (at >= from && at < to) {
                    paid.merge(key, e.getAsJsonObject().get("amount").getAsFloat(), Float::sum);
                    rows.computeIfAbsent(key, k -> row(player, player.get("id").getAsInt()));
                }
            }
        }
        List<JsonObject> order = new ArrayList<>();
        for (Map.Entry<String, JsonObject> entry : rows.entrySet()) {
            JsonObject row = entry.getValue();
            float amount = row.get("hot").getAsInt() + paid.getOrDefault(entry.getKey(), 0f);
            row.addProperty("hot", (int) amount);
            row.addProperty("amount", MemberApi.money(amount));
            if (row.get("hot").getAsInt() > 0) {
                order.add(row);
            }
        }
        order.sort((a, b) -> b.get("hot").getAsInt() - a.get("hot").getAsInt());
        JsonArray prizes = prizes(state, millis);
        JsonArray list = new JsonArray();
        for (int i = 0; i < order.size(); i++) {
            JsonObject row = order.get(i);
            row.addProperty("sort", i + 1);
            row.addProperty("itemType", i < 3 ? i + 1 : 0);
            if (i < prizes.size()) {
                row.add("goods_name", prizes.get(i).getAsJsonObject().get("name"));
                row.add("goods_img", prizes.get(i).getAsJsonObject().get("img"));
            }
            list.add(row);
        }
        String key = user.get("mobile").getAsString().isEmpty() ? "u" + user.get("id") : user.get("mobile").getAsString();
        JsonObject mine = rows.containsKey(key) ? rows.get(key) : row(user, user.get("id").getAsInt());
        JsonObject data = new JsonObject();
        data.add("mine", mine);
        data.add("order", list);
        data.addProperty("end_time", String.valueOf(to));
        return data;
    }

    /** The rank prizes of the week of that time (none for a week the seed has no list for). */
    private static JsonArray prizes(State state, long millis) {
        int weeksAgo = (int) ChronoUnit.WEEKS.between(weekStart(millis), weekStart(System.currentTimeMillis()));
        JsonArray weeks = state.seed.getAsJsonArray("boxRankPrizes");
        return weeksAgo >= 0 && weeksAgo < weeks.size() ? weeks.get(weeksAgo).getAsJsonArray() : new JsonArray();
    }

    /** A billboard row (WeekBillboardBean, MineBillboardBean) of a player with no rank yet; the mobile is masked. */
    private static JsonObject row(JsonObject player, int id) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", id);
        row.add("nickname", player.get("nickname"));
        row.add("avatar", player.get("avatar"));
        row.addProperty("mobile", player.get("mobile").getAsString().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        row.addProperty("hot", 0);
        row.addProperty("amount", "0.00");
        row.addProperty("sort", 0);
        row.addProperty("itemType", 0);
        row.addProperty("goods_name", "");
        row.addProperty("goods_img", "");
        return row;
    }

    /** One page of a list: page (from 1) and the area's page size; a page past the end is empty. */
    private static JsonArray page(Call call, JsonArray all) {
        int size = config(call.state).get("pageSize").getAsInt();
        JsonArray page = new JsonArray();
        for (int i = (Math.max(call.num("page"), 1) - 1) * size; i < all.size() && page.size() < size; i++) {
            page.add(all.get(i));
        }
        return page;
    }
}

// Stand-in for the app's backend: the Discover tab, reports, strategies, prices and service pages.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The endpoints of the Discover tab, reports, strategies, prices and service pages. */
final class DiscoverApi {

    /** The price history's spans by selectType 1..6, in days, and the titles of their statistics rows. */
    private static final int[] SPANS = {7, 15, 30, 90, 180, 365};
    private static final String[] SPAN_TITLES = {"近7天", "近15天", "近30天", "近90天", "近半年", "近一年"};

    private DiscoverApi() {
    }

    static void register(StubBackend backend) {
        // The icon grids: type 1 the Discover tab's tools, type 2 the Mine tab's menu.
        backend.on("getIcon", call -> {
            String type = call.required("type");
            JsonArray icons = new JsonArray();
            for (JsonElement icon : call.state.seed.getAsJsonArray("discoverIcons")) {
                if (icon.getAsJsonObject().get("type").getAsString().equals(type)) {
                    icons.add(icon);
                }
            }
            return icons;
        });

        // The deal feed, newest first, without the reports the user complained about or disliked.
        backend.on("lineReportList", call -> {
            JsonObject user = call.user();
            int page = call.num("page");
            int perPage = call.num("per_page");
            if (page < 1 || perPage < 1) {
                throw new ApiError("参数错误: page");
            }
            List<JsonObject> reports = visibleReports(call.state, user);
            JsonArray items = new JsonArray();
            for (int i = (page - 1) * perPage; i < Math.min(reports.size(), page * perPage); i++) {
                JsonObject item = reports.get(i).deepCopy();
                item.addProperty("timeshow", timeshow(item));
                item.addProperty("is_can_see", user.get("is_vip").getAsInt());
                items.add(item);
            }
            JsonObject list = new JsonObject();
            list.add("data", items);
            return list;
        });
        backend.on("lineReportDetail", call -> {
            JsonObject user = call.user();
            JsonObject report = report(call.state, call.num("id")).deepCopy();
            List<String> imgs = new ArrayList<>();
            report.remove("imgs").getAsJsonArray().forEach(img -> imgs.add(img.getAsString()));
            report.addProperty("imgs", String.join(",", imgs));
            report.addProperty("liftban_time", "");
            report.addProperty("timeshow", timeshow(report));
            report.addProperty("vipshow", user.get("is_vip").getAsInt());
            return report;
        });
        backend.on("lineReportComplaint", call -> hideReport(call, "complaint"));
        backend.on("lineReportHate", call -> hideReport(call, "hate"));
        backend.on("getUnreadNum", call -> {
            JsonObject num = new JsonObject();
            num.addProperty("num", unread(call.state, call.user()));
            return num;
        });

        // Strategies: the top row's labels (group 1), all labels by group, the list and one strategy.
        backend.on("channelStrategyLabel", call -> labels(call.state).get(1));
        backend.on("channelStrategyLabelWithPid", call -> {
            JsonArray groups = new JsonArray();
            for (JsonArray labels : labels(call.state).values()) {
                JsonObject group = new JsonObject();
                group.add("label_list", labels);
                groups.add(group);
            }
            return groups;
        });
        // selectType 1: all strategies, 3: those the user follows; label_id: ids the strategy must all have ("0": all).
        backend.on("strategyList", call -> {
            JsonObject user = call.user();
            int selectType = call.num("selectType");
            if (selectType != 1 && selectType != 3) {
                throw new ApiError("参数错误: selectType");
            }
            List<String> wanted = new ArrayList<>(Arrays.asList(call.str("label_id").split(",")));
            wanted.removeAll(List.of("", "0"));
            JsonArray followed = call.state.list(user, "strategies");
            JsonArray list = new JsonArray();
            for (JsonElement element : call.state.seed.getAsJsonArray("strategies")) {
                JsonObject strategy = element.getAsJsonObject();
                List<String> labels = new ArrayList<>();
                strategy.getAsJsonArray("labels").forEach(id -> labels.add(id.getAsString()));
                if ((selectType == 3 && !followed.contains(strategy.get("id"))) || !labels.containsAll(wanted)) {
                    continue;
                }
                JsonObject item = new JsonObject();
                for (String field : List.of("id", "name", "cover_img", "desc", "attention_num", "is_vip")) {
                    item.add(field, strategy.get(field));
                }
                item.addProperty("attention", followed.contains(strategy.get("id")) ? 1 : 0);
                item.add("label_list", labelList(call.state, strategy));
                list.add(item);
            }
            return list;
        });
        // channel_id holds a channel's id (the drop and snap-up screens) or a strategy's own id (the strategy screens);
        // no strategy's id is a channel's: the channel's first strategy, else the strategy of that id.
        backend.on("getChannelStrategy", call -> {
            JsonObject strategy = channelStrategy(call.state, call.num("channel_id"));
            strategy = strategy != null ? strategy : strategy(call.state, call.num("channel_id"));
            JsonObject detail = new JsonObject();
            detail.add("name", strategy.get("name"));
            detail.addProperty("attention", call.state.list(call.user(), "strategies").contains(strategy.get("id")) ? 1 : 0);
            detail.add("threshold", strategy.get("threshold"));
            detail.add("label_list", labelList(call.state, strategy));
            JsonObject info = new JsonObject();
            info.add("itemList", strategy.get("items"));
            detail.add("strategyInfo", info);
            return detail;
        });
        backend.on("attention_strategy", call -> {
            JsonObject strategy = strategy(call.state, call.num("id"));
            JsonArray followed = call.state.list(call.user(), "strategies");
            if (followed.contains(strategy.get("id"))) {
                throw new ApiError("已关注该攻略");
            }
            followed.add(strategy.get("id"));
            strategy.addProperty("attention_num", strategy.get("attention_num").getAsInt() + 1);
            return null;
        });
        backend.on("cancel_strategy", call -> {
            JsonObject strategy = strategy(call.state, call.num("id"));
            if (!call.state.list(call.user(), "strategies").remove(strategy.get("id"))) {
                throw new ApiError("未关注该攻略");
            }
            strategy.addProperty("attention_num", strategy.get("attention_num").getAsInt() - 1);
            return null;
        });

        // Daily prices: today's, yesterday's and the change per product; the history of one over a span.
        backend.on("marketProductList", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement element : call.state.seed.getAsJsonArray("marketProducts")) {
                JsonObject product = element.getAsJsonObject();
                JsonObject item = new JsonObject();
                for (String field : List.of("id", "title", "is_vip")) {
                    item.add(field, product.get(field));
                }
                item.addProperty("todayPrice", String.valueOf(price(product, 0)));
                item.addProperty("yesterdayPrice", String.valueOf(price(product, 1)));
                item.addProperty("priceChange", String.valueOf(price(product, 0) - price(product, 1)));
                list.add(item);
            }
            return list;
        });
        backend.on("marketProductPrice", call -> {
            int type = call.num("selectType");
            if (type < 1 || type > SPANS.length) {
                throw new ApiError("参数错误: selectType");
            }
            JsonObject product = null;
            for (JsonElement element : call.state.seed.getAsJsonArray("marketProducts")) {
                if (element.getAsJsonObject().get("id").getAsInt() == call.num("market_product_id")) {
                    product = element.getAsJsonObject();
                }
            }
            if (product == null) {
                throw new ApiError("商品不存在");
            }
            int days = SPANS[type - 1];
            JsonArray prices = new JsonArray();
            int max = Integer.MIN_VALUE;
            int min = Integer.MAX_VALUE;
            for (int d = days - 1; d >= 0; d--) {
                JsonObject point = new JsonObject();
                point.addProperty("month_date", LocalDate.now().minusDays(d).format(DateTimeFormatter.ofPattern("MM-dd")));
                point.addProperty("price", String.valueOf(price(product, d)));
                prices.add(point);
                max = Math.max(max, price(product, d));
                min = Math.min(min, price(product, d));
            }
            // one row per span within the chosen one: today's price against the span's first day
            JsonArray statistics = new JsonArray();
            for (int i = 0; i < SPANS.length && SPANS[i] <= days; i++) {
                int then = price(product, SPANS[i] - 1);
                int change = price(product, 0) - then;
                JsonObject row = new JsonObject();
                row.addProperty("title", SPAN_TITLES[i]);
                row.addProperty("changePrice", String.valueOf(change));
                row.addProperty("changeRatio", String.format("%.2f", change * 100.0 / then));
                statistics.add(row);
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("maxPrice", String.valueOf(max));
            detail.addProperty("minPrice", String.valueOf(min));
            detail.addProperty("todayPrice", String.valueOf(price(product, 0)));
            detail.add("priceList", prices);
            detail.add("priceStatistics", statistics);
            return detail;
        });

        // Customer service: the QR codes, and the common questions of one kind in their order.
        backend.on("service", call -> call.state.seed.get("service"));
        backend.on("problemList", call -> {
            String kind = call.required("kind");
            int limit = call.num("limit");
            List<JsonObject> problems = new ArrayList<>();
            for (JsonElement element : call.state.seed.getAsJsonArray("problems")) {
                JsonObject problem = element.getAsJsonObject();
                if (problem.get("kind").getAsString().equals(kind) && problem.get("is_delete").getAsString().equals("0")) {
                    JsonObject item = problem.deepCopy();
                    item.addProperty("isOpen", false);
                    problems.add(item);
                }
            }
            problems.sort(Comparator.comparingInt(p -> p.get("sort").getAsInt()));
            return limit > 0 && limit < problems.size() ? problems.subList(0, limit) : problems;
        });
    }

    /** The number of reports the user has not seen: those newer than the last time seen() ran for the user. */
    static int unread(State state, JsonObject user) {
        JsonElement seenAt = state.data(user, "discover").get("seen_at");
        int count = 0;
        for (JsonObject report : visibleReports(state, user)) {
            if (seenAt == null || report.get("create_at").getAsString().compareTo(seenAt.getAsString()) > 0) {
                count++;
            }
        }
        return count;
    }

    /** The user has now seen every report (for updUserSeeTime, when the user opens the Discover tab). */
    static void seen(State state, JsonObject user) {
        state.data(user, "discover").addProperty("seen_at", State.now());
    }

    private static List<JsonObject> visibleReports(State state, JsonObject user) {
        JsonArray hidden = state.list(user, "lineReportsHidden");
        List<JsonObject> reports = new ArrayList<>();
        for (JsonElement element : state.seed.getAsJsonArray("lineReports")) {
            JsonObject report = element.getAsJsonObject();
            boolean shown = true;
            for (JsonElement h : hidden) {
                shown &= h.getAsJsonObject().get("line_report_id").getAsInt() != report.get("id").getAsInt();
            }
            if (shown) {
                reports.add(report);
            }
        }
        reports.sort(Comparator.comparing((JsonObject r) -> r.get("create_at").getAsString()).reversed());
        return reports;
    }

    private static JsonObject report(State state, int id) {
        for (JsonElement element : state.seed.getAsJsonArray("lineReports")) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        throw new ApiError("线报不存在");
    }

    /** A complaint or a dislike: the report leaves the user's feed, and the reason is kept. */
    private static Object hideReport(Call call, String type) {
        JsonObject report = report(call.state, call.num("line_report_id"));
        JsonObject user = call.user();
        for (JsonObject shown : visibleReports(call.state, user)) {
            if (shown == report) {
                JsonObject entry = new JsonObject();
                entry.add("line_report_id", report.get("id"));
                entry.addProperty("type", type);
                entry.addProperty("create_at", State.now());
                call.state.list(user, "lineReportsHidden").add(entry);
                return null;
            }
        }
        throw new ApiError("已处理过该线报");
    }

    private static String timeshow(JsonObject report) {
        return report.get("create_at").getAsString().substring(5, 16);
    }

    /** The labels by group id (pid), in seed order, each as the app's label: id, name, select 0. */
    private static Map<Integer, JsonArray> labels(State state) {
        Map<Integer, JsonArray> groups = new LinkedHashMap<>();
        for (JsonElement element : state.seed.getAsJsonArray("strategyLabels")) {
            JsonObject label = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("id", label.get("id"));
            item.add("name", label.get("name"));
            item.addProperty("select", 0);
            groups.computeIfAbsent(label.get("pid").getAsInt(), k -> new JsonArray()).add(item);
        }
        return groups;
    }

    private static JsonArray labelList(State state, JsonObject strategy) {
        JsonArray list = new JsonArray();
        for (JsonArray group : labels(state).values()) {
            for (JsonElement label : group) {
                if (strategy.getAsJsonArray("labels").contains(label.getAsJsonObject().get("id"))) {
                    list.add(label);
                }
            }
        }
        return list;
    }

    private static JsonObject strategy(State state, int id) {
        for (JsonElement element : state.seed.getAsJsonArray("strategies")) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        throw new ApiError("攻略不存在");
    }

    /** The first strategy for the channel of that id, or null. */
    private static JsonObject channelStrategy(State state, int channel) {
        for (JsonElement element : state.seed.getAsJsonArray("strategies")) {
            if (new JsonPrimitive(channel).equals(element.getAsJsonObject().get("channel_id"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The product's price d days ago: its base, moved in steps of a hundredth by a fixed daily pattern. */
    private static int price(JsonObject product, int d) {
        int base = product.get("base").getAsInt();
        return base + base / 100 * (((product.get("id").getAsInt() * 7 + d * 5) % 11) - 5);
    }
}

// Stand-in for the app's backend: the floating clock settings.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

/** The endpoints of the floating clock settings. */
final class ClockApi {

    private static final List<String> SECONDS = Arrays.asList("0", "10", "20", "30");

    private ClockApi() {
    }

    static void register(StubBackend backend) {
        // The time sources with their time now (a channel's clock runs d_value ms off); a channel_id keeps its own.
        backend.on("thirdTimeList", call -> {
            int channel = call.num("channel_id");
            JsonArray list = new JsonArray();
            for (JsonElement e : call.state.seed.getAsJsonArray("clockSources")) {
                JsonObject source = e.getAsJsonObject().deepCopy();
                if (channel == 0 || source.get("channel_id").getAsInt() == channel) {
                    source.addProperty("time", System.currentTimeMillis() + source.get("d_value").getAsLong());
                    list.add(source);
                }
            }
            return list;
        });
        backend.on("thirdTime", call -> setting(call.state, call.user()));
        // Saves whichever settings the request names: time source and delay, ring and colour seconds, style,
        // the reminder switch (status) and the clock direction (is_asc).
        backend.on("remindClockEdit", call -> {
            JsonObject setting = setting(call.state, call.user());
            JsonObject edit = new JsonObject();
            if (call.params.containsKey("thirdtime_id")) {
                int id = call.num("thirdtime_id");
                if (id > 0 && source(call.state, id) == null) {
                    throw new ApiError("时间源不存在");
                }
                JsonObject thirdtime = new JsonObject();
                thirdtime.addProperty("thirdtime_id", id);
                thirdtime.addProperty("thirdtime_d_value", Math.max(0, call.num("thirdtime_d_value")));
                edit.add("thirdtime", thirdtime);
            }
            for (String field : new String[]{"ahead_time", "style_time"}) {
                if (call.params.containsKey(field)) {
                    edit.addProperty(field, choice(call, field, SECONDS));
                }
            }
            if (call.params.containsKey("kind")) {
                edit.addProperty("kind", Integer.parseInt(choice(call, "kind", Arrays.asList("0", "1", "2", "3", "4", "5"))));
            }
            if (call.params.containsKey("status")) {
                edit.addProperty("remind", Integer.parseInt(choice(call, "status", Arrays.asList("0", "1"))));
            }
            if (call.params.containsKey("is_asc")) {
                edit.addProperty("is_asc", choice(call, "is_asc", Arrays.asList("0", "1")));
            }
            if (edit.size() == 0) {
                throw new ApiError("缺少参数");
            }
            edit.entrySet().forEach(e -> setting.add(e.getKey(), e.getValue()));
            return null;
        });
    }

    /** The user's clock settings (ClockSettingDataBean, plus is_asc), the seed's defaults until first saved. */
    static JsonObject setting(State state, JsonObject user) {
        JsonObject clock = state.data(user, "clock");
        if (clock.size() == 0) {
            state.seedCopy("clockDefaults").getAsJsonObject().entrySet().forEach(e -> clock.add(e.getKey(), e.getValue()));
        }
        return clock;
    }

    private static JsonObject source(State state, int id) {
        for (JsonElement e : state.seed.getAsJsonArray("clockSources")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String choice(Call call, String field, List<String> allowed) {
        String value = call.str(field);
        if (!allowed.contains(value)) {
            throw new ApiError("参数错误: " + field);
        }
        return value;
    }
}

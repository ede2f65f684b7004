// Stand-in for the app's backend: accounts and sessions.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Tourist and phone logins, the user's own record, account settings, feedback and the configured texts. The carrier
 * stands outside the backend: its SMS gateway's outbox (state.data(CARRIER, "sms"): mobile -> the last code sent) and
 * the numbers its one-key login vouches for (state.data(CARRIER, "auth"): access token -> mobile, which a test fills
 * as the phone's SDK would get them).
 */
final class AccountApi {

    private static final JsonObject CARRIER = JsonParser.parseString("{\"uid\": \"carrier\"}").getAsJsonObject();

    private AccountApi() {
    }

    static void register(StubBackend backend) {
        // A device gets one tourist user; each login starts a new session for it.
        backend.on("touristLogin", call -> {
            String device = call.required("device_id");
            JsonObject user = call.state.findUser("device", device);
            if (user == null) {
                user = call.state.newUser(1);
                user.addProperty("device", device);
                user.addProperty("equipment_id", call.str("android_id"));
            }
            return session(call.state, user);
        });
        backend.on("me", call -> {
            JsonObject me = call.user().deepCopy();
            me.addProperty("is_getui", me.get("push_id").getAsString().isEmpty() ? 0 : 1);
            return me;
        });
        backend.on("sendCode", call -> {
            String mobile = call.str("mobile");
            if (!mobile.matches("1\\d{10}")) {
                throw new ApiError("手机号格式不正确");
            }
            call.state.data(CARRIER, "sms").addProperty(mobile, String.format("%04d", ThreadLocalRandom.current().nextInt(10000)));
            return null;
        });
        backend.on("userLogin", call -> session(call.state, phoneUser(call.state, checkCode(call, call.str("mobile")))));
        backend.on("autoLoginAli", call -> {
            JsonElement mobile = call.state.data(CARRIER, "auth").remove(call.required("accessToken"));
            if (mobile == null) {
                throw new ApiError("一键登录失败，请使用验证码登录");
            }
            return session(call.state, phoneUser(call.state, mobile.getAsString()));
        });
        backend.on("push_user", call -> {
            JsonObject user = call.user();
            if (!user.get("uid").getAsString().equals(call.str("uid"))) {
                throw new ApiError("用户不匹配");
            }
            user.addProperty("push_id", call.required("cid"));
            return null;
        });
        backend.on("logout", call -> {
            call.user();
            call.state.endSession(call.str("token"));
            return null;
        });
        // The account is cancelled after a week; asking again answers the same request.
        backend.on("userLogoff", call -> {
            JsonObject user = call.user();
            if (user.get("tourist").getAsInt() == 1) {
                throw new ApiError("游客账号无需注销");
            }
            JsonObject account = call.state.data(user, "account");
            if (!account.has("logoff")) {
                DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
                LocalDateTime now = LocalDateTime.now();
                JsonObject logoff = new JsonObject();
                logoff.addProperty("apply_time", now.format(format));
                logoff.addProperty("success_time", now.plusDays(7).format(format));
                account.add("logoff", logoff);
            }
            return account.get("logoff");
        });
        // Type 1 proves the current number by its code, then type 2 binds a new number by its own code.
        backend.on("mobileReplace", call -> {
            JsonObject user = call.user();
            JsonObject account = call.state.data(user, "account");
            String mobile = call.required("mobile");
            switch (call.str("type")) {
                case "1":
                    if (!mobile.equals(user.get("mobile").getAsString())) {
                        throw new ApiError("手机号与当前绑定的不一致");
                    }
                    checkCode(call, mobile);
                    account.addProperty("replace_verified", true);
                    return null;
                case "2":
                    if (!account.has("replace_verified")) {
                        throw new ApiError("请先验证原手机号");
                    }
                    if (call.state.findUser("mobile", mobile) != null) {
                        throw new ApiError("该手机号已绑定账号");
                    }
                    checkCode(call, mobile);
                    account.remove("replace_verified");
                    user.addProperty("mobile", mobile);
                    user.addProperty("updated_at", State.now());
                    return user;
                default:
                    throw new ApiError("参数错误: type");
            }
        });
        backend.on("feedback", call -> {
            JsonObject user = call.user();
            if (call.str("content").isEmpty()) {
                throw new ApiError("请输入反馈内容");
            }
            if ((call.str("mobile") + call.str("email") + call.str("qq")).isEmpty()) {
                throw new ApiError("请输入联系方式");
            }
            boolean known = false;
            for (JsonElement type : call.state.seed.getAsJsonObject("commonConfig").getAsJsonObject("feedback").getAsJsonArray("feedback")) {
                known |= type.getAsJsonObject().get("id").getAsInt() == call.num("type");
            }
            if (!known) {
                throw new ApiError("请选择反馈类型");
            }
            JsonObject feedback = new JsonObject();
            feedback.addProperty("id", call.state.nextId());
            feedback.addProperty("type", call.num("type"));
            for (String field : new String[]{"content", "phone_mold", "mobile", "email", "qq"}) {
                feedback.addProperty(field, call.str(field));
            }
            feedback.addProperty("created_at", State.now());
            call.state.list(user, "feedback").add(feedback);
            return null;
        });
        backend.on("getCommonConfig", call -> entry(call, "commonConfig"));
        backend.on("getRuleInfo", call -> entry(call, "ruleInfo"));
        backend.on("getMangheConfig", call -> entry(call, "mangheConfig"));
        // The banner of the page class_name names; a page without one gets none.
        backend.on("appBanner", call -> call.state.seed.getAsJsonObject("appBanner").get(call.required("class_name")));
    }

    /** LoginBean's data: the token of a new session and the user. */
    static JsonObject session(State state, JsonObject user) {
        JsonObject data = new JsonObject();
        data.addProperty("token", state.issueToken(user));
        data.add("user", user);
        return data;
    }

    /** The user of a phone number, registered at its first login. */
    private static JsonObject phoneUser(State state, String mobile) {
        JsonObject user = state.findUser("mobile", mobile);
        if (user == null) {
            user = state.newUser(0);
            user.addProperty("mobile", mobile);
        }
        return user;
    }

    /** The mobile, once the request's code is the last one sent to it; the code is then used up. */
    private static String checkCode(Call call, String mobile) {
        JsonObject sent = call.state.data(CARRIER, "sms");
        if (!sent.has(mobile) || !sent.get(mobile).getAsString().equals(call.str("code"))) {
            throw new ApiError("验证码错误");
        }
        sent.remove(mobile);
        return mobile;
    }

    /** The seed table's entry for the request's key (a config or a text page). */
    private static JsonElement entry(Call call, String table) {
        JsonElement entry = call.state.seed.getAsJsonObject(table).get(call.required("key"));
        if (entry == null) {
            throw new ApiError("内容不存在");
        }
        return entry;
    }
}

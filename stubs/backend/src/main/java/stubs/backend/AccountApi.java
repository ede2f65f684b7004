// Stand-in for the app's backend: accounts and sessions.
package stubs.backend;

import com.google.gson.JsonObject;

/** Tourist login and the user's own record. */
final class AccountApi {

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
    }

    /** LoginBean's data: the token of a new session and the user. */
    static JsonObject session(State state, JsonObject user) {
        JsonObject data = new JsonObject();
        data.addProperty("token", state.issueToken(user));
        data.add("user", user);
        return data;
    }
}

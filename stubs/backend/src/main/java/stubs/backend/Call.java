// Stand-in for the app's backend: one request as the endpoints see it.
package stubs.backend;

import com.google.gson.JsonObject;

import java.util.Map;

/** The form and query fields of one request, and the session its token names. */
public class Call {
    public final State state;
    public final Map<String, String> params;

    Call(State state, Map<String, String> params) {
        this.state = state;
        this.params = params;
    }

    /** The field's value, or "" when the request has none. */
    public String str(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    /** The field as a number; a missing or empty field is 0, anything else not a number is refused. */
    public int num(String name) {
        String value = str(name);
        if (value.isEmpty()) {
            return 0;
        }
        try {
            return (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new ApiError("参数错误: " + name);
        }
    }

    /** The field, refused when empty. */
    public String required(String name) {
        String value = str(name);
        if (value.isEmpty()) {
            throw new ApiError("缺少参数: " + name);
        }
        return value;
    }

    /** The user whose token the request carries, or null without a session (for what shows to anyone). */
    public JsonObject viewer() {
        return state.userByToken(str("token"));
    }

    /** The user whose token the request carries; without one the call is refused with 10005. */
    public JsonObject user() {
        JsonObject user = viewer();
        if (user == null) {
            throw new ApiError(StubBackend.LOGIN_FIRST, "请先登录");
        }
        return user;
    }
}

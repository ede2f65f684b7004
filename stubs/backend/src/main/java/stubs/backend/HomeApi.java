// Stand-in for the app's backend: the home tab.
package stubs.backend;

import com.google.gson.JsonObject;

/** The home dashboard. */
final class HomeApi {

    private HomeApi() {
    }

    static void register(StubBackend backend) {
        backend.on("indexDataNew", call -> {
            JsonObject home = call.state.seedCopy("home").getAsJsonObject();
            home.addProperty("lineReportUnreadNum", 0);
            return home;
        });
    }
}

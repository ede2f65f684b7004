// Stand-in for the app's backend: the wine cellar, exchange, extraction, addresses and orders.
package stubs.backend;

import com.google.gson.JsonObject;

/** The endpoints of the wine cellar, exchange, extraction, addresses and orders. */
final class CellarApi {

    private CellarApi() {
    }

    static void register(StubBackend backend) {
    }

    /** Puts a bottle (a goods record: id, name, img, bazaar_price, cost_price, coins) into the user's cellar. */
    static JsonObject addWine(State state, JsonObject user, JsonObject goods) {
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
        wine.addProperty("inconvertibility_time", "");
        wine.addProperty("is_pick", 0);
        wine.addProperty("is_can_upgrade", 0);
        state.list(user, "cellar").add(wine);
        return wine;
    }
}

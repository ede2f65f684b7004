// Stand-in for the app's backend: the wine cellar, exchange, extraction, addresses and orders.
package stubs.backend;

/** The endpoints of the wine cellar, exchange, extraction, addresses and orders. */
final class CellarApi {

    private CellarApi() {
    }

    static void register(StubBackend backend) {
    }
}

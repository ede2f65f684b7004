// Stand-in for the app's backend: the Discover tab, reports, strategies, prices and service pages.
package stubs.backend;

/** The endpoints of the Discover tab, reports, strategies, prices and service pages. */
final class DiscoverApi {

    private DiscoverApi() {
    }

    static void register(StubBackend backend) {
    }
}

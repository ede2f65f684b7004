// Stand-in for the app's backend: the blind box, prizes, coupons, billboard and weekly draw.
package stubs.backend;

/** The endpoints of the blind box, prizes, coupons, billboard and weekly draw. */
final class BoxApi {

    private BoxApi() {
    }

    static void register(StubBackend backend) {
    }
}

// Stand-in for the app's backend: the floating clock settings.
package stubs.backend;

/** The endpoints of the floating clock settings. */
final class ClockApi {

    private ClockApi() {
    }

    static void register(StubBackend backend) {
    }
}

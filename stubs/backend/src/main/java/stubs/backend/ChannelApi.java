// Stand-in for the app's backend: channels, product drops and snap-up settings.
package stubs.backend;

/** The endpoints of channels, product drops and snap-up settings. */
final class ChannelApi {

    private ChannelApi() {
    }

    static void register(StubBackend backend) {
    }
}

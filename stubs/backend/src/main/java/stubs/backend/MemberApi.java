// Stand-in for the app's backend: membership and its payments.
package stubs.backend;

/** The endpoints of membership and its payments. */
final class MemberApi {

    private MemberApi() {
    }

    static void register(StubBackend backend) {
    }
}

package cn.gartania.spirit

import stubs.backend.StubBackend

/**
 * The stub backend of the tests: started once per test JVM, in-process, on the port the build reserved (stub.port),
 * where the build's system properties spirit.base_url and spirit.shop_base_url point the app.
 */
object TestBackend {
    val backend: StubBackend by lazy { StubBackend.start(Integer.getInteger("stub.port")) }
}

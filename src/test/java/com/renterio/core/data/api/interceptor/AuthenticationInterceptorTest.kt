/*
 * Checks the headers and failures of the app's OkHttp client against a MockWebServer bound to
 * loopback on a free port. Each call enqueues one response, rebuilds the client through AppModule
 * and sends a GET to user/info, and the test then reads the recorded request with takeRequest.
 * Core.apiUrl and Core.deviceType are global, so setUp points the URL at the server and tearDown
 * puts both back, keeping one test's device type or URL out of the next.
 */
package com.renterio.core.data.api.interceptor

import android.net.ConnectivityManager
import com.renterio.core.Core
import com.renterio.core.data.db.preferences.PreferencesManager
import com.renterio.core.data.repository.AuthRepository
import com.renterio.core.network.NoConnectivityException
import com.renterio.core.network.NoInternetException
import com.renterio.core.network.UnauthorizedException
import com.renterio.core.utils.DeviceUtils
import com.renterio.mobile.di.module.AppModule
import java.net.InetAddress
import java.net.ServerSocket
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuthenticationInterceptorTest {

    private val app = RuntimeEnvironment.getApplication()
    private val preferences = PreferencesManager(app)
    private val server = MockWebServer()
    /**
     * Read once per test instance; it is the value expected in the Mac header on mobile and after
     * the "Mac " prefix on STB.
     */
    private val mac = DeviceUtils.getMacAddress()

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, so the URL can only be built after start
        // returns.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        Core.apiUrl = "http://127.0.0.1:${server.port}/"
    }

    @After
    fun tearDown() {
        server.shutdown()
        Core.deviceType = AuthRepository.DeviceType.MOBILE
        Core.apiUrl = "http://127.0.0.1:8080/"
    }

    /** The app's own OkHttp client, as AppModule builds it for the current Core settings. */
    private fun call(code: Int = 200): Int {
        server.enqueue(MockResponse().setResponseCode(code))
        // The client is rebuilt on every call, so a device type or URL changed by the test earlier
        // is picked up.
        val client = AppModule(app).provideRetrofit(preferences).callFactory() as OkHttpClient
        // use closes the response, and only the status code leaves the call.
        return client.newCall(Request.Builder().url(Core.apiUrl + "user/info").build()).execute().use { it.code }
    }

    /**
     * The thrown class must match exactly: a subclass fails, and a block that throws nothing gives
     * null and fails too.
     */
    private fun <T : Throwable> assertThrows(type: Class<T>, block: () -> Unit) =
        assertEquals(type, runCatching(block).exceptionOrNull()?.javaClass)

    @Test
    fun mobile_sendsBearerOnceStored_and401Throws() {
        call()
        // takeRequest hands back recorded requests in arrival order, one per call.
        val anonymous = server.takeRequest()
        assertEquals(mac, anonymous.getHeader("Mac"))
        assertNull(anonymous.getHeader("Authorization"))

        preferences.setAccessToken("abc")
        assertEquals(200, call())
        val request = server.takeRequest()
        assertEquals(mac, request.getHeader("Mac"))
        assertEquals("Bearer abc", request.getHeader("Authorization"))
        assertNull(request.getHeader("Token"))

        // On mobile a 401 comes out of execute as UnauthorizedException, not as a response code.
        assertThrows(UnauthorizedException::class.java) { call(401) }
    }

    @Test
    fun stb_sendsMacAuthorizationAndTokenHeader_and401Returns() {
        Core.deviceType = AuthRepository.DeviceType.STB
        preferences.setAccessToken("abc")
        // On STB the same 401 comes back as a plain response code.
        assertEquals(401, call(401))
        val request = server.takeRequest()
        assertEquals("Mac $mac", request.getHeader("Authorization"))
        assertEquals("Bearer abc", request.getHeader("Token"))
    }

    @Test
    fun noNetwork_orProbeRefused_failBeforeSending() {
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // The socket is closed when use returns, so the URL names a free port where nothing
        // listens, and the connection is refused.
        Core.apiUrl = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { "http://127.0.0.1:${it.localPort}/" }
        assertThrows(NoInternetException::class.java) { call() }

        // With no active network the client fails with NoConnectivityException instead of the
        // refused-probe error.
        connectivity.setActiveNetworkInfo(null)
        assertThrows(NoConnectivityException::class.java) { call() }
        // Neither failing call reached the mock server.
        assertEquals(0, server.requestCount)
    }
}

package com.renterio.core.data.api.interceptor

import android.annotation.TargetApi
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.renterio.core.Core
import com.renterio.core.data.db.preferences.PreferencesManager
import com.renterio.core.data.repository.AuthRepository
import com.renterio.core.network.NoConnectivityException
import com.renterio.core.network.NoInternetException
import com.renterio.core.network.UnauthorizedException
import com.renterio.core.utils.DeviceUtils
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import okhttp3.Interceptor
import okhttp3.Response

class AuthenticationInterceptor(
    private val preferencesManager: PreferencesManager,
    private val mContext: Context
) :
    Interceptor {
    private var macAddress = DeviceUtils.getMacAddress()
    private var authHeaderName: String =
        when (Core.deviceType) {
            AuthRepository.DeviceType.STB -> "Token"
            else -> "Authorization"
        }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Local network state is checked first, so a missing network fails with
        // NoConnectivityException before the slower socket probe runs.
        if (!isConnectionOn)
            throw NoConnectivityException()
        if (!isInternetAvailable())
            throw NoInternetException()
        var newRequest = chain.request().newBuilder()
            .addHeader("Mac", macAddress)
            .build()
        // For STB the Authorization header carries the MAC, so authHeaderName is "Token" and the
        // bearer token goes there; other device types send the bearer under Authorization.
        if (Core.deviceType == AuthRepository.DeviceType.STB)
            newRequest = newRequest.newBuilder()
                .addHeader("Authorization", "Mac $macAddress")
                .build()
        // With no stored token the request goes out without a bearer header.
        preferencesManager.getAccessToken()?.let {
            newRequest = newRequest.newBuilder()
                .addHeader(authHeaderName, "Bearer $it")
                .build()
        }
        val response = chain.proceed(newRequest)
        // Only MOBILE turns a 401 into UnauthorizedException; other device types get the 401
        // response back.
        if (response.code == 401)
            if (Core.deviceType == AuthRepository.DeviceType.MOBILE) {
                response.close()
                throw UnauthorizedException()
            }
        return response
    }

    private val isConnectionOn: Boolean
        get() {
            val connectivityManager =
                mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Below M only Wi-Fi and mobile types count, so Ethernet reports no connection there.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                postAndroidMInternetCheck(connectivityManager)
            } else {
                preAndroidMInternetCheck(connectivityManager)
            }
        }

    /**
     * Check network connection for pre-Android-M devices.
     *
     * @return True if the active network is a Wi-Fi or mobile connection. Always false if the
     * connection is Bluetooth.
     */
    @Suppress("DEPRECATION")
    private fun preAndroidMInternetCheck(connectivityManager: ConnectivityManager): Boolean {
        val networkInfo = connectivityManager.activeNetworkInfo
        return (networkInfo != null
                && (networkInfo.type == ConnectivityManager.TYPE_WIFI
                || networkInfo.type == ConnectivityManager.TYPE_MOBILE))
    }

    /**
     * Check network connection for post-Android-M devices.
     *
     * Should work for determining if the device is connected to any active network. This includes
     * Ethernet, WiFi and cellular connections.
     *
     * @return True if there is an active network connection.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private fun postAndroidMInternetCheck(connectivityManager: ConnectivityManager): Boolean {
        val network = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network)

        return (networkCapabilities != null
                && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)))

    }

    /**
     * Opens a TCP connection to the API server's host and port on every request, blocking the
     * calling thread for up to 1500 ms; any IOException, including a timeout, counts as no
     * internet.
     */
    private fun isInternetAvailable(): Boolean {
        val address = InetSocketAddress(Core.probeHost, Core.probePort)
        val sock = Socket()
        val timeoutMs = 1500
        try {
            sock.connect(address, timeoutMs)
            sock.close()
        } catch (e: IOException) {
            // Either we have a bad connection or the API server is down.
            return false
        }

        return true
    }
}

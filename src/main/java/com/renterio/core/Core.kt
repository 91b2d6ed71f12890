package com.renterio.core

import com.renterio.core.data.repository.AuthRepository
import java.net.URI

/**
 * Settings shared by the data layer. The API address is one setting, taken from the system
 * property renterio.api.url; the connectivity probe goes to the same host and port.
 */
object Core {
    var deviceType: AuthRepository.DeviceType = AuthRepository.DeviceType.MOBILE

    var apiUrl: String = System.getProperty("renterio.api.url") ?: "http://127.0.0.1:8080/"

    val probeHost: String get() = URI(apiUrl).host

    val probePort: Int get() = URI(apiUrl).port.takeIf { it > 0 } ?: 80
}

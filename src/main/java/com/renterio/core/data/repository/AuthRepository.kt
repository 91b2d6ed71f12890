package com.renterio.core.data.repository

/**
 * Holds the kinds of device the API tells apart.
 */
class AuthRepository {
    enum class DeviceType {
        MOBILE,
        STB
    }
}

package com.renterio.core.utils

import java.net.NetworkInterface

object DeviceUtils {

    /**
     * The hardware address of the first interface that has one, as "AA:BB:CC:DD:EE:FF".
     */
    fun getMacAddress(): String = NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
        .mapNotNull { it.hardwareAddress?.takeIf { address -> address.isNotEmpty() } }
        .firstOrNull()
        ?.joinToString(":") { "%02X".format(it) }
        ?: "02:00:00:00:00:00"
}

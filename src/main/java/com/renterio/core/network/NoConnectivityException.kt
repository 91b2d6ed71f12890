/*
 * An IOException with a fixed message, marking the absence of a network connection.
 */
package com.renterio.core.network

import java.io.IOException

class NoConnectivityException : IOException("No network connection")

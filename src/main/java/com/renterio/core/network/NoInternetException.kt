/*
 * An IOException with a fixed message, marking the absence of internet access.
 */
package com.renterio.core.network

import java.io.IOException

class NoInternetException : IOException("No internet connection")

package com.renterio.core.network

import java.io.IOException

/**
 * An IOException with a fixed message; handleUnauthorizedError treats it the same as HTTP 401.
 */
class UnauthorizedException : IOException("Unauthorized")

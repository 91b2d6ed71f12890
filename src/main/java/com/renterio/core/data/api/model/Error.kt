package com.renterio.core.data.api.model

/**
 * A failure as a screen shows it: the cause and the text for the user.
 */
data class Error(val throwable: Throwable?, val message: String?)

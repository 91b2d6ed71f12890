package com.renterio.core.misc

/**
 * True when item contains query, ignoring case.
 */
fun hasQuery(item: String?, query: String): Boolean = item?.contains(query, ignoreCase = true) ?: false

package com.renterio.core.data.api.model

/**
 * A server object that has a key.
 */
interface Model<T> {
    fun id(): T
}

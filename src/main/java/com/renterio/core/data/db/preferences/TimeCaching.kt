package com.renterio.core.data.db.preferences

import com.google.gson.annotations.SerializedName
import com.renterio.core.data.api.model.CachingConstants

/**
 * The cache windows (minutes, from the server) and when each list was last fetched.
 */
data class TimeCaching(
    @SerializedName("caching_constants") var cachingConstants: CachingConstants?,
    @SerializedName("tv_show_list_timestamp") var tvShowListTimestamp: Long?
) {
    fun isTvShowCacheValid(): Boolean {
        val timestamp = tvShowListTimestamp ?: return false
        val minutes = cachingConstants?.tvShow ?: return false
        return System.currentTimeMillis() - timestamp < minutes * 60_000
    }
}

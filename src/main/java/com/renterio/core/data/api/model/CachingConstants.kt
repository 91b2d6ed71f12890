/*
 * Maps one provider's caching values from JSON via Gson, one nullable Double per content kind, and
 * exposes the record as a Model keyed by its integer id.
 */
package com.renterio.core.data.api.model

import com.google.gson.annotations.SerializedName

data class CachingConstants(
    @SerializedName("id")
    var id: Int,
    @SerializedName("provider_id")
    var providerId: Int?,
    @SerializedName("movie")
    var movie: Double?,
    @SerializedName("tv_show")
    var tvShow: Double?,
    @SerializedName("vod_genres")
    var vodGenres: Double?,
    @SerializedName("npvr")
    var npvr: Double?,
    @SerializedName("epg_categories")
    var epgCategories: Double?,
    @SerializedName("epg")
    var epg: Double?,
    @SerializedName("channel_categories")
    var channelCategories: Double?,
    @SerializedName("channel")
    var channel: Double?,
    @SerializedName("user_info")
    var userInfo: Double?
) : Model<Int> {
    /**
     * Returns the id property, satisfying Model<Int>.
     */
    override fun id(): Int = id
}

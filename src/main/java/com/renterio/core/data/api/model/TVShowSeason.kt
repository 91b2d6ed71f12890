/*
 * Holds one season as parsed by Gson, with its episodes typed as Movie objects and a tv_show_id
 * field.
 */
package com.renterio.core.data.api.model

import com.google.gson.annotations.SerializedName

data class TVShowSeason(
    @SerializedName("id") var id: Int,
    @SerializedName("name") var name: String?,
    @SerializedName("status") var status: Int?,
    @SerializedName("unlimited") var unlimited: Int?,
    @SerializedName("tv_show_id") var tvShowId: Int?,
    @SerializedName("episodes") var episodes: List<@JvmSuppressWildcards Movie>?
)

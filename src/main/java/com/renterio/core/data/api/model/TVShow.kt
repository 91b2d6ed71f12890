/*
 * Holds a TV show record that Gson fills from JSON, binding each key through its SerializedName,
 * and exposes its id through the Model<Int> contract. Media, trailer, seasons and genres arrive as
 * nested model objects rather than ids alone.
 */
package com.renterio.core.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * Data-class equality and hashing cover every constructor property, isFavorite included, so two
 * copies that differ only in that flag compare unequal.
 */
data class TVShow(
    @SerializedName("id") var id: Int,
    @SerializedName("name") var name: String?,
    @SerializedName("studio") var studio: String?,
    @SerializedName("keywords") var keywords: String?,
    @SerializedName("cast") var cast: String?,
    @SerializedName("year") var year: String?,
    @SerializedName("director") var director: String?,
    @SerializedName("country") var country: String?,
    @SerializedName("description") var description: String?,
    @SerializedName("rating") var rating: String?,
    @SerializedName("trailer_id") var trailerId: Int?,
    @SerializedName("media_id") var mediaId: Int?,
    @SerializedName("product_id") var productId: Int?,
    @SerializedName("is_product") var isProduct: Int?,
    @SerializedName("status") var status: Int?,
    @SerializedName("unlimited") var unlimited: Int?,
    @SerializedName("media") var media: VodMedia?,
    @SerializedName("trailer") var trailer: VodTrailer?,
    @SerializedName("seasons") var seasons: List<TVShowSeason>?,
    @SerializedName("genres") var genres: List<VodGenre>?,
    var isFavorite: Boolean = false
) : Model<Int> {
    /**
     * Returns the mutable id property, so the result follows any later reassignment of id.
     */
    override fun id(): Int = id
}

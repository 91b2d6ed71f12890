/*
 * A film as the server sends it, decoded by Gson field by field, with its media, trailer and
 * genres nested inside; Model exposes its id as the key.
 */
package com.renterio.core.data.api.model

import com.google.gson.annotations.SerializedName

data class Movie(
    @SerializedName("id") var id: Int,
    @SerializedName("name") var name: String?,
    @SerializedName("year") var year: String?,
    @SerializedName("description") var description: String?,
    @SerializedName("media") var media: VodMedia?,
    @SerializedName("trailer") var trailer: VodTrailer?,
    @SerializedName("genres") var genres: List<VodGenre>?
) : Model<Int> {
    override fun id(): Int = id
}

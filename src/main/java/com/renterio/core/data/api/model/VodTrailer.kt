/*
 * The id and url of a movie's trailer, nested in Movie.
 */
package com.renterio.core.data.api.model

import com.google.gson.annotations.SerializedName

data class VodTrailer(
    @SerializedName("id") var id: Int,
    @SerializedName("url") var url: String?
)

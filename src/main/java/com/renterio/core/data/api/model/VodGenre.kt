/*
 * A genre's id and name, nested in a movie's genres list.
 */
package com.renterio.core.data.api.model

import com.google.gson.annotations.SerializedName

data class VodGenre(
    @SerializedName("id") var id: Int,
    @SerializedName("name") var name: String?
)

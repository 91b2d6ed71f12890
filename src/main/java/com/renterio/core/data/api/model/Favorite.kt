/*
 * A favourite entry from the server, keyed through Model by its id.
 */
package com.renterio.core.data.api.model

import com.google.gson.annotations.SerializedName

data class Favorite(
    @SerializedName("id") var id: Int,
    @SerializedName("name") var name: String?
) : Model<Int> {
    override fun id(): Int = id
}

/*
 * A label and value pair, as the support endpoint returns them.
 */
package com.renterio.core.data.api.model

import com.google.gson.annotations.SerializedName

data class Info(
    @SerializedName("label") var label: String?,
    @SerializedName("value") var value: String?
)

package com.renterio.core.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * One page of a list answer.
 */
data class ResponseData<T>(
    @SerializedName("items") var items: List<T>,
    @SerializedName("meta") var meta: Meta?
) {
    data class Meta(@SerializedName("page_count") var pageCount: Int)
}

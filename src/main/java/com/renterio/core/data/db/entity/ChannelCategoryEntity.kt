package com.renterio.core.data.db.entity

import com.google.gson.annotations.SerializedName

/**
 * A category a channel belongs to, kept as JSON in the channel's categories column.
 */
data class ChannelCategoryEntity(
    @SerializedName("id") var id: Int,
    @SerializedName("name") var name: String?
)

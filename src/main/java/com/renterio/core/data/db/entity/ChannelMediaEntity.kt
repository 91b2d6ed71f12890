package com.renterio.core.data.db.entity

/**
 * A channel's media, stored in the media_* columns of its channel row.
 */
data class ChannelMediaEntity(
    var id: Int,
    var name: String?,
    var type: String?,
    var size: Long?,
    var title: String?,
    var url: String?,
    var thumb: String?
)

package com.renterio.core.data.db.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of the channels table. Constructor order and types are the ones ChannelDao_Impl uses.
 */
@Entity(tableName = "channels")
data class ChannelEntity(
    @PrimaryKey var id: Int,
    var name: String?,
    var description: String?,
    var defaultPosition: Int?,
    var hd: Int?,
    var recording: Int?,
    var channelTypeId: Int?,
    var epgUrl: String?,
    var dvr: Int?,
    var timeShiftTime: Int?,
    var active: Int?,
    var catchupTv: Int?,
    @Embedded(prefix = "media_") var media: ChannelMediaEntity?,
    var mcastLive: String?,
    var parentalLock: Boolean,
    var isFavorite: Boolean,
    var userOrder: Int,
    var watchingToken: String?,
    var stbWatchingToken: String?,
    var canWatch: Boolean?,
    var categories: List<ChannelCategoryEntity>?,
    var videoLive: String?
)

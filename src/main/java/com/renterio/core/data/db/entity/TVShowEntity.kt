package com.renterio.core.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A cached tv show: its id and the whole show as JSON.
 */
@Entity(tableName = "tv_shows")
data class TVShowEntity(
    @PrimaryKey var id: Int,
    var json: String?
)

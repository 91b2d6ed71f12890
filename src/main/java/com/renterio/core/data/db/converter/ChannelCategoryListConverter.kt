/*
 * Room calls toString when it writes and fromString when it reads any List<ChannelCategoryEntity>
 * column of this database.
 */
package com.renterio.core.data.db.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renterio.core.data.db.entity.ChannelCategoryEntity

/**
 * Stores a channel's categories as one JSON string; null stays null.
 */
class ChannelCategoryListConverter {

    private val gson = Gson()

    @TypeConverter
    fun toString(categories: List<ChannelCategoryEntity>?): String? = categories?.let { gson.toJson(it) }

    @TypeConverter
    fun fromString(value: String?): List<ChannelCategoryEntity>? =
        value?.let { gson.fromJson(it, object : TypeToken<List<ChannelCategoryEntity>>() {}.type) }
}

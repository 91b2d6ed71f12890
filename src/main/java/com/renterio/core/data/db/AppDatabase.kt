/*
 * Declares the Room database with the tv_shows and channels tables at schema version 1; the type
 * converter lets Room keep a channel's category list in a single column.
 */
package com.renterio.core.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.renterio.core.data.db.converter.ChannelCategoryListConverter
import com.renterio.core.data.db.dao.ChannelDao
import com.renterio.core.data.db.dao.ChannelDao_Impl
import com.renterio.core.data.db.dao.TVShowDao
import com.renterio.core.data.db.entity.ChannelEntity
import com.renterio.core.data.db.entity.TVShowEntity

@Database(entities = [TVShowEntity::class, ChannelEntity::class], version = 1, exportSchema = false)
@TypeConverters(ChannelCategoryListConverter::class)
abstract class AppDatabase : RoomDatabase() {

    /**
     * Room writes the implementation of this DAO.
     */
    abstract fun tvShowDao(): TVShowDao

    /**
     * ChannelDao_Impl is checked in, so this method is concrete and Room writes no second one.
     */
    open fun channelDao(): ChannelDao = ChannelDao_Impl(this)

    companion object {
        // The database file name that AppModule passes to Room.databaseBuilder.
        const val NAME = "renterio.db"
    }
}

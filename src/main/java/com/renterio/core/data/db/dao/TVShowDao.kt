/*
 * Room DAO for the tv show cache: reads come back as Single, and writes replace any row that has
 * the same id.
 */
package com.renterio.core.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renterio.core.data.db.entity.TVShowEntity
import io.reactivex.Single

@Dao
interface TVShowDao {

    /**
     * Room's Single fails, rather than emitting null, when no row has this id.
     */
    @Query("SELECT * FROM tv_shows WHERE id = :id")
    fun get(id: Int): Single<TVShowEntity>

    @Query("SELECT * FROM tv_shows")
    fun get(): Single<List<TVShowEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tvShow: TVShowEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tvShows: List<TVShowEntity>)
}

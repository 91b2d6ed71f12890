/*
 * Declares the channel reads and writes; AppDatabase.channelDao returns ChannelDao_Impl as the
 * implementation.
 */
package com.renterio.core.data.db.dao

import com.renterio.core.data.db.entity.ChannelEntity
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The channel store. Its implementation, ChannelDao_Impl, is written out by hand.
 */
interface ChannelDao {

    fun insert(channel: ChannelEntity)

    fun insert(channels: List<ChannelEntity>)

    fun delete(channel: ChannelEntity)

    fun update(channel: ChannelEntity)

    fun deleteAll()

    fun get(): Single<List<ChannelEntity>>

    fun getObservable(): Observable<List<ChannelEntity>>

    fun get(channelID: Int): Single<ChannelEntity>

    /**
     * This method and getChannel return plain values rather than Rx types, so they block their
     * caller; getChannel gives null when no row matches.
     */
    fun getCount(): Int

    fun getChannel(channelID: Int): ChannelEntity?
}

/*
 * Exercises the channel DAO against an in-memory Room database that is built per test instance and
 * closed in tearDown. Main-thread queries are allowed, so Rx Singles can be read with blockingGet
 * on the test thread. channel() fixes every field except id, user order, media and categories, so
 * a built entity can be compared with the one read back.
 */
package com.renterio.core.data.db.dao

import androidx.room.EmptyResultSetException
import androidx.room.Room
import com.renterio.core.idleUntil
import com.renterio.core.data.db.AppDatabase
import com.renterio.core.data.db.entity.ChannelCategoryEntity
import com.renterio.core.data.db.entity.ChannelEntity
import com.renterio.core.data.db.entity.ChannelMediaEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChannelDaoTest {

    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dao = database.channelDao()

    @After
    fun tearDown() = database.close()

    /**
     * Even ids get true in that flag, and the accessed flag is true only when media is given.
     */
    private fun channel(id: Int, userOrder: Int, media: ChannelMediaEntity? = null, categories: List<ChannelCategoryEntity>? = null) =
        ChannelEntity(id, "Channel $id", null, id, 1, null, 2, null, null, 30, 1, null, media, null, false, id % 2 == 0,
            userOrder, "w$id", null, if (media == null) null else true, categories, "http://127.0.0.1/live/$id")

    @Test
    fun storesAndReadsChannels() {
        val full = channel(1, 3, ChannelMediaEntity(7, "logo", "image", 1024L, null, "http://127.0.0.1/1.png", null),
            listOf(ChannelCategoryEntity(1, "News"), ChannelCategoryEntity(2, "Sport")))
        dao.insert(full)
        dao.insert(listOf(channel(2, 1), channel(3, 2)))

        // Reads come back sorted by user order: channel 2 has 1, channel 3 has 2 and channel 1 has
        // 3, which gives 2, 3, 1.
        assertEquals(listOf(2, 3, 1), dao.get().blockingGet().map { it.id })
        assertEquals(3, dao.getCount())
        assertEquals(full, dao.get(1).blockingGet())
        assertEquals(channel(2, 1), dao.getChannel(2))
        // A missing id gives null from getChannel but an EmptyResultSetException error from the Rx
        // get.
        assertNull(dao.getChannel(9))
        dao.get(9).test().assertError(EmptyResultSetException::class.java)
    }

    @Test
    fun observeReEmitsAfterEachWrite() {
        dao.insert(listOf(channel(1, 1), channel(2, 2)))
        val observer = dao.getObservable().test()
        // latest(n) takes the newest list once n emissions have arrived and reduces it to id and
        // user-order pairs.
        fun latest(count: Int) = observer.idleUntil(count).values().last().map { it.id to it.userOrder }

        assertEquals(listOf(1 to 1, 2 to 2), latest(1))
        dao.update(channel(1, 5))
        // Raising channel 1's user order to 5 moves it behind channel 2.
        assertEquals(listOf(2 to 2, 1 to 5), latest(2))
        // The row is found by id: user order 0 does not match the stored 2, yet channel 2 is
        // removed.
        dao.delete(channel(2, 0))
        assertEquals(listOf(1 to 5), latest(3))
        dao.deleteAll()
        assertEquals(emptyList<Any>(), latest(4))
        assertEquals(0, dao.getCount())
        // Disposing before tearDown closes the database stops the observation first.
        observer.dispose()
    }
}

/*
 * Drives TVShowRepository, built from AppModule's own providers, against a StubServer and an
 * in-memory Room database. requests() counts what reached the stub, so a test tells a database
 * answer from an API answer by whether that count moves. setCache writes the caching state into
 * preferences as JSON: fixed caching constants and a list timestamp, where null means nothing is
 * cached yet. tearDown resets Core.apiUrl because the search test points it at another server.
 */
package com.renterio.core.data.repository

import androidx.room.Room
import com.google.gson.Gson
import com.renterio.core.Core
import com.renterio.core.awaitValue
import com.renterio.core.data.db.AppDatabase
import com.renterio.core.data.db.entity.TVShowEntity
import com.renterio.core.data.db.preferences.PreferencesManager
import com.renterio.core.data.db.preferences.TimeCaching
import com.renterio.mobile.di.module.AppModule
import com.renterio.stubs.StubServer
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TVShowRepositoryTest {

    private val app = RuntimeEnvironment.getApplication()
    private val module = AppModule(app)
    private val preferences = PreferencesManager(app)
    private val database = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    private lateinit var stub: StubServer
    private lateinit var repository: TVShowRepository

    @Before
    fun setUp() {
        stub = StubServer.startForApp()
        // newRepository is called again wherever Core.apiUrl changes, so the client uses the base
        // URL current at build time.
        repository = newRepository()
    }

    @After
    fun tearDown() {
        stub.shutdown()
        database.close()
        Core.apiUrl = "http://127.0.0.1:8080/"
    }

    private fun newRepository() =
        module.provideTVShowRepository(module.provideVodService(module.provideRetrofit(preferences)), database, preferences)

    private fun byGenre(id: Int, page: Int = 1, force: Boolean = false) =
        repository.getByGenreId(force, id, page).awaitValue().map { it.id }

    private fun requests() = stub.server.requestCount

    private fun setCache(timestamp: Long?) = preferences.setTimeCaching(
        Gson().toJson(mapOf("caching_constants" to mapOf("id" to 1, "tv_show" to 10), "tv_show_list_timestamp" to timestamp))
    )

    @Test
    fun byGenre_pagesFromApi_thenDatabaseWhileCacheValid() {
        // Nothing stored: always the API, page by page.
        assertEquals(listOf(13), byGenre(1, page = 2))
        // The stub pages genre 1 as 11 and 12 on page 1, 13 on page 2, and nothing on page 3.
        assertEquals(emptyList<Int>(), byGenre(1, page = 3))
        // Constants with no timestamp: the next API load must fill in tvShowListTimestamp, which
        // the following lines check.
        setCache(null)
        assertEquals(listOf(11, 12), byGenre(1))
        assertNotNull(Gson().fromJson(preferences.getTimeCaching(), TimeCaching::class.java).tvShowListTimestamp)

        // Valid cache: the whole cached genre from the database, no request.
        val count = requests()
        // Compared as a set because only membership is asserted; the page argument does not limit
        // the cached answer.
        assertEquals(setOf(11, 12, 13), byGenre(1, page = 2).toSet())
        assertEquals(count, requests())
        // Nothing of genre 3 is cached: it comes from the API although the cache is valid.
        assertEquals(listOf(15), byGenre(3))
        // Forced, and stale, go to the API again.
        assertEquals(listOf(13), byGenre(1, page = 2, force = true))
        // Eleven minutes back, one more than the tv_show value of 10, so the cache counts as stale
        // and the call goes to the API.
        setCache(System.currentTimeMillis() - 11 * 60_000)
        assertEquals(listOf(11, 12), byGenre(1))
        // Three API calls since the count: genre 3, the forced page 2 and the stale page 1.
        assertEquals(count + 3, requests())
    }

    @Test
    fun byId_fromDatabase_unmappedOrForcedFromApi() {
        // Loading genre 2 stores shows 12 and 14, which is why the next lookup of 14 makes no
        // request.
        assertEquals(listOf(12, 14), repository.getByGenreIdWithLink(2).awaitValue().items.map { it.id })
        val count = requests()
        assertEquals("Kitchen Rules", repository.getTVShowById(id = 14).awaitValue().name)
        assertEquals(count, requests())

        // Overwrites show 14 with a null json, so the next lookup must fetch it again and store
        // the json.
        database.tvShowDao().insert(TVShowEntity(14, null))
        assertEquals("Kitchen Rules", repository.getTVShowById(id = 14).awaitValue().name)
        assertNotNull(database.tvShowDao().get(14).blockingGet().json)
        assertEquals("Night Shift", repository.getTVShowById(forceRemote = true, id = 13).awaitValue().name)
        // Two requests: the refetch of 14 and the forced fetch of 13.
        assertEquals(count + 2, requests())
    }

    @Test
    fun favorites_addListRemove_persisted() {
        // A forced fetch brings show 12 from the API before its favorite flag is changed.
        val show = repository.getTVShowById(forceRemote = true, id = 12).awaitValue()
        assertTrue(repository.updateFavorite(show, true).awaitValue().isFavorite)
        // Read back through the repository, so the flag is shown to be stored, not only returned.
        assertTrue(repository.getTVShowById(id = 12).awaitValue().isFavorite)
        assertEquals(listOf(12 to "The Long Winter"), repository.getFavorites().awaitValue().map { it.id to it.name })

        repository.updateFavorite(show, false).awaitValue()
        assertEquals(false, repository.getTVShowById(id = 12).awaitValue().isFavorite)
        assertEquals(emptyList<Any>(), repository.getFavorites().awaitValue())
    }

    @Test
    fun search_byTermAndInGenre_unauthorizedGivesEmptyList() {
        // The upper-case term still matches both names that contain "Night".
        assertEquals(listOf("Night Shift", "Deep Blue Nights"), repository.searchTvShows("NIGHT").awaitValue().map { it.name })
        assertEquals(listOf(12), repository.search(genreId = 1, page = 1, query = "winter").awaitValue().map { it.id })

        // A second server that answers its one enqueued request with 401.
        val refusing = MockWebServer()
        refusing.enqueue(MockResponse().setResponseCode(401))
        refusing.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        Core.apiUrl = "http://127.0.0.1:${refusing.port}/"
        // The 401 becomes an empty list instead of an error.
        assertEquals(emptyList<Any>(), newRepository().searchTvShows("night").awaitValue())
        refusing.shutdown()
    }
}

/*
 * Fetches TV shows, genre listings, favorites and search results from the remote service and
 * stores them in a local table. Results come back as Rx Observables that work on the io scheduler
 * and deliver on the Android main thread. Network results are written to the DAO in doOnNext
 * before the caller sees them, so later database reads include them. Genre listings pick the
 * database or the network by reading a TimeCaching JSON record kept in preferences, and each
 * network genre fetch updates that record's timestamp. Favorite updates change the flag on the
 * passed TVShow itself and then persist it.
 */
package com.renterio.core.data.repository

import com.google.gson.Gson
import com.renterio.core.data.api.model.Favorite
import com.renterio.core.data.api.model.ResponseData
import com.renterio.core.data.api.model.TVShow
import com.renterio.core.data.api.service.VodService
import com.renterio.core.data.db.dao.TVShowDao
import com.renterio.core.data.db.preferences.PreferencesManager
import com.renterio.core.data.db.preferences.TimeCaching
import com.renterio.core.data.mapper.TVShowMapper
import com.renterio.core.misc.handleUnauthorizedError
import com.renterio.core.misc.hasQuery
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TVShowRepository(
    private val vodService: VodService,
    private val tvShowDao: TVShowDao,
    private val tvShowMapper: TVShowMapper,
    private val preferencesManager: PreferencesManager
) : BaseRepository<TVShow>() {

    /**
     * With forceRemote false, the local row is read first, and that path itself falls back to the
     * API.
     */
    fun getTVShowById(forceRemote: Boolean = false, id: Int): Observable<TVShow> = when (forceRemote) {
        true -> getTVShowByIdFromApi(id)
        false -> getTVShowByIdFromDatabase(id)
    }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    private fun getTVShowByIdFromApi(id: Int): Observable<TVShow> = this.vodService.getTVShow(id = id)
        .doOnNext { tvShowDao.insert(tvShowMapper.toEntity(it)) }

    private fun getTVShowByIdFromDatabase(id: Int): Observable<TVShow> = tvShowDao.get(id = id).toObservable()
        .flatMap { tvShowEntity ->
            val tvShow = tvShowMapper.toModel(tvShowEntity)
            // If toModel yields null, the show is fetched by id from the API, which also stores
            // it.
            tvShow?.let { Observable.just(it) } ?: getTVShowByIdFromApi(id)
        }

    fun getByGenreId(forceRemote: Boolean = false, id: Int, page: Int): Observable<List<TVShow>> {
        // The cache record is stored as JSON; if none is stored, timeCaching is null and the check
        // below falls through to the API.
        val timeCaching = preferencesManager.getTimeCaching()
            ?.let { Gson().fromJson(it, TimeCaching::class.java) }
        return when {
            forceRemote -> getByGenreFromApi(id = id, page = page)
            // Only an explicit true uses the database; a null or false result goes remote.
            timeCaching?.isTvShowCacheValid() == true -> getByGenreFromDatabase(id = id)
            else -> getByGenreFromApi(id = id, page = page)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun getByGenreFromApi(id: Int, page: Int) = vodService.getTVShowsByGenre(id = id, page = page)
        .map { body: ResponseData<TVShow> ->
            if (page <= body.meta!!.pageCount) body.items else emptyList()
        }
        .doOnNext { tvShows ->
            tvShowDao.insert(tvShowMapper.toEntityList(tvShows))
            // Update the cache
            val timeCaching = preferencesManager.getTimeCaching()
            // If no record is stored yet, the model stays null and setTimeCaching receives null,
            // so no timestamp is kept.
            val timeCachingModel = timeCaching?.let { Gson().fromJson(it, TimeCaching::class.java) }
            timeCachingModel?.tvShowListTimestamp = System.currentTimeMillis()
            preferencesManager.setTimeCaching(timeCachingModel?.let { Gson().toJson(it, TimeCaching::class.java) })
        }

    /**
     * Reads every cached show and keeps those whose genres contain id; if none match, including
     * shows with null genres, page 1 is requested from the API.
     */
    private fun getByGenreFromDatabase(id: Int) = tvShowDao.get()
        .map { tvShowMapper.toModelList(it) }
        .toObservable()
        .flatMapIterable { it }
        .filter { tvShow -> tvShow.genres?.any { genre -> genre.id == id } ?: false }
        .toList()
        .filter { it.isNotEmpty() }
        .toObservable()
        .switchIfEmpty(getByGenreFromApi(id = id, page = 1))

    /**
     * Returns the whole response with meta, stores its items, and leaves the cache timestamp
     * untouched.
     */
    fun getByGenreIdWithLink(id: Int): Observable<ResponseData<TVShow>> = vodService
        .getTVShowsByGenre(id = id, page = 1)
        .doOnNext { tvShows -> tvShowDao.insert(tvShowMapper.toEntityList(tvShows.items)) }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * The name match runs locally on whatever getByGenreId returns: one API page, or all matching
     * cached shows.
     */
    fun search(forceRemote: Boolean = false, genreId: Int, page: Int, query: String): Observable<List<TVShow>> =
        getByGenreId(forceRemote, genreId, page).flatMapIterable { it }
            .filter { tvShow -> hasQuery(item = tvShow.name, query = query) }
            .toList()
            .toObservable()

    /**
     * This map runs after observeOn, so the items are unwrapped on the main thread.
     */
    fun getFavorites(): Observable<List<Favorite>> = vodService.getFavoriteTVShows()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map { it.items }

    fun updateFavorite(tvShow: TVShow, isFavorite: Boolean): Observable<TVShow> = when (isFavorite) {
        true -> addToFavorites(tvShow = tvShow)
        false -> removeFromFavorites(tvShow = tvShow)
    }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * The flag is set only when the service emits, so a failed request leaves the model unchanged.
     */
    private fun addToFavorites(tvShow: TVShow): Observable<TVShow> = vodService.addTVShowToFavorites(id = tvShow.id)
        .doOnNext {
            tvShow.isFavorite = true
            tvShowDao.insert(tvShowMapper.toEntity(tvShow))
        }
        .map { tvShow }

    private fun removeFromFavorites(tvShow: TVShow): Observable<TVShow> =
        vodService.removeTVShowFromFavorites(id = tvShow.id)
            .doOnNext {
                tvShow.isFavorite = false
                tvShowDao.insert(tvShowMapper.toEntity(tvShow))
            }
            .map { tvShow }

    /**
     * handleUnauthorizedError receives an Observable of an empty list as its fallbackValue.
     */
    fun searchTvShows(term: String, page: Int = 1): Observable<List<TVShow>> {
        return vodService.searchTvShows(term = term, page = page)
            .map { body: ResponseData<TVShow> ->
                if (page <= body.meta!!.pageCount) body.items else emptyList()
            }.handleUnauthorizedError(fallbackValue = Observable.just(emptyList()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}

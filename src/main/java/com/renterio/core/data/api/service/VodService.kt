/*
 * Retrofit endpoints for tv shows, returned as RxJava Observables against the base URL; list calls
 * come back one page at a time in ResponseData, and favourites are changed per show id.
 */
package com.renterio.core.data.api.service

import com.renterio.core.data.api.model.Favorite
import com.renterio.core.data.api.model.ResponseData
import com.renterio.core.data.api.model.TVShow
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface VodService {

    @GET("tv-shows/{id}")
    fun getTVShow(@Path("id") id: Int): Observable<TVShow>

    /**
     * The page number is sent as a query parameter, and the answer's meta.pageCount tells how many
     * pages exist.
     */
    @GET("tv-shows/genre/{id}")
    fun getTVShowsByGenre(@Path("id") id: Int, @Query("page") page: Int): Observable<ResponseData<TVShow>>

    @GET("tv-shows/search")
    fun searchTvShows(@Query("term") term: String, @Query("page") page: Int): Observable<ResponseData<TVShow>>

    @GET("tv-shows/favorites")
    fun getFavoriteTVShows(): Observable<ResponseData<Favorite>>

    /**
     * This call and the one below share the same path and differ only by HTTP method; the raw body
     * is returned because no model is read from it.
     */
    @POST("tv-shows/{id}/favorite")
    fun addTVShowToFavorites(@Path("id") id: Int): Observable<ResponseBody>

    @DELETE("tv-shows/{id}/favorite")
    fun removeTVShowFromFavorites(@Path("id") id: Int): Observable<ResponseBody>
}

/*
 * Retrofit endpoints for account data, each resolved against the base URL and returned as an
 * RxJava Observable: the user's info, the languages offered and the support lines.
 */
package com.renterio.core.data.api.service

import com.renterio.core.data.api.model.Info
import com.renterio.core.data.api.model.Language
import com.renterio.core.data.api.model.UserInfo
import io.reactivex.Observable
import retrofit2.http.GET

interface UserService {

    @GET("user/info")
    fun getUserInfo(): Observable<UserInfo>

    @GET("languages")
    fun getLanguages(): Observable<List<Language>>

    @GET("support")
    fun getSupportInfo(): Observable<List<Info>>
}

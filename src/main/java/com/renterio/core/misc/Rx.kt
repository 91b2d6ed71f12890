package com.renterio.core.misc

import com.renterio.core.network.UnauthorizedException
import io.reactivex.Observable
import retrofit2.HttpException

/**
 * An unauthorized answer (UnauthorizedException or HTTP 401) continues with fallbackValue; other
 * errors pass through.
 */
fun <T> Observable<T>.handleUnauthorizedError(fallbackValue: Observable<T>): Observable<T> =
    onErrorResumeNext { error: Throwable ->
        if (error is UnauthorizedException || (error is HttpException && error.code() == 401)) fallbackValue
        else Observable.error(error)
    }

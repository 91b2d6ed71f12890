package com.renterio.mobile.misc

import io.reactivex.Observable

/**
 * Turns each value into the results of state(value): success for each item, fail for an error,
 * so an error ends no stream.
 */
fun <T, D, R> Observable<T>.flatMapToViewState(
    state: (T) -> Observable<D>,
    success: (D) -> R,
    fail: (Throwable) -> R
): Observable<R> = flatMap { value -> state(value).map(success).onErrorReturn(fail) }

/**
 * A navigation result is followed by its reset value, so the state does not act on it twice.
 */
fun <T> Observable<T>.switchNavigationState(anyIs: (T) -> Boolean, ofAny: (T) -> T): Observable<T> =
    concatMap { result -> if (anyIs(result)) Observable.just(result, ofAny(result)) else Observable.just(result) }

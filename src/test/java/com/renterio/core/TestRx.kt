package com.renterio.core

import android.os.Looper
import io.reactivex.Observable
import io.reactivex.observers.TestObserver
import org.robolectric.Shadows.shadowOf

/**
 * Idles the main looper until the stream ends or has [count] values (5 s at most).
 */
fun <T> TestObserver<T>.idleUntil(count: Int = Int.MAX_VALUE): TestObserver<T> {
    val end = System.currentTimeMillis() + 5000
    while (!isTerminated && valueCount() < count && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    return this
}

/** The single value of a stream that must end without error. */
fun <T> Observable<T>.awaitValue(): T = test().idleUntil().assertNoErrors().assertComplete().values().single()

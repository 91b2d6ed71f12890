package com.renterio.mobile.ui.base

import android.widget.Toast
import androidx.fragment.app.Fragment
import com.renterio.core.data.api.model.Error
import com.renterio.mobile.App
import com.renterio.mobile.di.component.AppComponent
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

/**
 * What BaseFragment and BaseFragmentDialog share: the app's component, errors shown as a toast,
 * and the cache cleared on logout.
 */
internal val Fragment.appComponent: AppComponent
    get() = (requireContext().applicationContext as App).appComponent

internal fun Fragment.toastError(error: Error) {
    Toast.makeText(requireContext(), error.message ?: error.throwable?.toString(), Toast.LENGTH_LONG).show()
}

/**
 * Forgets the session at once and empties the database tables off the main thread.
 */
internal fun Fragment.clearStoredCache() {
    appComponent.preferencesManager().clearSession()
    val database = appComponent.appDatabase()
    Completable.fromAction { database.clearAllTables() }
        .subscribeOn(Schedulers.io())
        .subscribe()
}

/*
 * The lifecycle order matters here: dependencies come first, views come next, and the presenter's
 * subscriptions live only between onViewCreated and onDestroyView.
 */
package com.renterio.mobile.ui.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.renterio.core.data.api.model.Error
import com.renterio.mobile.di.component.AppComponent

/**
 * A screen: injects itself, sets its views up and binds its presenter while its view exists.
 */
abstract class BaseFragment(@LayoutRes layout: Int) : Fragment(layout), BaseView {

    abstract val presenter: BasePresenter<*, *, *>

    abstract fun inject(appComponent: AppComponent)

    override fun onAttach(context: Context) {
        // Injection runs first, so presenter is set by the time onViewCreated reads it.
        inject(appComponent)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupUI runs before bindView, so the views that the presenter's intent streams read are
        // ready when it subscribes.
        setupUI()
        presenter.bindView(this)
    }

    override fun onDestroyView() {
        // The presenter's subscriptions are cleared before the view goes, so no render reaches a
        // destroyed view.
        presenter.unbindView()
        super.onDestroyView()
    }

    open fun setupUI() {}

    fun showError(error: Error) = toastError(error)

    fun clearCache() = clearStoredCache()
}

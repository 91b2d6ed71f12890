/*
 * The dialog twin of BaseFragment: the same order of inject, setupUI and bindView, but it inflates
 * its own layout, because the dialog's base class takes no layout.
 */
package com.renterio.mobile.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialogFragment
import com.renterio.core.data.api.model.Error
import com.renterio.mobile.di.component.AppComponent

/**
 * A dialog: injects itself, sets its views up and binds its presenter while its view exists.
 */
abstract class BaseFragmentDialog(@LayoutRes private val layout: Int) : AppCompatDialogFragment(), BaseView {

    abstract val presenter: BasePresenter<*, *, *>

    abstract fun inject(appComponent: AppComponent)

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so presenter is set before any view callback
        // reads it.
        inject(appComponent)
        super.onAttach(context)
    }

    /**
     * Passing false leaves attaching the view to the fragment manager; the container only gives
     * the layout params.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before bindView, so the presenter's intent streams find them ready.
        setupUI()
        presenter.bindView(this)
    }

    override fun onDestroyView() {
        // Subscriptions are disposed before the view is destroyed, so render never touches a dead
        // view.
        presenter.unbindView()
        super.onDestroyView()
    }

    open fun setupUI() {}

    fun showError(error: Error) = toastError(error)

    fun clearCache() = clearStoredCache()
}

/*
 * Shows the support entries for SupportPresenter. onCreated starts the load and cancelClicked
 * emits the close button's taps. update draws each reduced state into the loader, the injected
 * SupportAdapter and the error display. setupUI attaches that adapter to supportList, so the items
 * update hands it show in the list.
 */
package com.renterio.mobile.ui.screens.more.support

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.renterio.core.data.db.store.LanguageStore
import com.renterio.mobile.R
import com.renterio.mobile.di.component.AppComponent
import com.renterio.mobile.ui.base.BaseFragmentDialog
import com.renterio.mobile.ui.screens.more.support.adapter.SupportAdapter
import florent37.github.com.rxlifecycle.RxLifecycle
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Lists the support entries (label, value) from the API; cancel dismisses.
 */
class SupportDialog : BaseFragmentDialog(R.layout.dialog_support), SupportView {

    @Inject
    override lateinit var presenter: SupportPresenter

    @Inject
    lateinit var adapter: SupportAdapter

    companion object {
        fun newInstance(): SupportDialog {
            val dialog = SupportDialog()
            dialog.arguments = Bundle()
            return dialog
        }
    }

    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    /**
     * Emits on the dialog's start events, and each one triggers a fetch in the presenter.
     */
    override fun onCreated(): Observable<Lifecycle.Event> = RxLifecycle.onStart(this)

    override fun cancelClicked(): Observable<Unit> = requireView().findViewById<Button>(R.id.btnClose).clicks()

    override fun setupUI() {
        super.setupUI()
        requireView().findViewById<TextView>(R.id.txtHeader).text = LanguageStore.LANG.SETTINGS.SUPPORT_ABOUT_APP
        requireView().findViewById<Button>(R.id.btnClose).text = LanguageStore.LANG.CANCEL
        requireView().findViewById<RecyclerView>(R.id.supportList).adapter = adapter
    }

    override fun update(uiState: SupportUIState) {
        requireView().findViewById<View>(R.id.loader).visibility = if (uiState.loading) View.VISIBLE else View.GONE
        // The whole list is replaced on every update; it stays empty until the load succeeds.
        adapter.items = uiState.supportList
        // Only true dismisses; null leaves the dialog open.
        if (uiState.dismiss == true) dismiss()
        // Any error is passed to showError on each update that still carries it.
        uiState.error?.let { showError(it) }
    }
}

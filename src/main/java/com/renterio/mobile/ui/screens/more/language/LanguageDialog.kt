/*
 * Shows a dialog listing languages, hands its click streams to the injected presenter and redraws
 * from each LanguageUIState it receives. The lateinit fields are filled by inject(appComponent)
 * and must be set before setupUI or update touch them. setupUI builds the header and cancel text
 * from LanguageStore strings and attaches the adapter. A picked language is marked in the adapter
 * at once, and update marks the row again from the JSON stored in preferences. Once a state
 * carries a language, the app relaunches and the process ends after a short delay.
 */
package com.renterio.mobile.ui.screens.more.language

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.lifecycle.Lifecycle

import com.google.gson.Gson
import com.jakewharton.rxbinding3.view.clicks
import com.renterio.core.data.api.model.Language
import com.renterio.core.data.db.preferences.PreferencesManager
import com.renterio.core.data.db.store.LanguageStore
import com.renterio.mobile.R
import com.renterio.mobile.di.component.AppComponent
import com.renterio.mobile.ui.base.BaseFragmentDialog
import com.renterio.mobile.ui.screens.more.language.adapter.LanguageAdapter

import florent37.github.com.rxlifecycle.RxLifecycle

import io.reactivex.Observable

import javax.inject.Inject

import kotlinx.android.synthetic.main.dialog_languages.*

import kotlin.system.exitProcess

class LanguageDialog : BaseFragmentDialog(R.layout.dialog_languages),LanguageView {

    @Inject
    override lateinit var presenter: LanguagePresenter

    @Inject
    lateinit var adapter : LanguageAdapter

    @Inject
    lateinit var preferencesManager: PreferencesManager


    companion object {
        fun newInstance(): LanguageDialog {
            val dialog = LanguageDialog()
            dialog.arguments = Bundle()
            return dialog
        }
    }

    override fun onCreated(): Observable<Lifecycle.Event> {
        return RxLifecycle.onStart(this)
    }

    /**
     * doOnNext marks the clicked row before the click passes on to whoever subscribes, so the
     * highlight does not wait for the presenter.
     */
    override fun languageClicked(): Observable<Language> {
        return adapter.languageClicked
            .doOnNext { adapter.selectedLanguage=it.id}
    }

    override fun cancelClicked(): Observable<Unit> {
        return btnClose.clicks()
    }

    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun setupUI() {
        super.setupUI()
        txtHeader.text=LanguageStore.LANG.SETTINGS.CHOOSE+" "+LanguageStore.LANG.SETTINGS.LANGUAGE
        btnClose.text=LanguageStore.LANG.CANCEL
        languagesList.adapter=adapter
    }

    /**
     * Each state is applied in full, so a null error or false dismiss simply leaves the dialog as
     * it is.
     */
    override fun update(uiState: LanguageUIState) {
        loader.visibility = if (uiState.loading) View.VISIBLE else View.GONE
        adapter.items=uiState.languagesList
        // The stored language (JSON) is marked; with none stored, no row is.
        adapter.selectedLanguage= preferencesManager.language?.let {
            Gson().fromJson(it, Language::class.java)
        }?.id ?: -1
        if (uiState.language!=null) {
           // Restart the app shortly after the language changes so the new strings are applied
           Handler().postDelayed({ triggerRebirth(context) }, 300)
        }
        if (uiState.dismiss==true) dismiss()
        uiState.error?.let { showError(it) }
    }



    /**
     * Starts the launch activity in a new task and then ends the process, so the app comes up
     * fresh with the new language; with no context it does nothing.
     */
    private fun triggerRebirth(context: Context?) {
        if (context != null) {
            val intent = context.packageManager?.getLaunchIntentForPackage(context.packageName)
            context.startActivity(Intent.makeRestartActivityTask(intent?.component))
            exitProcess(0)
        }
    }

}

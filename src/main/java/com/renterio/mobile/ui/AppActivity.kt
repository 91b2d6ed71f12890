package com.renterio.mobile.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.renterio.core.data.api.model.Language
import com.renterio.core.data.db.store.LanguageStore
import com.renterio.mobile.App
import com.renterio.mobile.R

/**
 * Hosts the nav graph. The stored language is applied before the first screen shows; with none
 * stored, the built-in strings are stored as the language in use.
 */
class AppActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        val preferencesManager = (application as App).appComponent.preferencesManager()
        val stored = preferencesManager.language?.let { Gson().fromJson(it, Language::class.java) }
        stored?.strings?.let { LanguageStore.LANG = it }
        if (stored == null) preferencesManager.language = Gson().toJson(Language(1, "English", LanguageStore.LANG))
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app)
    }
}

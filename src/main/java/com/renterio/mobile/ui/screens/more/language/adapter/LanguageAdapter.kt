package com.renterio.mobile.ui.screens.more.language.adapter

import android.view.ViewGroup
import com.renterio.core.data.api.model.Language
import com.renterio.mobile.ui.base.BaseAdapter
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Lists the languages; the row whose id is selectedLanguage is marked, and a tap on a row is
 * emitted on languageClicked.
 */
class LanguageAdapter @Inject constructor() : BaseAdapter<Language, LanguageViewHolder>() {

    val languageClicked: PublishSubject<Language> = PublishSubject.create()

    var selectedLanguage: Int = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder =
        LanguageViewHolder(parent, this)
}

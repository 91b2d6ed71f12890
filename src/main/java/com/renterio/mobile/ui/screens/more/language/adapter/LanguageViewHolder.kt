/*
 * Binds one language row for LanguageAdapter. The row shows the language's name and marks it when
 * its id equals the adapter's selectedLanguage, and a tap pushes the bound language into the
 * adapter's languageClicked subject.
 */
package com.renterio.mobile.ui.screens.more.language.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renterio.core.data.api.model.Language
import com.renterio.mobile.R
import com.renterio.mobile.ui.base.BaseViewHolder

class LanguageViewHolder(parent: ViewGroup, adapterView: LanguageAdapter) : BaseViewHolder<Language, LanguageAdapter>(
    parent,
    R.layout.card_language,
    adapterView
) {

    init {
        // data is read per click, so a recycled row reports the language bound to it now.
        itemView.setOnClickListener { adapterView.languageClicked.onNext(data) }
    }

    override fun bind(data: Language) {
        super.bind(data)
        itemView.findViewById<TextView>(R.id.txtName).text = data.name
        // With the default selectedLanguage of -1, no row is marked unless a language has that id.
        // INVISIBLE, unlike GONE, keeps the marker's space in the layout.
        itemView.findViewById<View>(R.id.txtSelected).visibility =
            if (data.id == adapterView.selectedLanguage) View.VISIBLE else View.INVISIBLE
    }
}

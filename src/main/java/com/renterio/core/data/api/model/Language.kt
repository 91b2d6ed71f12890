package com.renterio.core.data.api.model

import com.google.gson.annotations.SerializedName
import com.renterio.core.data.db.store.LanguageStore

/**
 * A language the app can show, with all of its strings.
 */
data class Language(
    @SerializedName("id") var id: Int,
    @SerializedName("name") var name: String?,
    @SerializedName("strings") var strings: LanguageStore.Lang?
)

/*
 * The app-wide Dagger component built from AppModule; its singletons live as long as the instance
 * that App holds.
 */
package com.renterio.mobile.di.component

import com.renterio.core.data.db.AppDatabase
import com.renterio.core.data.db.preferences.PreferencesManager
import com.renterio.mobile.di.module.AppModule
import com.renterio.mobile.ui.screens.more.MoreFragment
import com.renterio.mobile.ui.screens.more.language.LanguageDialog
import com.renterio.mobile.ui.screens.more.pin_change.PinChangeDialog
import com.renterio.mobile.ui.screens.more.pin_input.PinInputDialog
import com.renterio.mobile.ui.screens.more.support.SupportDialog
import com.renterio.mobile.ui.screens.movie_details.MovieDetailsFragment
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class])
interface AppComponent {

    /**
     * This accessor and appDatabase are exposed so that code outside injection, such as
     * AppActivity and the base screens, can read the singletons directly.
     */
    fun preferencesManager(): PreferencesManager

    fun appDatabase(): AppDatabase

    fun inject(fragment: MoreFragment)

    fun inject(dialog: LanguageDialog)

    fun inject(dialog: SupportDialog)

    fun inject(dialog: PinInputDialog)

    fun inject(dialog: PinChangeDialog)

    fun inject(fragment: MovieDetailsFragment)
}

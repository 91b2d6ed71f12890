/*
 * Provides the app's singletons: the preferences, the Room database, one Retrofit client, the two
 * API services built from it, and the tv show repository that joins the service, the DAO and the
 * preferences.
 */
package com.renterio.mobile.di.module

import android.content.Context
import androidx.room.Room
import com.renterio.core.Core
import com.renterio.core.data.api.interceptor.AuthenticationInterceptor
import com.renterio.core.data.api.service.UserService
import com.renterio.core.data.api.service.VodService
import com.renterio.core.data.db.AppDatabase
import com.renterio.core.data.db.preferences.PreferencesManager
import com.renterio.core.data.mapper.TVShowMapper
import com.renterio.core.data.repository.TVShowRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class AppModule(private val context: Context) {

    @Provides
    @Singleton
    fun providePreferencesManager(): PreferencesManager = PreferencesManager(context)

    @Provides
    @Singleton
    fun provideAppDatabase(): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, AppDatabase.NAME).build()

    /**
     * Core.apiUrl is read once, when Retrofit is first provided, so a later change to it does not
     * reach this singleton; Retrofit needs the base URL to end in a slash.
     */
    @Provides
    @Singleton
    fun provideRetrofit(preferencesManager: PreferencesManager): Retrofit = Retrofit.Builder()
        .baseUrl(Core.apiUrl)
        .client(OkHttpClient.Builder().addInterceptor(AuthenticationInterceptor(preferencesManager, context)).build())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    @Provides
    @Singleton
    fun provideVodService(retrofit: Retrofit): VodService = retrofit.create(VodService::class.java)

    @Provides
    @Singleton
    fun provideUserService(retrofit: Retrofit): UserService = retrofit.create(UserService::class.java)

    /**
     * The repository gets a new TVShowMapper and the DAO from the singleton database.
     */
    @Provides
    @Singleton
    fun provideTVShowRepository(
        vodService: VodService,
        database: AppDatabase,
        preferencesManager: PreferencesManager
    ): TVShowRepository = TVShowRepository(vodService, database.tvShowDao(), TVShowMapper(), preferencesManager)
}

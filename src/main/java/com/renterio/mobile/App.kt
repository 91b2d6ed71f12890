/*
 * Sets the device type that the data layer reads, then builds the Dagger graph that screens reach
 * through appComponent.
 */
package com.renterio.mobile

import android.app.Application
import com.renterio.core.Core
import com.renterio.core.data.repository.AuthRepository
import com.renterio.mobile.di.component.AppComponent
import com.renterio.mobile.di.component.DaggerAppComponent
import com.renterio.mobile.di.module.AppModule

class App : Application() {

    lateinit var appComponent: AppComponent

    override fun onCreate() {
        super.onCreate()
        // This is set before the graph is built, so objects created from the graph see MOBILE.
        Core.deviceType = AuthRepository.DeviceType.MOBILE
        appComponent = DaggerAppComponent.builder().appModule(AppModule(this)).build()
    }
}

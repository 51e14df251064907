/*
 * Exposes the Application passed in at construction, its default SharedPreferences and two named
 * RxJava schedulers, each held once per component.
 */
package kz.ixtario.ixtario_delivery.di.module

import android.app.Application
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import dagger.Module
import dagger.Provides

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Named
import javax.inject.Singleton

@Module
class ApplicationModule(private val application: Application) {

    @Provides
    @Singleton
    fun application(): Application = application

    @Provides
    @Singleton
    fun sharedPreferences(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)

    @Provides
    @Named("executor_thread")
    @Singleton
    internal fun executorThread(): Scheduler = Schedulers.io()

    @Provides
    @Named("ui_thread")
    @Singleton
    internal fun uiThread(): Scheduler = AndroidSchedulers.mainThread()

}

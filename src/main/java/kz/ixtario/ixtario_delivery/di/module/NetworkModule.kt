/*
 * Builds the HTTP stack that the Api interface runs on. A Gson instance and an OkHttp client with
 * a disk cache and interceptors feed one Retrofit, which then creates the Api implementation.
 * Everything but the Chucker interceptor is one instance per component.
 */
package kz.ixtario.ixtario_delivery.di.module

import android.app.Application

import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import kz.ixtario.ixtario_delivery.data.api.Api
import kz.ixtario.ixtario_delivery.data.api.interceptors.AuthorizationInterceptor

import okhttp3.Cache
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module(includes = arrayOf(
        ApplicationModule::class
))
class NetworkModule {

    @Provides
    @Singleton
    fun cache(application: Application) = Cache(application.cacheDir, (50 * 1024 * 1024).toLong())

    @Provides
    @Singleton
    fun gson(): Gson = GsonBuilder()
            .serializeNulls()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            .create()

    /**
     * Interceptors run in the order they are added: the optional host rewrite, then authorization,
     * then logging at level NONE, which prints nothing, then Chucker, which sees each request as
     * the earlier interceptors left it.
     */
    @Provides
    @Singleton
    fun okHttpClient(cache: Cache, authorizationInterceptor: AuthorizationInterceptor,
                     chuckerInterceptor: ChuckerInterceptor): OkHttpClient = OkHttpClient.Builder()
            .apply {
                // With the backend.url property set, every request goes to its scheme, host and port
                System.getProperty("backend.url")?.toHttpUrl()?.let { backend ->
                    addInterceptor { chain ->
                        chain.proceed(chain.request().newBuilder().url(chain.request().url.newBuilder()
                                .scheme(backend.scheme).host(backend.host).port(backend.port).build()).build())
                    }
                }
            }
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(authorizationInterceptor)
            .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
            .addInterceptor(chuckerInterceptor)
            .cache(cache)
            .build()

    /**
     * This provider is not scoped, so each request for it builds a new collector; Chucker keeps
     * captured calls for one hour, shows a notification, captures up to 250,000 bytes of content,
     * and reads response bodies even when the caller does not.
     */
    @Provides
    fun getChuckerInterceptor(application: Application): ChuckerInterceptor {
        val chuckerCollector = ChuckerCollector(
                context = application.applicationContext,
                showNotification = true,
                retentionPeriod = RetentionManager.Period.ONE_HOUR
        )
        return ChuckerInterceptor.Builder(application)
                .collector(chuckerCollector)
                .maxContentLength(250000L)
                .alwaysReadResponseBody(true)
                .build()
    }


    /**
     * Endpoint paths in Api resolve against this base URL unless the backend.url property rewrites
     * the host, and the RxJava2 adapter lets Api methods return Rx types.
     */
    @Provides
    @Singleton
    fun retrofit(gson: Gson, okHttpClient: OkHttpClient): Retrofit =
            Retrofit.Builder()
                    .baseUrl("https://backend.example/")
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okHttpClient)
                    .build()

    @Provides
    @Singleton
    fun api(retrofit: Retrofit): Api = retrofit.create(Api::class.java)!!
}

/*
 * An OkHttp interceptor that stamps every request with the device time zone id and, when a stored
 * token exists, an Authorization header of the form "Token <value>". After the call returns, a 401
 * reply clears stored preferences and the analytics profile, stops the location service, deletes
 * the push token and restarts the app. The response is still passed back to the caller after all
 * of that.
 */
package kz.ixtario.ixtario_delivery.data.api.interceptors

import android.content.Intent
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import javax.inject.Singleton
import kz.ixtario.ixtario_delivery.App
import kz.ixtario.ixtario_delivery.AppLocationService
import kz.ixtario.ixtario_delivery.AppMetrica
import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository
import okhttp3.Interceptor
import okhttp3.Response
import java.util.TimeZone

@Singleton
class AuthorizationInterceptor @Inject constructor(
        private val preferencesRepository: PreferencesRepository,
        private val appMetrica: AppMetrica
) : Interceptor {

    companion object {

        const val TOKEN = "Token"

        const val HEADER_AUTHORIZATION = "Authorization"

        const val HEADER_TIMEZONE = "Timezone"

    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain
                .request()
                .newBuilder()
                .header(HEADER_TIMEZONE, TimeZone.getDefault().id)
        // The header is added only when both the stored token object and its token field are
        // non-null; otherwise the request goes out without Authorization.
        preferencesRepository.getToken()?.run {
            token?.let {
                builder.header(HEADER_AUTHORIZATION, "$TOKEN $it")
            }
        }
        val response = chain.proceed(builder.build())
        // The logout steps run on the thread that executed the call, before the 401 response is
        // returned.
        if (response.code == 401) {
            preferencesRepository.clearAll()
            appMetrica.clearProfile()
            App.app.stopService(Intent(App.app, AppLocationService::class.java))
            FirebaseMessaging.getInstance().deleteToken()
            App.restartApp()
        }
        return response
    }

}

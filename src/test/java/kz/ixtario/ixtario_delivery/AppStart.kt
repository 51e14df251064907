package kz.ixtario.ixtario_delivery

import kz.ixtario.ixtario_delivery.presentation.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start (see the README), not a test: the backend stand-in runs, the device is a phone with the
 * white-list granted, App starts and StartActivity is launched; it prints the screen reached and its
 * texts. With -Dstart.login=USER:PASSWORD it then logs in on the login screen and prints main.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        AppHost.backend()
        AppHost.phone()
        AppHost.grantWhiteList()
        val screens = AppHost.Screens().launch().settle(3000)
        show(screens)
        val login = System.getProperty("start.login") ?: return
        screens.logIn(login.substringBefore(':'), login.substringAfter(':')).waitFor(MainActivity::class.java)
        screens.settle(1000)
        show(screens)
    }

    private fun show(screens: AppHost.Screens) {
        println("Screen: ${screens.top.javaClass.simpleName}")
        screens.texts().forEach { println("  $it") }
    }
}

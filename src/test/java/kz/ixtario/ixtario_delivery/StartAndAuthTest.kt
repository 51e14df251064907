/*
 * Robolectric tests of what the app shows on start and at log-in. They cover the routes from
 * splash to login to main, the emulator screen, the white-list screen, log-in messages, and the
 * text ExceptionConverter builds. Each test first sets up state through AppHost (backend, phone,
 * white-list grant), then launches. Every launched Screens is recorded in opened, and close()
 * finishes all of them after the test.
 */
package kz.ixtario.ixtario_delivery

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.PowerManager
import android.provider.Settings
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import kz.ixtario.ixtario_delivery.data.api.exceptions.ApiResponseException
import kz.ixtario.ixtario_delivery.presentation.auth.AuthActivity
import kz.ixtario.ixtario_delivery.presentation.base.ExceptionConverter
import kz.ixtario.ixtario_delivery.presentation.emulator.EmulatorActivity
import kz.ixtario.ixtario_delivery.presentation.main.MainActivity
import kz.ixtario.ixtario_delivery.presentation.start.StartActivity
import kz.ixtario.ixtario_delivery.presentation.whitelist.WhiteListActivity
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import retrofit2.Response

/** Start-up routing, emulator screen, white-list, log in; StartPresenter's order, ExceptionConverter. */
@RunWith(RobolectricTestRunner::class)
class StartAndAuthTest {

    private val app get() = AppHost.app

    /**
     * The text of the latest toast's custom view. It is null when there is no toast or the toast
     * has no such view.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvText)?.text?.toString()

    /**
     * Sets Build fingerprint, model, product and hardware so that start routes to
     * EmulatorActivity, as the tests below expect. The values stay set for the rest of the test.
     */
    private fun emulator() {
        ShadowBuild.setFingerprint("google/sdk_gphone64_x86_64/emu64xa:14/UE1A.230829.036/10814564:userdebug/dev-keys")
        ShadowBuild.setModel("sdk_gphone64_x86_64")
        ShadowBuild.setProduct("sdk_gphone64_x86_64")
        ShadowBuild.setHardware("ranchu")
    }

    /** What [screen] started for result (system screens, which the stack can't open). */
    private fun taken(screen: Activity) = shadowOf(screen).nextStartedActivityForResult.also { shadowOf(app).nextStartedActivity }

    /**
     * Every Screens a test launches, kept so close() can finish their activities.
     */
    private val opened = ArrayList<AppHost.Screens>()

    /**
     * Launches, settles 3000 ms so the splash has passed, and records the screens.
     */
    private fun start() = opened(AppHost.Screens().launch().settle(3000))

    private fun opened(screens: AppHost.Screens) = screens.also { opened.add(it) }

    /** Closes the screens, so their receivers (LocalBroadcastManager outlives the test) hear no later test. */
    @After
    fun close() = opened.forEach { screens ->
        while (true) (runCatching { screens.top }.getOrNull() ?: break).also { it.finish(); screens.settle() }
    }

    /**
     * Fills both fields and clicks the auth button without waiting for the result. It returns the
     * activity so steps can chain.
     */
    private fun Activity.type(name: String, password: String): Activity {
        findViewById<EditText>(R.id.etName).setText(name)
        findViewById<EditText>(R.id.etPassword).setText(password)
        findViewById<Button>(R.id.btnAuth).performClick()
        return this
    }

    @Test
    fun splashRoutesToLoginThenMain() {
        AppHost.backend()
        AppHost.phone()
        AppHost.grantWhiteList()
        // Frames at the looper clock's pace, so the two-second splash takes its time.
        ShadowChoreographer.setPaused(true)
        // With frames paused, 100 + 1800 = 1900 ms still shows StartActivity. After 300 more, 2200
        // ms in all, AuthActivity is on top.
        val screens = opened(AppHost.Screens().launch().settle(100).settle(1800))
        assertTrue(screens.top is StartActivity)
        assertTrue(screens.settle(300).top is AuthActivity)
        // Frames run freely again before logging in.
        ShadowChoreographer.setPaused(false)
        screens.settle(20).logIn("courier1", "courier1pass").waitFor(MainActivity::class.java)

        // Once logged in, the next start goes from the splash straight to main.
        assertTrue(start().top is MainActivity)
    }

    @Test
    fun emulatorGetsOnlyTheEmulatorScreen() {
        AppHost.backend()
        // phone() is not called, so only the emulator fingerprint decides the route.
        emulator()
        AppHost.grantWhiteList()
        val screens = start()
        val screen = screens.top as EmulatorActivity
        assertTrue(screens.texts().contains("Обнаружен эмулятор"))
        screen.findViewById<Button>(R.id.btnOk).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun whiteListAsksLocationThenBatteryThenRoutesToLogin() {
        AppHost.backend()
        // No white-list grant, so start stops at WhiteListActivity.
        AppHost.phone()
        val screens = start()
        val screen = screens.top as WhiteListActivity
        val next = screen.findViewById<Button>(R.id.btnNext)

        next.performClick()
        val request = shadowOf(screen).lastRequestedPermission
        // Drains what the first click started, so the later taken() reads the battery settings
        // intent.
        taken(screen)
        assertEquals(
            listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION),
            request.requestedPermissions.toList()
        )
        // Grants the permissions on the shadow app, then delivers the result by hand. IntArray(3)
        // holds three zeros, which is PERMISSION_GRANTED for each permission.
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(3))
        assertEquals(app.getColor(R.color.color_white), screen.findViewById<TextView>(R.id.tvLocationPermissions).currentTextColor)

        // The battery dialog opens the system's exemption list; the user exempts the app there.
        next.performClick()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnOk).performClick()
        val settings = taken(screen)
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, settings.intent.action)
        // The exemption is set on the shadow PowerManager before the result comes back. The result
        // code is RESULT_CANCELED, so the label change checked next follows from the exemption,
        // not from the code.
        shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager).setIgnoringBatteryOptimizations(app.packageName, true)
        shadowOf(screen).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        assertEquals("Продолжить", next.text.toString())

        next.performClick()
        screens.waitFor(AuthActivity::class.java)
    }

    @Test
    fun logInShowsItsMessagesThenSignsIn() {
        AppHost.backend()
        AppHost.phone()
        AppHost.grantWhiteList()
        val screens = start()
        val auth = screens.waitFor(AuthActivity::class.java)

        // A blank name (" ") and a blank password ("  ") each give their own message.
        auth.type(" ", "courier1pass")
        assertEquals("Введите логин", toast())
        auth.type("courier1", "  ")
        assertEquals("Введите пароль", toast())
        // A wrong password gets the refusal text back. The button is enabled again and the screen
        // stays on AuthActivity.
        auth.type("courier1", "wrong")
        AppHost.waitFor("refusal") { toast() == "Невозможно войти с предоставленными учетными данными." }
        assertTrue(auth.findViewById<Button>(R.id.btnAuth).isEnabled)
        assertTrue(screens.top is AuthActivity)

        auth.type("courier1", "courier1pass")
        screens.waitFor(MainActivity::class.java)
    }

    /** StartPresenter: emulator before white-list, white-list before the session. */
    @Test
    fun routingOrder() {
        // The session exists, but background location is denied, so the white-list screen still
        // comes first. With the emulator set as well, the emulator screen wins.
        opened(AppHost.signedIn())
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        assertTrue(start().top is WhiteListActivity)
        emulator()
        assertTrue(start().top is EmulatorActivity)
    }

    @Test
    fun exceptionConverterMessages() {
        // Stopping the backend makes the log-in fail with the no-connection message.
        AppHost.backend().stop()
        AppHost.phone()
        AppHost.grantWhiteList()
        val auth = start().waitFor(AuthActivity::class.java)
        auth.type("courier1", "courier1pass")
        AppHost.waitFor("network error") { toast() == "Нет соединения с интернетом. Проверьте подключение" }

        // Wraps a 400 response with the given body in an ApiResponseException.
        fun api(body: String) = ApiResponseException(Response.error<Any>(400, body.toResponseBody()))
        val converter = ExceptionConverter()
        // Field arrays and detail are joined by a blank line in key order. A non-JSON body comes
        // back as it is, a plain exception gives its message, and no message gives an empty
        // string.
        assertEquals("Неверный номер\n\nНет заказа", converter.convertToReadableString(api("""{"phone":["Неверный номер"],"detail":"Нет заказа"}""")))
        assertEquals("<html>502</html>", converter.convertToReadableString(api("<html>502</html>")))
        assertEquals("сбой", converter.convertToReadableString(IllegalStateException("сбой")))
        assertEquals("", converter.convertToReadableString(RuntimeException()))
    }
}

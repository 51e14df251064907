package kz.ixtario.ixtario_delivery

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.PowerManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import backend.BackendServer
import com.google.android.material.navigation.NavigationView
import java.nio.file.Paths
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kz.ixtario.ixtario_delivery.presentation.auth.AuthActivity
import kz.ixtario.ixtario_delivery.presentation.main.MainActivity
import kz.ixtario.ixtario_delivery.presentation.start.StartActivity
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.TimeUnit

/**
 * The device's and the user's part, for the tests and the start: a phone's Build values, the
 * permissions and battery exemption, the backend stand-in on the port that backend.url names, and
 * a small activity stack that starts what the app starts, the way Android would.
 */
object AppHost {

    val app: App get() = RuntimeEnvironment.getApplication() as App

    /** The backend stand-in the last [backend] started. */
    var server: BackendServer? = null
        private set

    /** The backend stand-in with a fresh copy of its seed, on the port that backend.url names. */
    fun backend(): BackendServer {
        server?.stop()
        val port = java.net.URI(System.getProperty("backend.url")).port
        return BackendServer.start(port, Paths.get(System.getProperty("backend.seed"))).also { server = it }
    }

    fun phone() {
        ShadowBuild.setFingerprint("samsung/a52qnsxx/a52q:13/TP1A.220624.014/A525FXXS6DWI1:user/release-keys")
        ShadowBuild.setModel("SM-A525F")
        ShadowBuild.setManufacturer("samsung")
        ShadowBuild.setBrand("samsung")
        ShadowBuild.setDevice("a52q")
        ShadowBuild.setProduct("a52qnsxx")
        ShadowBuild.setHardware("qcom")
    }

    fun grantWhiteList() {
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
        val powerManager = app.getSystemService(Context.POWER_SERVICE) as PowerManager
        shadowOf(powerManager).setIgnoringBatteryOptimizations(app.packageName, true)
    }

    /** Runs the main looper for [ms] of its clock (animations, delays). */
    fun idle(ms: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)
    }

    /** Lets background work (network) finish while the main looper runs, until [done] holds. */
    fun waitFor(what: String, timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    fun day(daysAgo: Long, pattern: String): String =
        LocalDate.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern(pattern, Locale.getDefault()))

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A phone with the white-list granted and the backend running, logged in on the main screen. */
    fun signedIn(username: String = "courier1", password: String = "courier1pass"): Screens {
        backend()
        phone()
        grantWhiteList()
        val screens = Screens().launch().settle(3000).logIn(username, password)
        screens.waitFor(MainActivity::class.java)
        return screens
    }

    /** Activities as Android stacks them: what one starts is created on top of it. */
    class Screens {
        private class Entry(val controller: ActivityController<out Activity>, val requestCode: Int?) {
            var stopped = false
            fun stop() { if (!stopped) controller.pause().stop(); stopped = true }
            fun close() { stop(); controller.destroy() }
        }

        private val stack = ArrayList<Entry>()

        val top: Activity get() = stack.last().controller.get()

        /** Launches the app as a new process would: LocalBroadcastManager's singleton starts empty. */
        fun launch(): Screens {
            ReflectionHelpers.setStaticField(LocalBroadcastManager::class.java, "mInstance", null)
            push(Robolectric.buildActivity(StartActivity::class.java), null)
            return this
        }

        /** Starts and closes what the app asked for until nothing changes. */
        fun settle(ms: Long = 0): Screens {
            idle(ms)
            while (step()) idle()
            return this
        }

        /** Settles until the top screen is of class [cls]. */
        fun <T : Activity> waitFor(cls: Class<T>, timeoutMs: Long = 15000): T {
            waitFor(cls.simpleName, timeoutMs) { settle(); stack.isNotEmpty() && cls.isInstance(top) }
            return cls.cast(top)
        }

        fun texts(): List<String> = texts(top.window.decorView)

        /** On the main screen: picks a drawer item, as a tap on it would, and waits for its screen. */
        inline fun <reified T : Fragment> open(item: Int): T {
            val main = waitFor(MainActivity::class.java)
            main.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(item, 0)
            AppHost.waitFor(T::class.java.simpleName) { main.supportFragmentManager.findFragmentById(R.id.frameLayout) is T }
            return main.supportFragmentManager.findFragmentById(R.id.frameLayout) as T
        }

        /** On the login screen: types the login and presses the button. */
        fun logIn(username: String, password: String): Screens {
            val auth = waitFor(AuthActivity::class.java)
            auth.findViewById<EditText>(R.id.etName).setText(username)
            auth.findViewById<EditText>(R.id.etPassword).setText(password)
            auth.findViewById<Button>(R.id.btnAuth).performClick()
            return this
        }

        private fun push(controller: ActivityController<out Activity>, requestCode: Int?) {
            stack.lastOrNull()?.stop()
            stack.add(Entry(controller, requestCode))
            controller.setup()
        }

        private fun step(): Boolean {
            val finished = stack.lastOrNull { it.controller.get().isFinishing }
            if (finished != null) {
                val index = stack.indexOf(finished)
                val child = finished.controller.get()
                finished.close()
                stack.removeAt(index)
                if (index == stack.size && stack.isNotEmpty()) {
                    val parent = stack.last()
                    finished.requestCode?.let {
                        shadowOf(parent.controller.get()).callOnActivityResult(it, shadowOf(child).resultCode, shadowOf(child).resultIntent)
                    }
                    if (!parent.controller.get().isFinishing) {
                        parent.controller.restart().resume()
                        parent.stopped = false
                    }
                }
                return true
            }
            val forResult = stack.lastOrNull()?.let { shadowOf(it.controller.get()).nextStartedActivityForResult }
            val intent = forResult?.intent ?: shadowOf(app).nextStartedActivity ?: return false
            if (forResult != null) shadowOf(app).nextStartedActivity
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            if (intent.flags and (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
                while (stack.isNotEmpty()) stack.removeAt(stack.size - 1).close()
            }
            push(Robolectric.buildActivity(cls, intent), forResult?.requestCode)
            return true
        }
    }
}

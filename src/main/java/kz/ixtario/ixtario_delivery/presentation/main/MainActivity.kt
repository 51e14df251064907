/*
 * Hosts the courier's main screen, where a navigation drawer swaps fragments into one container
 * and the drawer header shows profile and courier state. On creation it injects dependencies,
 * attaches itself to the presenter, opens the active orders entry, asks for the profile and a push
 * token sync, and starts the location service. While the activity is started, four local broadcast
 * receivers react to location and state updates, GPS toggles and notifications. A state string
 * updates the header and decides whether the deactivated-account fragment takes the container. The
 * presenter answers through the MainContract.View methods; a successful logout stops location
 * tracking, deletes the push token and restarts the app.
 */
package kz.ixtario.ixtario_delivery.presentation.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import kz.ixtario.ixtario_delivery.App
import kz.ixtario.ixtario_delivery.AppLocationService
import kz.ixtario.ixtario_delivery.AppMessagingService
import kz.ixtario.ixtario_delivery.AppMetrica
import kz.ixtario.ixtario_delivery.AppSoundManager
import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.databinding.ActivityMainBinding
import kz.ixtario.ixtario_delivery.domain.user.objects.Profile
import kz.ixtario.ixtario_delivery.presentation.account.AccountFragment
import kz.ixtario.ixtario_delivery.presentation.balance.balance.BalanceFragment
import kz.ixtario.ixtario_delivery.presentation.base.ExceptionConverter
import kz.ixtario.ixtario_delivery.presentation.base.extensions.gone
import kz.ixtario.ixtario_delivery.presentation.base.extensions.showToast
import kz.ixtario.ixtario_delivery.presentation.base.extensions.visible
import kz.ixtario.ixtario_delivery.presentation.deactivated.DeactivatedAccountFragment
import kz.ixtario.ixtario_delivery.presentation.orders.active.ActiveOrdersFragment
import kz.ixtario.ixtario_delivery.presentation.orders.archived.ArchivedOrdersFragment
import kz.ixtario.ixtario_delivery.presentation.reports.general.ReportsFragment
import kz.ixtario.ixtario_delivery.presentation.schedule.schedules.SchedulesFragment

class MainActivity : AppCompatActivity(R.layout.activity_main),
    NavigationView.OnNavigationItemSelectedListener, MainContract.View {

    companion object {

        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }

        /**
         * With FLAG_ACTIVITY_CLEAR_TOP, activities above an existing MainActivity in the task are
         * cleared; in standard launch mode that instance is also finished and recreated, so
         * onCreate runs again.
         */
        fun restartAsRoot(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var mainPresenter: MainContract.Presenter

    @Inject
    lateinit var exceptionConverter: ExceptionConverter

    @Inject
    lateinit var appMetrica: AppMetrica

    @Inject
    lateinit var appSoundManager: AppSoundManager

    private lateinit var binding: ActivityMainBinding

    private lateinit var drawerToggle: ActionBarDrawerToggle

    /**
     * Only a non-null state extra on a BROADCAST_LOCATION intent reaches handleState; other
     * intents are ignored.
     */
    private val locationBroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent?) {
            if (intent?.action == "BROADCAST_LOCATION") {
                intent.getStringExtra("BROADCAST_LOCATION_EXTRA_STATE")
                    ?.let { handleState(it) }
            }
        }
    }

    /**
     * Feeds the same handleState as the location receiver, so either source can update the header
     * and swap fragments.
     */
    private val userStateBroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent?) {
            if (intent?.action == "BROADCAST_STATE") {
                intent.getStringExtra("BROADCAST_STATE_EXTRA_STATE")
                    ?.let { handleState(it) }
            }
        }
    }

    private val gpsBroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent?) {
            if (intent?.action == "BROADCAST_GPS") {
                checkGpsAvailability()
            }
        }
    }

    /**
     * Any notification broadcast reloads the profile; the presenter replies through setProfile or
     * showProfileError.
     */
    private val deactivationStateBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "BROADCAST_NOTIFICATION") {
                mainPresenter.getProfile()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        // super.onCreate already inflated the layout given to the constructor; replacing it with
        // the binding root makes the binding's views the ones on screen.
        setContentView(binding.root)

        // Must run before any injected lateinit field is read, or access throws
        // UninitializedPropertyAccessException.
        App.applicationComponent.inject(this)

        // Attached before getProfile so the presenter has a view to call back.
        attachPresenter(mainPresenter)

        // Runs on every creation, including recreation, so the container always restarts at active
        // orders.
        initUI()

        mainPresenter.getProfile()
        mainPresenter.syncPushToken()

        startLocationService()

        // Opening this screen silences any alert sound and clears the notification from
        // AppMessagingService.
        appSoundManager.stopSound()

        AppMessagingService.hideNotification(this)
    }

    private fun initUI() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        drawerToggle = ActionBarDrawerToggle(this, binding.drawerLayout,
            binding.toolbar, R.string.navigation_menu_open, R.string.navigation_menu_close)
        drawerToggle.isDrawerIndicatorEnabled = true
        drawerToggle.syncState()

        binding.navigationView.setNavigationItemSelectedListener(this)
        val defaultMenuItem: MenuItem =
            binding.navigationView.menu.findItem(R.id.menu_item_active_orders)
        // Goes through the same path as a user tap, so the checked item, toolbar title and
        // fragment stay consistent.
        onNavigationItemSelected(defaultMenuItem)

        // The presenter may refuse logout and report back through one of the onLogoutError
        // callbacks.
        binding.llLogout.setOnClickListener { mainPresenter.tryLogout() }
    }

    private fun startLocationService() {
        // From Android O on, a service started while the app may be in the background must use
        // startForegroundService, and the service then has to call startForeground promptly.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            startForegroundService(Intent(this, AppLocationService::class.java))
        } else {
            startService(Intent(this, AppLocationService::class.java))
        }
    }

    /**
     * Shows the GPS warning label only while the GPS provider is off; called from onStart and on
     * each GPS broadcast.
     */
    private fun checkGpsAvailability() {
        val tvGps = binding.tvGps
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            tvGps.visible()
        } else {
            tvGps.gone()
        }
    }

    /**
     * Matching is exact and case-sensitive. For example, "pre-fired" maps to
     * courier_state_pre_fired, while "PRE_FIRED" or null falls to courier_state_no.
     */
    private fun convertStateToReadableString(state: String?): String {
        return when (state) {
            "idle" -> getString(R.string.courier_state_idle)
            "not_working" -> getString(R.string.courier_state_not_working)
            "should_accept" -> getString(R.string.courier_state_should_accept)
            "delivering" -> getString(R.string.courier_state_delivering)
            "working" -> getString(R.string.courier_state_working)
            "deactivated" -> getString(R.string.courier_state_deactivated)
            "fired" -> getString(R.string.courier_state_fired)
            "pre-fired" -> getString(R.string.courier_state_pre_fired)
            else -> getString(R.string.courier_state_no)
        }
    }

    /**
     * A non-deactivated state updates the header text and leaves the deactivated screen for active
     * orders. A deactivated state does not change the header text.
     */
    private fun handleState(state: String?) {
        if (state == null) {
            return
        }

        if ("deactivated" != state) {
            setState(state)
            if (supportFragmentManager.findFragmentById(R.id.frameLayout)
                    is DeactivatedAccountFragment
            ) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.frameLayout, ActiveOrdersFragment.newInstance()).commit()
            }
        } else {
            // Active orders and schedules are not available to a deactivated courier
            val fragment = supportFragmentManager.findFragmentById(R.id.frameLayout)
            // An empty container gives null here, which counts as allowed, so nothing is replaced.
            val isAllowedWhenDeactivated: Boolean =
                fragment !is ActiveOrdersFragment && fragment !is SchedulesFragment
            // Replaces the content when it is active orders, schedules or already the deactivated
            // screen (a fresh instance). For example, with AccountFragment showing, nothing
            // changes; with SchedulesFragment showing, it is swapped out.
            if (!(fragment !is DeactivatedAccountFragment && isAllowedWhenDeactivated)) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.frameLayout, DeactivatedAccountFragment.newInstance()).commit()
            }
        }
    }

    private fun setState(state: String) {
        // Only header 0 is read; the check avoids a crash when the drawer has no header.
        if (binding.navigationView.headerCount > 0) {
            binding.navigationView.getHeaderView(0).findViewById<TextView>(R.id.tvState).text =
                convertStateToReadableString(state)
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Syncs again after state restore so the indicator matches whether the drawer was reopened
        // open or closed.
        drawerToggle.syncState()
    }

    /**
     * Receivers are live only between onStart and onStop, so broadcasts sent while stopped are
     * missed.
     */
    override fun onStart() {
        super.onStart()
        with(LocalBroadcastManager.getInstance(this)) {
            registerReceiver(locationBroadcastReceiver,
                IntentFilter("BROADCAST_LOCATION"))
            registerReceiver(userStateBroadcastReceiver,
                IntentFilter("BROADCAST_STATE"))
            registerReceiver(gpsBroadcastReceiver,
                IntentFilter("BROADCAST_GPS"))
            registerReceiver(deactivationStateBroadcastReceiver,
                IntentFilter("BROADCAST_NOTIFICATION"))
        }
        // Checks GPS directly, since a change made while stopped sent no broadcast this activity
        // received.
        checkGpsAvailability()
    }

    override fun onStop() {
        super.onStop()
        // Each receiver registered in onStart is unregistered here, keeping the pairs balanced
        // across the lifecycle.
        with(LocalBroadcastManager.getInstance(this)) {
            unregisterReceiver(locationBroadcastReceiver)
            unregisterReceiver(userStateBroadcastReceiver)
            unregisterReceiver(gpsBroadcastReceiver)
            unregisterReceiver(deactivationStateBroadcastReceiver)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        drawerToggle.onConfigurationChanged(newConfig)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toggle consumes taps on the toolbar's drawer icon to open or close the drawer.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each selection builds a new fragment, even when the current item is selected again. An
     * unknown id gives null, yet the item is still checked, titled and the drawer closed.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val fragment: Fragment? = when (item.itemId) {
            R.id.menu_item_account -> AccountFragment.newInstance()
            R.id.menu_item_active_orders -> ActiveOrdersFragment.newInstance()
            R.id.menu_item_archived_orders -> ArchivedOrdersFragment.newInstance()
            R.id.menu_item_balance -> BalanceFragment.newInstance()
            R.id.menu_item_schedules -> SchedulesFragment.newInstance()
            R.id.menu_item_reports -> ReportsFragment.newInstance()
            else -> null
        }
        item.isChecked = true
        binding.toolbar.title = item.title
        if (fragment != null) {
            supportFragmentManager.beginTransaction().replace(R.id.frameLayout, fragment)
                .commit()
        }
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every fragment in this manager receives every result, so each must filter by requestCode
        // itself.
        for (fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching stops the presenter from calling back into a destroyed view.
        detachPresenter(mainPresenter)
    }

    override fun onBackPressed() {
        // Back closes an open drawer first; only a closed drawer lets the activity handle back.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun attachPresenter(presenter: MainContract.Presenter) {
        presenter.attachView(this)
    }

    override fun detachPresenter(presenter: MainContract.Presenter) {
        presenter.detachView()
    }

    override fun setProfile(profile: Profile) {
        if (binding.navigationView.headerCount > 0) {
            val headerView: View = binding.navigationView.getHeaderView(0)
            // Empty listener replaces the retry click installed by showProfileError once a profile
            // loads.
            headerView.setOnClickListener {}
            // Null or blank name and phone show placeholder strings instead of empty text.
            headerView.findViewById<TextView>(R.id.tvUserName).text =
                if (profile.name.isNullOrBlank()) {
                    getString(R.string.profile_name_undefined)
                } else {
                    profile.name
                }
            headerView.findViewById<TextView>(R.id.tvPhone).text =
                if (profile.phone.isNullOrBlank()) {
                    getString(R.string.profile_phone_undefined)
                } else {
                    profile.phone
                }
            headerView.findViewById<TextView>(R.id.tvState).text =
                convertStateToReadableString(profile.state)
        }
    }

    override fun showProfileError(e: Throwable) {
        if (binding.navigationView.headerCount > 0) {
            val headerView: View = binding.navigationView.getHeaderView(0)
            // Tapping the header retries the profile request; the exception itself is not shown.
            headerView.setOnClickListener { mainPresenter.getProfile() }
            headerView.findViewById<TextView>(R.id.tvUserName).text =
                getString(R.string.navigation_menu_header_error_name)
            headerView.findViewById<TextView>(R.id.tvPhone).text =
                getString(R.string.navigation_menu_header_error_phone)
            headerView.findViewById<TextView>(R.id.tvState).text =
                getString(R.string.navigation_menu_header_error_state)
        }
    }

    override fun onLogout() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)

        // Stops location tracking first, then deletes the push token, before the app restarts and
        // this activity finishes.
        stopService(Intent(this, AppLocationService::class.java))

        FirebaseMessaging.getInstance().deleteToken()

        App.restartApp()

        finish()
    }

    /**
     * The three refusals tell the courier to change the current state (working, should accept,
     * delivering) before logging out.
     */
    override fun onLogoutErrorWorking() {
        showToast(getString(R.string.change_state_before_logout_working))
    }

    override fun onLogoutErrorShouldAccept() {
        showToast(getString(R.string.change_state_before_logout_should_accept))
    }

    override fun onLogoutErrorDelivering() {
        showToast(getString(R.string.change_state_before_logout_delivering))
    }

    override fun showLogoutError(e: Throwable) {
        // Any other logout failure is shown as text built by the exception converter.
        showToast(exceptionConverter.convertToReadableString(e))
    }

}

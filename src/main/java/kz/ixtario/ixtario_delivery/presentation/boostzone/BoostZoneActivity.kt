/*
 * Shows a Yandex map with the courier's position and H3 hexagons tinted by demand. onCreate
 * injects dependencies, attaches the presenter, then asks it for the profile and the last known
 * location. onProfileLoaded asks for boost zones for that profile, and onBoostZoneReceived turns
 * each H3 index into a polygon on the map. Location updates arrive as local broadcasts only
 * between onStart and onStop, and each one moves the courier marker and the camera through
 * moveMapToUser. currentLocation and profile are shared between the presenter callbacks, the
 * broadcast receivers and the refresh button.
 */
package kz.ixtario.ixtario_delivery.presentation.boostzone

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.uber.h3core.H3Core
import com.uber.h3core.util.GeoCoord
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.LinearRing
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.geometry.Polygon
import com.yandex.mapkit.logo.Alignment
import com.yandex.mapkit.logo.HorizontalAlignment
import com.yandex.mapkit.logo.VerticalAlignment
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.runtime.image.ImageProvider
import java.util.stream.Stream
import javax.inject.Inject
import kz.ixtario.ixtario_delivery.App
import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.databinding.ActivityBoostZoneBinding
import kz.ixtario.ixtario_delivery.domain.user.objects.Profile
import kz.ixtario.ixtario_delivery.domain.zone.objects.BoostZone
import kz.ixtario.ixtario_delivery.presentation.base.ExceptionConverter
import kz.ixtario.ixtario_delivery.presentation.base.extensions.gone
import kz.ixtario.ixtario_delivery.presentation.base.extensions.showToast
import kz.ixtario.ixtario_delivery.presentation.base.extensions.visible
import kz.ixtario.ixtario_delivery.presentation.main.MainActivity

class BoostZoneActivity : AppCompatActivity(), BoostZoneContract.View {

    private lateinit var binding: ActivityBoostZoneBinding

    @Inject
    lateinit var exceptionConverter: ExceptionConverter

    @Inject
    lateinit var boostZonePresenter: BoostZonePresenter

    /**
     * Set by the presenter callback or a location broadcast; while it is null, moveMapToUser
     * returns without drawing anything.
     */
    private var currentLocation: Location? = null
    /**
     * Hexagons and the courier marker use separate collections, so each can be cleared on its own.
     * Both are created in onCreate and are dereferenced with !! afterwards.
     */
    private var mapObjects: MapObjectCollection? = null
    private var hexagonObjects: MapObjectCollection? = null
    /**
     * Kept so the refresh button can request boost zones again; null until onProfileLoaded runs.
     */
    private var profile: Profile? = null

    private lateinit var h3core: H3Core
    /**
     * Tracked so each move removes the previous courier marker instead of stacking a new one on
     * top.
     */
    private var userPlacemarkMapObject: PlacemarkMapObject? = null
    private val currentZoom = 12f

    /**
     * If the extra is missing, currentLocation becomes null and moveMapToUser does nothing.
     */
    private val locationBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "BROADCAST_LOCATION") {
                val location =
                    intent.getParcelableExtra<Location>("BROADCAST_LOCATION_EXTRA_LOCATION")
                currentLocation = location
                moveMapToUser()
            }
        }
    }

    /**
     * Any notification broadcast received while the activity is started hands control to
     * MainActivity.restartAsRoot.
     */
    private val deactivationStateBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "BROADCAST_NOTIFICATION") {
                MainActivity.restartAsRoot(this@BoostZoneActivity)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBoostZoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The collections are created before any presenter call, so the callbacks that use them
        // with !! find them set.
        hexagonObjects = binding.mapView.getMap().getMapObjects().addCollection()
        mapObjects = binding.mapView.getMap().getMapObjects().addCollection()

        // Injection must come before attachPresenter, because boostZonePresenter is a lateinit
        // field that is filled here.
        App.applicationComponent.inject(this)
        attachPresenter(boostZonePresenter)

        // Created before getProfile, because the profile leads to onBoostZoneReceived, which needs
        // h3core.
        h3core = H3Core.newSystemInstance()

        // Boost zones are not requested here; they follow from onProfileLoaded.
        boostZonePresenter.getProfile()
        boostZonePresenter.focusOnLastKnownLocation()

        initUI()
        setupMap()
    }

    private fun setupMap() {
        val logo = binding.mapView.getMap().getLogo()
        logo.setAlignment(Alignment(HorizontalAlignment.LEFT, VerticalAlignment.BOTTOM))
    }

    override fun onStart() {
        super.onStart()
        MapKitFactory.getInstance().onStart()
        binding.mapView.onStart()
        // The receivers are registered only while the activity is started, and onStop unregisters
        // them in the reverse of this order.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            locationBroadcastReceiver,
            IntentFilter("BROADCAST_LOCATION")
        )
        LocalBroadcastManager.getInstance(this).registerReceiver(
            deactivationStateBroadcastReceiver,
            IntentFilter("BROADCAST_NOTIFICATION")
        )
    }

    override fun onStop() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(locationBroadcastReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(deactivationStateBroadcastReceiver)
        binding.mapView.onStop()
        MapKitFactory.getInstance().onStop()
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        detachPresenter(boostZonePresenter)
    }

    /**
     * forEach on a parallel stream may run on pool threads and in any order, so each polygon is
     * drawn through runOnUiThread.
     */
    override fun onBoostZoneReceived(boostZone: BoostZone) {
        // With no hexagons, forEach never runs, so this is the only place progress gets hidden.
        if (boostZone.hexagon.isEmpty()) hideProgress()
        boostZone.hexagon.parallelStream().flatMap { hexagon ->
            val geo = h3core.h3ToGeoBoundary(hexagon.h3index)
            val points = geo.map { geoCoord: GeoCoord ->
                Point(
                    geoCoord.lat,
                    geoCoord.lng
                )
            }.toList()
            // flatMap returns a one-element stream here, so it acts as a plain map to a (points,
            // demand) pair.
            Stream.of(Pair(points, hexagon.demandNumber))
        }.forEach { pair: Pair<List<Point>, Double> ->
            runOnUiThread {
                // hideProgress runs once per hexagon; an empty hexagon list is handled above.
                drawHexagon(
                    pair.first,
                    pair.second
                )
                hideProgress()
            }
        }
    }

    override fun focusOnLastKnownLocation(location: Location) {
        currentLocation = location
        moveMapToUser()
    }

    /**
     * The profile is stored first so that a later refresh can reuse it.
     */
    override fun onProfileLoaded(profile: Profile) {
        this.profile = profile
        boostZonePresenter.getBoostZone(profile)
    }

    override fun showBoostZoneError(e: Throwable) {
        showToast(exceptionConverter.convertToReadableString(e))
    }

    override fun showProgress() {
        binding.progressBoostZone.visible()
    }

    override fun hideProgress() {
        binding.progressBoostZone.gone()
    }

    override fun attachPresenter(presenter: BoostZoneContract.Presenter) {
        presenter.attachView(this)
    }

    override fun detachPresenter(presenter: BoostZoneContract.Presenter) {
        presenter.detachView()
    }

    /**
     * Example: a demandNumber of 0.4 gives alpha 191 (255 × 0.75, truncated), red 255, green 153
     * ((1 − 0.4) × 255) and blue 0, a translucent orange.
     */
    private fun drawHexagon(points: List<Point>, demandNumber: Double) {
        // Each hexagon gets its own sub-collection inside hexagonObjects, so clearing
        // hexagonObjects removes every polygon.
        val lineCollection = hexagonObjects!!.addCollection()
        val linearRing = LinearRing(points)
        val polygon = lineCollection.addPolygon(Polygon(linearRing, emptyList()))
        // Higher demand gives less green, so the hexagon shifts from yellow to red
        polygon.fillColor = Color.argb(
            (255 * 0.75).toInt(),
            255,
            ((1 - demandNumber) * 255).toInt(),
            0
        )
        polygon.strokeColor = Color.WHITE
        polygon.strokeWidth = 1.0f
    }

    /**
     * Redraws the courier marker at currentLocation and moves the camera there smoothly over one
     * second, at zoom 12 with no tilt or rotation.
     */
    private fun moveMapToUser() {
        if (currentLocation == null) return
        userPlacemarkMapObject?.let {
            mapObjects?.remove(it)
        }
        // The !! cannot fail here, because the null check above returned early.
        val point = Point(currentLocation!!.latitude, currentLocation!!.longitude)
        val provider = ImageProvider.fromResource(this, R.drawable.ic_courier)
        userPlacemarkMapObject = mapObjects!!.addPlacemark(point, provider)
        binding.mapView.getMap().move(
            CameraPosition(point, currentZoom, 0.0f, 0.0f),
            Animation(Animation.Type.SMOOTH, 1f),
            null
        )
    }

    private fun initUI() {
        // Refresh clears both collections, then drops the marker reference so that moveMapToUser
        // does not try to remove a marker that is already gone. The profile may still be null if
        // it has not loaded yet.
        binding.btnRefresh.setOnClickListener {
            mapObjects?.clear()
            hexagonObjects?.clear()
            userPlacemarkMapObject = null
            boostZonePresenter.getBoostZone(profile)
            boostZonePresenter.focusOnLastKnownLocation()
        }
        binding.btnBack.setOnClickListener { onBackPressed() }
        // Recentres on the stored location without asking for a new one.
        binding.btnMyLocation.setOnClickListener { moveMapToUser() }
    }

    companion object {
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, BoostZoneActivity::class.java))
        }
    }
}

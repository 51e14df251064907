/*
 * Shows the delivery hubs for one date as shaded areas on a MapKit map and opens slot selection
 * for the hub the user taps. onCreate reads the date from the intent, attaches the presenter, then
 * asks it to load hubs and to report the last stored location. The presenter answers through
 * setHubs, which draws each hub as a tappable polygon carrying its Hub, plus an id label.
 * Locations come from the presenter or from local broadcasts, which arrive only while the activity
 * is started; both paths set currentLocation and re-centre the map. A RESULT_OK from SlotsActivity
 * is passed on to this activity's own caller.
 */
package kz.ixtario.ixtario_delivery.presentation.schedule.hubs

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.location.Location
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.LinearRing
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.geometry.Polygon
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.map.PolygonMapObject
import com.yandex.runtime.ui_view.ViewProvider

import java.util.Date

import javax.inject.Inject

import kz.ixtario.ixtario_delivery.App
import kz.ixtario.ixtario_delivery.AppMetrica
import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.databinding.ActivityHubsBinding
import kz.ixtario.ixtario_delivery.domain.schedule.objects.Hub
import kz.ixtario.ixtario_delivery.presentation.base.ExceptionConverter
import kz.ixtario.ixtario_delivery.presentation.base.extensions.showToast
import kz.ixtario.ixtario_delivery.presentation.main.MainActivity
import kz.ixtario.ixtario_delivery.presentation.schedule.slots.SlotsActivity

class HubsActivity : AppCompatActivity(), HubsContract.View, MapObjectTapListener {

    companion object {
        /**
         * Key under which startActivity stores the Date; onCreate and onMapObjectTap both read it
         * back from the intent.
         */
        private const val DATE = "DATE"

        /**
         * Request code for SlotsActivity; onActivityResult only forwards results that carry it.
         */
        private const val RC_UPDATE_SCHEDULE = 2006

        /**
         * The caller gets RESULT_OK back under requestCode only if a slot screen opened from here
         * returned RESULT_OK.
         */
        fun startActivity(activity: Activity, date: Date, requestCode: Int) {
            val intent = Intent(activity, HubsActivity::class.java)
            intent.putExtra(DATE, date)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    @Inject
    lateinit var appMetrica: AppMetrica

    private lateinit var binding: ActivityHubsBinding

    @Inject
    lateinit var hubsPresenter: HubsContract.Presenter

    @Inject
    lateinit var exceptionConverter: ExceptionConverter

    /**
     * Only the newest user marker is kept, so moveMapToUser can remove it before adding a new one.
     */
    private var userPlacemarkMapObject: PlacemarkMapObject? = null
    /**
     * Shared by the zoom buttons, changeMapZoom and moveMapToUser; each button press changes it by
     * 1, so two zoom-in presses from 12 give 14.
     */
    private var currentZoom = 12f
    /**
     * Null until the presenter or a broadcast supplies a location; moveMapToUser returns early
     * while it is null.
     */
    private var currentLocation: Location? = null

    /**
     * Registered in onStart and unregistered in onStop, so location updates sent while the
     * activity is stopped are not received.
     */
    private val locationBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "BROADCAST_LOCATION") {
                val location = intent.getParcelableExtra<Location>("BROADCAST_LOCATION_EXTRA_LOCATION")
                currentLocation = location
                moveMapToUser()
            }
        }
    }

    /**
     * On a notification broadcast the screen hands off to MainActivity.restartAsRoot instead of
     * staying open.
     */
    private val deactivationStateBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "BROADCAST_NOTIFICATION") {
                MainActivity.restartAsRoot(this@HubsActivity)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHubsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection must run before any @Inject field is read below, or the lateinit access
        // throws.
        App.applicationComponent.inject(this)

        // Without a date there is nothing to load, so the screen closes before the presenter is
        // attached.
        val date = intent?.getSerializableExtra(DATE) as Date?
        if (date == null) {
            finish()
            return
        }

        // The view is attached before getHubs so the callbacks reach it; setDate must precede
        // getHubs because the presenter's date is lateinit and is formatted there.
        attachPresenter(hubsPresenter)
        initUI()
        hubsPresenter.setDate(date)
        hubsPresenter.getHubs()
        hubsPresenter.focusOnLastKnownLocation()
    }

    private fun initUI() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.hubs_title)

        binding.btnZoomIn.setOnClickListener {
            ++currentZoom
            changeMapZoom()
        }

        binding.btnZoomOut.setOnClickListener {
            --currentZoom
            changeMapZoom()
        }

        binding.btnCenter.setOnClickListener {
            moveMapToUser()
        }
    }

    override fun onStart() {
        super.onStart()

        // MapKit and the MapView must be started and stopped in step with the activity.
        MapKitFactory.getInstance().onStart()
        binding.mapView.onStart()

        val localBroadcastManager = LocalBroadcastManager.getInstance(this)
        localBroadcastManager.registerReceiver(locationBroadcastReceiver, IntentFilter("BROADCAST_LOCATION"))
        localBroadcastManager.registerReceiver(deactivationStateBroadcastReceiver, IntentFilter(
            "BROADCAST_NOTIFICATION"))
    }

    /**
     * Mirrors onStart in reverse: the receivers are removed first, then the map is stopped before
     * super.onStop.
     */
    override fun onStop() {
        val localBroadcastManager = LocalBroadcastManager.getInstance(this)
        localBroadcastManager.unregisterReceiver(locationBroadcastReceiver)
        localBroadcastManager.unregisterReceiver(deactivationStateBroadcastReceiver)

        binding.mapView.onStop()
        MapKitFactory.getInstance().onStop()

        super.onStop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only success is forwarded; otherwise this activity keeps the default RESULT_CANCELED.
        if (requestCode == RC_UPDATE_SCHEDULE && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        detachPresenter(hubsPresenter)
    }

    /**
     * Keeps the current camera target and changes only the zoom, with tilt and azimuth reset to 0,
     * over a 0.3 s linear animation.
     */
    private fun changeMapZoom() {
        val mapCenter = binding.mapView.map.cameraPosition.target
        binding.mapView.map.move(
            CameraPosition(mapCenter, currentZoom, 0f, 0f),
            Animation(Animation.Type.LINEAR, 0.3f),
            null
        )
    }

    /**
     * Rebuilds the marker on each call: the old placemark is removed from its parent collection,
     * and a new drawable-backed view is added in a fresh collection. The camera then moves
     * smoothly to the point over 1 s at currentZoom.
     */
    private fun moveMapToUser() {
        val location = currentLocation ?: return

        userPlacemarkMapObject?.let {
            it.parent.remove(it)
        }

        val view = View(this)
        view.background = ContextCompat.getDrawable(this, R.drawable.img_shustrik)
        val userPoint = Point(location.latitude, location.longitude)
        val viewProvider = ViewProvider(view)
        val placemarkCollection = binding.mapView.map.mapObjects.addCollection()
        userPlacemarkMapObject = placemarkCollection.addPlacemark(userPoint, viewProvider)

        binding.mapView.map.move(
            CameraPosition(userPoint, currentZoom, 0f, 0f),
            Animation(Animation.Type.SMOOTH, 1f),
            null
        )
    }

    /**
     * Only the first ring of the polygon is drawn. The label needs both a centre and an id.
     * Coordinates are swapped into Point(lat, lon), so [76.9, 43.2] becomes Point(43.2, 76.9).
     */
    private fun drawHub(hub: Hub) {
        hub.geoPolygon?.coordinates?.let { coordinates ->
            coordinates[0]?.let { outerRing ->
                // GeoJSON stores [longitude, latitude]
                val hubPoints = outerRing.map {
                    return@map Point(it[1], it[0])
                }
                drawPolygon(hubPoints, hub)
            }
        }

        hub.geoPolygonCenter?.coordinates?.let { coordinates ->
            hub.id?.let { id ->
                drawTitle(id.toString(), Point(coordinates[1], coordinates[0]))
            }
        }
    }

    /**
     * Each polygon gets its own collection and a zIndex of 100. The hub is stored in userData so
     * onMapObjectTap can tell which hub was tapped.
     */
    private fun drawPolygon(points: List<Point>, hub: Hub) {
        val collection = binding.mapView.map.mapObjects.addCollection()
        val polygon = collection.addPolygon(Polygon(LinearRing(points), listOf()))
        polygon.fillColor = ContextCompat.getColor(this, R.color.color_blue_transparent)
        polygon.strokeColor = ContextCompat.getColor(this, R.color.color_black)
        polygon.strokeWidth = 1f
        polygon.zIndex = 100f
        polygon.userData = hub
        polygon.addTapListener(this)
    }

    /**
     * The date is read again from the intent. SlotsActivity opens and the choice is logged only
     * when both the date and the hub id are non-null. The method returns true, so every tap counts
     * as handled, even when nothing opens.
     */
    override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean {
        if (mapObject is PolygonMapObject) {
            (mapObject.userData as? Hub)?.let { hub ->
                val date = intent?.getSerializableExtra(DATE) as Date?
                val hubId = hub.id

                if (date != null && hubId != null) {
                    SlotsActivity.startActivityForResult(this, date, hubId, RC_UPDATE_SCHEDULE)
                    appMetrica.logScheduleChooseHub()
                }
            }
        }
        return true
    }

    /**
     * The label is a bold 14sp TextView wrapped in a ViewProvider. snapshot() is called before the
     * placemark is added at the hub's centre point.
     */
    private fun drawTitle(title: String, point: Point) {
        val titleTextView = TextView(this).apply {
            setTextColor(ContextCompat.getColor(context, R.color.color_black))
            textSize = 14f
            setTypeface(ResourcesCompat.getFont(context, R.font.gilroy_semibold), Typeface.BOLD)
            text = title
            layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            requestLayout()
        }
        val viewProvider = ViewProvider(titleTextView)
        viewProvider.snapshot()
        val placemarkCollection = binding.mapView.map.mapObjects.addCollection()
        placemarkCollection.addPlacemark(point, viewProvider).apply {
            setView(viewProvider)
        }
    }

    override fun attachPresenter(presenter: HubsContract.Presenter) {
        presenter.attachView(this)
    }

    override fun detachPresenter(presenter: HubsContract.Presenter) {
        presenter.detachView()
    }

    /**
     * Each call adds new map objects without clearing earlier ones; a hub with no polygon or no
     * centre is drawn only in part.
     */
    override fun setHubs(hubs: List<Hub>) {
        hubs.forEach { drawHub(it) }
    }

    /**
     * An empty hub list and the loader callbacks leave the map unchanged on this screen.
     */
    override fun showHubsEmpty() {
        // no-op
    }

    /**
     * The error is shown as a toast, with its text from ExceptionConverter.
     */
    override fun showHubsError(e: Throwable) {
        showToast(exceptionConverter.convertToReadableString(e))
    }

    override fun showHubsLoader() {
        // no-op
    }

    override fun hideHubsLoader() {
        // no-op
    }

    /**
     * Shares currentLocation with the broadcast receiver, so whichever location arrives last sets
     * the marker.
     */
    override fun focusOnLastKnownLocation(location: Location) {
        currentLocation = location
        moveMapToUser()
    }
}

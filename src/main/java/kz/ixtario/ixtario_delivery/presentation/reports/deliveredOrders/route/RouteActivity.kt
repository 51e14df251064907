/*
 * Shows a delivered order's route on a Yandex map as a green line, with a vendor marker at its
 * first point and a client marker at its last. startActivity passes the encoded route as an intent
 * extra. onCreate finishes the screen when the extra is absent; otherwise initUI decodes the route
 * with RouteDecoder, draws the line and markers, and fits the camera. The zoom buttons step
 * currentZoom by one level, and the centre button refits the camera, which also resets
 * currentZoom. MapKit and the map view start and stop with the activity.
 */
package kz.ixtario.ixtario_delivery.presentation.reports.deliveredOrders.route

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.geometry.Polyline
import com.yandex.mapkit.map.CameraPosition
import com.yandex.runtime.ui_view.ViewProvider

import javax.inject.Inject

import kz.ixtario.ixtario_delivery.App
import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.databinding.ActivityRouteBinding
import kz.ixtario.ixtario_delivery.presentation.base.extensions.boundingBoxOf

class RouteActivity : AppCompatActivity() {

    companion object {
        private const val ROUTE = "ROUTE"

        fun startActivity(context: Context, route: String) {
            val intent = Intent(context, RouteActivity::class.java)
            intent.putExtra(ROUTE, route)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityRouteBinding

    @Inject
    lateinit var routeDecoder: RouteDecoder

    private var route: String? = null
    private var vendorPoint: Point? = null
    private var clientPoint: Point? = null
    private var currentZoom: Float = 14f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRouteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection has to come before initUI, which uses routeDecoder.
        App.applicationComponent.inject(this)

        route = intent?.getStringExtra(ROUTE)

        if (route == null) {
            finish()
        } else {
            initUI()
        }
    }

    private fun initUI() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.route_title)

        route?.let { route ->
            val points = routeDecoder.decodePolyline(route)
            // With no decoded points both stay null. No markers are then placed, the camera is not
            // moved, and currentZoom stays at 14.
            vendorPoint = points.firstOrNull()
            clientPoint = points.lastOrNull()

            displayRoute(Polyline(points))
            displayBounds()
            moveMapToRoute()
        }

        binding.btnZoomIn.setOnClickListener {
            currentZoom += 1
            changeMapZoom()
        }

        binding.btnZoomOut.setOnClickListener {
            currentZoom -= 1
            changeMapZoom()
        }

        binding.btnCenter.setOnClickListener {
            moveMapToRoute()
        }
    }

    override fun onStart() {
        super.onStart()
        MapKitFactory.getInstance().onStart()
        binding.mapView.onStart()
    }

    /**
     * Stops in the reverse order of onStart: the map view first, then MapKit.
     */
    override fun onStop() {
        binding.mapView.onStop()
        MapKitFactory.getInstance().onStop()
        super.onStop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    private fun displayRoute(polyline: Polyline) {
        binding.mapView.map.mapObjects.addPolyline(polyline).run {
            strokeColor = ContextCompat.getColor(this@RouteActivity, R.color.color_green)
        }
    }

    private fun displayBounds() {
        val vendorMarker = View(this).apply { background = ContextCompat.getDrawable(this@RouteActivity, R.drawable.icon_vendor) }
        val clientMarker = View(this).apply { background = ContextCompat.getDrawable(this@RouteActivity, R.drawable.icon_client) }

        binding.mapView.map.mapObjects.run {
            vendorPoint?.let { addPlacemark(it, ViewProvider(vendorMarker)) }
            clientPoint?.let { addPlacemark(it, ViewProvider(clientMarker)) }
        }
    }

    private fun moveMapToRoute() {
        if (vendorPoint != null && clientPoint != null) {
            val boundingBox = boundingBoxOf(vendorPoint!!, clientPoint!!)
            val boundsCameraPosition = binding.mapView.map.cameraPosition(boundingBox)
            // Sets the camera one level further out than the fit that just contains both points,
            // which leaves room around the markers. A fit at 15.4 becomes 14.4.
            val zoom = boundsCameraPosition.zoom - 1f

            binding.mapView.map.move(
                CameraPosition(boundsCameraPosition.target, zoom, 0f, 0f),
                Animation(Animation.Type.SMOOTH, 1f),
                null
            )

            // Keeps the buttons stepping from the new zoom. After the 14.4 above, zoom in moves to
            // 15.4.
            currentZoom = zoom
        }
    }

    private fun changeMapZoom() {
        // Only the zoom changes. The target stays at the camera's current centre, while tilt and
        // azimuth are reset to 0.
        val cameraPosition = binding.mapView.map.cameraPosition
        binding.mapView.map.move(
            CameraPosition(cameraPosition.target, currentZoom, 0f, 0f),
            Animation(Animation.Type.LINEAR, 0.3f),
            null
        )
    }
}

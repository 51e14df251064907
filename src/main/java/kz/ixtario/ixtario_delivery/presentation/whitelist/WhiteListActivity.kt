/*
 * Setup screen that collects the location permissions and the battery-optimization exemption that
 * WhiteListManager requires. Each item is shown as a green tile when granted and a grey tile when
 * not. initUI redraws everything from the manager's current state and runs again after each
 * permission result or settings return, so the tiles stay up to date. The Next button asks for
 * missing items in order and returns RESULT_OK only once both are in place.
 */
package kz.ixtario.ixtario_delivery.presentation.whitelist

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import javax.inject.Inject
import kz.ixtario.ixtario_delivery.App
import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.databinding.ActivityWhiteListBinding

class WhiteListActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWhiteListBinding

    @Inject
    lateinit var whiteListManager: WhiteListManager

    companion object {

        /**
         * The caller gets RESULT_OK only from the Next button or the pre-M path. Leaving any other
         * way gives the default RESULT_CANCELED.
         */
        fun startActivityForResult(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, WhiteListActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Used both for the runtime permission request and for the return from app settings, so
         * both callbacks handle it.
         */
        const val RC_LOCATION_PERMISSIONS = 2222
        const val RC_IGNORE_BATTERY_OPTIMIZATIONS = 2424
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWhiteListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        App.applicationComponent.inject(this)

        // Before API 23, permissions are granted at install and the manager reports battery
        // optimizations as ignored, so the screen closes with OK at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            initUI()
        } else {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Can be called many times. setOnClickListener replaces earlier listeners rather than adding
     * more.
     */
    private fun initUI() {
        if (whiteListManager.areLocationPermissionsGiven()) {
            setViewEnabled(binding.flLocationPermissions, binding.tvLocationPermissions)
        } else {
            setViewDisabled(binding.flLocationPermissions, binding.tvLocationPermissions)
        }

        binding.flLocationPermissions.setOnClickListener {
            // Tapping a tile that is already granted does nothing.
            if (!whiteListManager.areLocationPermissionsGiven()) {
                requestLocationPermissions()
            }
        }

        if (whiteListManager.isIgnoringBatteryOptimizations()) {
            setViewEnabled(binding.flBatteryOptimization, binding.tvBatteryOptimization)
        } else {
            setViewDisabled(binding.flBatteryOptimization, binding.tvBatteryOptimization)
        }

        binding.flBatteryOptimization.setOnClickListener {
            if (!whiteListManager.isIgnoringBatteryOptimizations()) {
                requestIgnoringBatteryOptimizations()
            }
        }

        if (whiteListManager.isInWhiteList()) {
            // Until both items are granted, the button keeps the label set in the layout.
            binding.btnNext.text = getString(R.string.white_list_next)
        }

        binding.btnNext.setOnClickListener {
            // Location is asked for first. Each tap requests at most one missing item, and the
            // battery item is only reached once location is granted.
            if (!whiteListManager.areLocationPermissionsGiven()) {
                requestLocationPermissions()
                return@setOnClickListener
            }

            if (!whiteListManager.isIgnoringBatteryOptimizations()) {
                requestIgnoringBatteryOptimizations()
                return@setOnClickListener
            }

            if (whiteListManager.isInWhiteList()) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun setViewEnabled(viewGroup: View, tv: TextView) {
        // Green background with white text marks a granted item. Grey with black text marks a
        // missing one.
        viewGroup.background = AppCompatResources.getDrawable(this, R.drawable.rounded_rectangle_green)
        tv.setTextColor(ContextCompat.getColor(this, R.color.color_white))
    }

    private fun setViewDisabled(viewGroup: View, tv: TextView) {
        viewGroup.background = AppCompatResources.getDrawable(this, R.drawable.rounded_rectangle_light_grey)
        tv.setTextColor(ContextCompat.getColor(this, R.color.color_black))
    }

    private fun requestLocationPermissions() {
        // From Q, background location is a separate permission, so it is requested with the other
        // two. This matches the manager, which checks it only on Q and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ActivityCompat.requestPermissions(this, arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ), RC_LOCATION_PERMISSIONS)
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ), RC_LOCATION_PERMISSIONS)


        }
    }

    private fun requestIgnoringBatteryOptimizations() {
        val dialog = MaterialDialog(this)
        // The dialog's OK button opens the system battery-optimization list, where the user
        // exempts the app. The dialog is dismissed once that screen is launched.
        val dialogView = dialog.customView(R.layout.dialog_battery_optimization)
        val okButton = dialogView.findViewById<Button>(R.id.btnOk)
        okButton.setOnClickListener {
            val intent = Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
            // The settings screen's result code is not used. onActivityResult simply re-reads the
            // state.
            startActivityForResult(intent, RC_IGNORE_BATTERY_OPTIMIZATIONS)
            dialog.dismiss()
        }

        dialog.show()

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults, as when the request is interrupted, takes the else branch and
        // only refreshes the tiles.
        if (requestCode == RC_LOCATION_PERMISSIONS) {

            // A denied permission can only be granted from the app settings.
            if (grantResults.contains(PackageManager.PERMISSION_DENIED)) {
                val dialog = MaterialDialog(this)
                dialog.title(R.string.location_permissions_title)
                dialog.message(R.string.location_permissions_message)
                dialog.positiveButton(R.string.location_permissions_ok) {
                    val intent =
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
                    // Reuses RC_LOCATION_PERMISSIONS so that returning from app settings redraws
                    // the tiles in onActivityResult.
                    startActivityForResult(intent, RC_LOCATION_PERMISSIONS)
                }
                dialog.show()
            } else {
                // When everything is granted, the tiles are redrawn, but the user must still tap
                // Next to finish.
                initUI()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is ignored for both codes, because initUI reads the real state from the
        // manager.
        if (requestCode == RC_LOCATION_PERMISSIONS) {
            initUI()
        } else if (requestCode == RC_IGNORE_BATTERY_OPTIMIZATIONS) {
            initUI()
        }
    }


}

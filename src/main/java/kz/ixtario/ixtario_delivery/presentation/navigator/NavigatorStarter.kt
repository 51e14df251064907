/*
 * Shows a bottom-sheet dialog in which the user picks one of three navigator apps to route to a
 * destination, then launches that app or its store page. Each row shows whether its app is
 * installed. This is found by asking the package manager whether any activity resolves a view
 * intent restricted to that package. The chosen app goes back through the onSave callback only
 * when the remember box is ticked, so storing it is left to the caller. The object holds no state,
 * and each call builds a new dialog.
 */
package kz.ixtario.ixtario_delivery.presentation.navigator

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView

import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.domain.user.objects.Navigator

object NavigatorStarter {

    /**
     * Coordinates arrive as strings and are inserted verbatim into each app's URI, so they must
     * already be in the decimal form the target app expects.
     */
    fun showChooseNavigatorDialog(activity: Activity, latitudeTo: String, longitudeTo: String, onSave: (Navigator) -> Unit) {
        val dialog = MaterialDialog(activity, BottomSheet(LayoutMode.WRAP_CONTENT))
        val customView = dialog.customView(R.layout.dialog_choose_navigator)
        val cbRemember = customView.findViewById<CheckBox>(R.id.cbRemember)
        customView.findViewById<LinearLayout>(R.id.llYandex).also {
            it.setOnClickListener {
                startYandexNavigatorOrMarket(activity, latitudeTo, longitudeTo)
                // The checkbox is read at tap time, so ticking it after the dialog opens still
                // counts. The app is launched before onSave runs and before the dialog is
                // dismissed.
                if (cbRemember.isChecked) {
                    onSave(Navigator.YANDEX)
                }
                dialog.dismiss()
            }
        }
        customView.findViewById<TextView>(R.id.tvYandexState).also {
            // Installation is checked once, when the dialog is built, so installing an app while
            // the dialog is open does not update the label.
            val installed = isYandexNavigatorAvailable(activity)
            setupState(activity, it, installed)
        }
        customView.findViewById<LinearLayout>(R.id.ll2Gis).also {
            it.setOnClickListener {
                start2GisNavigatorOrMarket(activity, latitudeTo, longitudeTo)
                if (cbRemember.isChecked) {
                    onSave(Navigator._2GIS)
                }
                dialog.dismiss()
            }
        }
        customView.findViewById<TextView>(R.id.tv2GisState).also {
            val installed = is2GisNavigatorAvailable(activity)
            setupState(activity, it, installed)
        }
        customView.findViewById<LinearLayout>(R.id.llGoogle).also {
            it.setOnClickListener {
                startGoogleNavigatorOrMarket(activity, latitudeTo, longitudeTo)
                if (cbRemember.isChecked) {
                    onSave(Navigator.GOOGLE)
                }
                dialog.dismiss()
            }
        }
        customView.findViewById<TextView>(R.id.tvGoogleState).also {
            val installed = isGoogleNavigatorAvailable(activity)
            setupState(activity, it, installed)
        }
        dialog.show()
    }

    /**
     * The text is green "installed" when the app resolves and blue "available" otherwise, since
     * the row can still lead to the store page.
     */
    private fun setupState(context: Context, textView: TextView, isInstalled: Boolean) {
        if (isInstalled) {
            textView.text = context.getString(R.string.choose_navigator_installed)
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_green))
        } else {
            textView.text = context.getString(R.string.choose_navigator_available)
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_blue))
        }
    }

    fun startYandexNavigatorOrMarket(activity: Activity, latitude: String, longitude: String) {
        val uri = Uri.parse("yandexnavi://build_route_on_map?lat_to=$latitude&lon_to=$longitude")
        val yandexIntent = Intent(Intent.ACTION_VIEW, uri)
        // setPackage limits resolution to this one app. An empty result from queryIntentActivities
        // therefore means the app is absent or cannot handle the route URI.
        yandexIntent.setPackage("ru.yandex.yandexnavi")
        val activities = activity.packageManager.queryIntentActivities(yandexIntent, 0)
        val isIntentSafe = activities.size > 0
        // Only the store fallback is wrapped in try. If no app handles the market link,
        // startActivity throws and the error is only printed.
        if (isIntentSafe) {
            activity.startActivity(yandexIntent)
        } else {
            try {
                val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=ru.yandex.yandexnavi"))
                activity.startActivity(marketIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun isYandexNavigatorAvailable(activity: Activity): Boolean {
        // Any coordinates would do here, because only whether the intent resolves is checked, not
        // the route itself.
        val uri = Uri.parse("yandexnavi://build_route_on_map?lat_to=0.0&lon_to=0.0")
        val yandexIntent = Intent(Intent.ACTION_VIEW, uri)
        yandexIntent.setPackage("ru.yandex.yandexnavi")
        val activities = activity.packageManager.queryIntentActivities(yandexIntent, 0)
        return activities.size > 0
    }

    fun start2GisNavigatorOrMarket(activity: Activity, latitude: String, longitude: String) {
        // This URI takes longitude first: latitude "43.2" and longitude "76.9" give
        // ".../to/76.9,43.2".
        val uri = Uri.parse("dgis://2gis.ru/routeSearch/rsType/car/to/$longitude,$latitude")
        val doubleGisIntent = Intent(Intent.ACTION_VIEW, uri)
        doubleGisIntent.setPackage("ru.dublgis.dgismobile")
        val activities = activity.packageManager.queryIntentActivities(doubleGisIntent, 0)
        val isIntentSafe = activities.size > 0
        if (isIntentSafe) {
            activity.startActivity(doubleGisIntent)
        } else {
            try {
                val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=ru.dublgis.dgismobile"))
                activity.startActivity(marketIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun is2GisNavigatorAvailable(activity: Activity): Boolean {
        // This uses the same package restriction as the launcher above, so the label and the
        // launch agree on whether the app is present.
        val uri = Uri.parse("dgis://2gis.ru/routeSearch/rsType/car/to/0.0,0.0")
        val doubleGisIntent = Intent(Intent.ACTION_VIEW, uri)
        doubleGisIntent.setPackage("ru.dublgis.dgismobile")
        val activities = activity.packageManager.queryIntentActivities(doubleGisIntent, 0)
        return activities.size > 0
    }

    fun startGoogleNavigatorOrMarket(activity: Activity, latitude: String, longitude: String) {
        // Unlike the previous route URI, this query puts latitude first, so the same point gives
        // "q=43.2,76.9".
        val uri = Uri.parse("google.navigation:q=$latitude,$longitude")
        val googleIntent = Intent(Intent.ACTION_VIEW, uri)
        googleIntent.setPackage("com.google.android.apps.maps")
        val activities = activity.packageManager.queryIntentActivities(googleIntent, 0)
        val isIntentSafe = activities.size > 0
        if (isIntentSafe) {
            activity.startActivity(googleIntent)
        } else {
            try {
                val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.apps.maps"))
                activity.startActivity(marketIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun isGoogleNavigatorAvailable(activity: Activity): Boolean {
        // This mirrors the launcher's URI scheme and package, so the installed label matches what
        // startGoogleNavigatorOrMarket will find.
        val uri = Uri.parse("google.navigation:q=0.0,0.0")
        val googleIntent = Intent(Intent.ACTION_VIEW, uri)
        googleIntent.setPackage("com.google.android.apps.maps")
        val activities = activity.packageManager.queryIntentActivities(googleIntent, 0)
        return activities.size > 0
    }
}

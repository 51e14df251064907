/*
 * Shows a short toast built from a custom layout, puts the given text in its text view, and uses
 * the application context so the toast is not tied to the activity.
 */
package kz.ixtario.ixtario_delivery.presentation.base.extensions

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import kz.ixtario.ixtario_delivery.R

fun Activity.showToast(text: String) {
    val inflater : LayoutInflater = this.layoutInflater
    val view: View =  inflater.inflate(R.layout.item_toast, findViewById<ViewGroup>(R.id.tvText))
    view.findViewById<TextView>(R.id.tvText).text = text
    val toast = Toast(applicationContext)
    toast.duration = Toast.LENGTH_SHORT
    toast.view = view
    toast.show()
}

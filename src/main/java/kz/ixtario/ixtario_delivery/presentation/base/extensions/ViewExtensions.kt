/*
 * Shows or hides views through their visibility, and dims the screen behind a popup by changing
 * the popup window's layout flags.
 */
package kz.ixtario.ixtario_delivery.presentation.base.extensions

import android.content.Context
import android.content.Context.WINDOW_SERVICE
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

fun PopupWindow.dimBehind() {
    val container: View = this.contentView.rootView
    val context: Context = this.contentView.context
    val wm: WindowManager = context.getSystemService(WINDOW_SERVICE) as WindowManager
    // The root view must carry WindowManager.LayoutParams, as a shown popup's window does, or this
    // cast throws. dimAmount 0.3 darkens lightly on a 0 to 1 scale.
    val p: WindowManager.LayoutParams = container.layoutParams as WindowManager.LayoutParams
    p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
    p.dimAmount = 0.3f
    wm.updateViewLayout(container, p)
}

/*
 * Numeric helpers for the UI: dp-to-pixel conversion from the system display metrics, amount
 * formatting with space-grouped thousands, and a one-second count-up animation that reports whole
 * numbers to a callback.
 */
package kz.ixtario.ixtario_delivery.presentation.base.extensions

import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.content.res.Resources
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.roundToInt

fun Number.dpToPx(): Float {
    // densityDpi / 160 equals the density factor. For example, 10 at 480 dpi gives 10 * 480 / 160
    // = 30f, with no rounding.
    return this.toFloat() * Resources.getSystem().displayMetrics.densityDpi / 160
}

val Float.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun Number.formatAmount(): String? {
    try {
        val separators = DecimalFormatSymbols(Locale.ENGLISH)
        separators.decimalSeparator = '.'
        separators.groupingSeparator = ' '
        // Allows at most three fraction digits and drops trailing zeros, so 1234567.5 becomes "1
        // 234 567.5".
        val decimalFormat = DecimalFormat("###,###.###", separators)
        return decimalFormat.format(this)
    } catch (ex: Exception) {
        return null
    }
}

fun Number.countUpAnimate(func: (Double) -> Unit) {
    val valueAnimator = ValueAnimator()
    valueAnimator.setObjectValues(0.0, this.toDouble())
    valueAnimator.addUpdateListener { func(it.animatedValue as Double) }
    valueAnimator.setEvaluator(object : TypeEvaluator<Double> {
        override fun evaluate(fraction: Float, startValue: Double?, endValue: Double?): Double {
            // Each frame is rounded to a whole number, so a target of 250 at fraction 0.5 reports
            // 125.0.
            return (startValue!! + (endValue!! - startValue) * fraction).roundToInt().toDouble()
        }
    })
    valueAnimator.duration = 1000
    valueAnimator.start()
}

/*
 * Turns an encoded polyline string into map points. Characters are grouped into values, each value
 * becomes a signed coordinate delta, and consecutive delta pairs are summed into latitude and
 * longitude. The decoder keeps no state between calls.
 */
package kz.ixtario.ixtario_delivery.presentation.reports.deliveredOrders.route

import com.yandex.mapkit.geometry.Point

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.math.pow

@Singleton
class RouteDecoder @Inject constructor() {

    // Each char holds 5 bits (offset by 63); bit 0x20 means the value continues in the next char
    fun decodePolyline(polyline: String): List<Point> {
        var chunkGroups = mutableListOf<MutableList<Int>>()
        chunkGroups.add(mutableListOf())

        polyline.forEach { ch ->
            val bits = ch.code - 63
            val continues = 0b100000 and bits != 0
            val chunk = 0b11111 and bits

            chunkGroups.last().add(chunk)

            if (!continues) {
                chunkGroups.add(mutableListOf())
            }
        }

        // Drops the last group, which is empty when the string ends on a terminating char. An
        // empty string therefore yields no points.
        chunkGroups.removeAt(chunkGroups.lastIndex)
        // Chunks are joined least significant first, so [1, 2] gives 1 or (2 shl 5) = 65. An odd
        // result is negative: 3 inverts to -4 and shifts to -2, which is -0.00002.
        val deltas = chunkGroups.map {
            it.mapIndexed { index, element -> element shl (index * 5) }
                .reduce { a, b -> a or b }
                .let { if (it and 1 > 0) it.inv() else it }
                .shr(1)
                .toDouble().div(100000)
        }

        var latitude = 0.0
        var longitude = 0.0

        // Values are deltas of consecutive coordinate pairs
        val points = mutableListOf<Point>()
        for (i in deltas.indices step 2) {
            // A pair of zero deltas adds no repeated point.
            if (!(deltas[i] == 0.0 && deltas[i + 1] == 0.0)) {
                latitude += deltas[i]
                longitude += deltas[i + 1]
                points.add(Point(latitude.truncate(5), longitude.truncate(5)))
            }
        }

        return points
    }

    private fun Double.truncate(decimals: Int): Double {
        val factor = 10.0.pow(decimals)
        // toInt cuts toward zero, so 43.123456 becomes 43.12345.
        return (this * factor).toInt().toDouble() / factor
    }
}

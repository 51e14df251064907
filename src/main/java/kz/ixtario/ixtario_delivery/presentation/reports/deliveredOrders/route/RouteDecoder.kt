package kz.ixtario.ixtario_delivery.presentation.reports.deliveredOrders.route

import com.yandex.mapkit.geometry.Point

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.math.pow

@Singleton
class RouteDecoder @Inject constructor() {

    // Each char holds 5 bits (offset by 63); bit 0x20 means the value continues in the next char
    fun decodePolyline(polyline: String): List<Point> {
        var list = mutableListOf<MutableList<Int>>()
        list.add(mutableListOf())

        polyline.forEach { ch ->
            val byte = ch.code - 63
            val five = 0b100000 and byte != 0
            val byteDecoded = 0b11111 and byte

            list.last().add(byteDecoded)

            if (!five) {
                list.add(mutableListOf())
            }
        }

        // Drops the group opened after the last terminating char. An empty string yields no
        // points.
        list.removeAt(list.lastIndex)
        val listNew = list.map {
            // Chunks are little-endian 5-bit groups, then zigzag-decoded. For example, [1, 2]
            // gives 1 or (2 shl 5) = 65. That is odd, so it is inverted to -66 and shifted to -33,
            // which is -0.00033.
            it.mapIndexed { index, element -> element shl (index * 5) }
                .reduce { a, b -> a or b }
                .let { if (it and 1 > 0) it.inv() else it }
                .shr(1)
                .toDouble().div(100000)
        }

        val range = listNew.indices
        var value = 0.0
        var value2 = 0.0

        // Values are deltas of consecutive coordinate pairs
        val points = mutableListOf<Point>()
        for (i in range step 2) {
            // Pairs of zero deltas are skipped, so a repeated position is not added twice.
            if (!(listNew[i] == 0.0 && listNew[i + 1] == 0.0)) {
                value += listNew[i]
                value2 += listNew[i + 1]
                val point = Point(value.round(5), value2.round(5))
                points.add(point)
            }
        }

        return points
    }

    /**
     * Truncates toward zero rather than rounding: 43.123459 becomes 43.12345.
     */
    private fun Double.round(x: Int): Double {
        val y = 10.0.pow(x)
        return (this * y).toInt().toDouble() / y
    }
}

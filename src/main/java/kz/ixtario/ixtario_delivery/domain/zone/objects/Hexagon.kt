/*
 * Gson-mapped cell holding an h3index string and a demand value read from demand_number.
 */
package kz.ixtario.ixtario_delivery.domain.zone.objects

import com.google.gson.annotations.SerializedName

data class Hexagon(
    val h3index: String,
    @SerializedName("demand_number")
    val demandNumber: Double
)

/*
 * Gson model of a state response; every field is nullable and defaults to null, so a missing key
 * leaves its field null.
 */
package kz.ixtario.ixtario_delivery.data.user.entities

import com.google.gson.annotations.SerializedName

data class StateEntity(
    @SerializedName("countdown")
    val countdown: Double? = null,

    @SerializedName("deactivation_time")
    val deactivationTime: Double? = null,

    @SerializedName("state")
    val state: String? = null,

    @SerializedName("center")
    val center: String? = null,

    @SerializedName("courier_note")
    val reasonOfStateChange: String? = null
)

/*
 * Gson form of a JSON object with a single token string. Gson leaves the field null if the key is
 * missing.
 */
package kz.ixtario.ixtario_delivery.data.auth.entities

import com.google.gson.annotations.SerializedName

data class TokenEntity(
    @SerializedName("token")
    val token: String
)

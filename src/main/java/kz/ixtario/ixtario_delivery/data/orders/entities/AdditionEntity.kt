/*
 * Gson maps the JSON keys price and title onto these nullable fields, and absent keys stay null.
 */
package kz.ixtario.ixtario_delivery.data.orders.entities

import com.google.gson.annotations.SerializedName

data class AdditionEntity(
	@SerializedName("price")
	val price: Int? = null,
	@SerializedName("title")
	val title: String? = null
)

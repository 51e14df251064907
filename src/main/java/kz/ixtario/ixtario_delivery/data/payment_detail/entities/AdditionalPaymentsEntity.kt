/*
 * One extra payment record whose optional note is a nested Comment title and value pair.
 */
package kz.ixtario.ixtario_delivery.data.payment_detail.entities

data class AdditionalPaymentsEntity(
        val created : String?,
        val type : String?,
        val amount : Double?,
        val description : String?,
        val comment : Comment?
)

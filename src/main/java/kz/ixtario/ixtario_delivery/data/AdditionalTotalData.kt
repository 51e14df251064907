/*
 * Declares a nullable total count and total amount that a response type can expose.
 */
package kz.ixtario.ixtario_delivery.data

interface AdditionalTotalData {
    val totalCount: Int?
    val totalAmount: Double?
}

/*
 * Declares a nullable order count and order amount, implemented by PagingNewEntity.
 */
package kz.ixtario.ixtario_delivery.data

interface PenaltiesTotalData {
    val totalOrdersCount: Int?
    val totalOrdersAmount: Double?
}

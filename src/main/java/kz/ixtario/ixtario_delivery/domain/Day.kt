/*
 * Holds one dated amount, the element type of PagingNew.days.
 */
package kz.ixtario.ixtario_delivery.domain

data class Day(val date: String, val amount: Double)

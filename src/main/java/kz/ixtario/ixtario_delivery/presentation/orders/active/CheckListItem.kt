/*
 * Pairs a check-list entry's data with its mutable check state.
 */
package kz.ixtario.ixtario_delivery.presentation.orders.active

data class CheckListItem(var isChecked: Boolean? = null, val data: Any? = null)

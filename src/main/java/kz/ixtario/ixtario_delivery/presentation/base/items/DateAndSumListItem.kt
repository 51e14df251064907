/*
 * Pairs a date string with a Double sum, and unlike its sibling items it does not implement
 * ListItem.
 */
package kz.ixtario.ixtario_delivery.presentation.base.items

data class DateAndSumListItem(
    val date: String,
    val sum: Double
)

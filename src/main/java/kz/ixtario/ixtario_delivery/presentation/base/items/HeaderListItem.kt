/*
 * Wraps a value of any type as a list row that reports the header view type.
 */
package kz.ixtario.ixtario_delivery.presentation.base.items

data class HeaderListItem<T>(
    val headerItem: T
) : ListItem {
    override val type: Int get() = ListItem.TYPE_HEADER
}

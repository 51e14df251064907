/*
 * Wraps a value of any type as a list row that reports the general view type.
 */
package kz.ixtario.ixtario_delivery.presentation.base.items

data class GeneralListItem<T>(
    val generalItem: T
) : ListItem {
    override val type: Int get() = ListItem.TYPE_GENERAL
}

/*
 * Marks a list row by its view type. By default, two rows have the same contents when their
 * toString output matches, and a row's id is its hash code widened to Long.
 */
package kz.ixtario.ixtario_delivery.presentation.base.items

interface ListItem {

    val type: Int

    fun contentsTheSame(newItem: ListItem): Boolean {
        return this.toString() == newItem.toString()
    }

    fun id(): Long {
        return this.hashCode().toLong()
    }

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_GENERAL = 1
    }
}

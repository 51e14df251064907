/*
 * Lists the items, additions and modifications of an order as check boxes and reports whether all
 * of them have been ticked. The class of each CheckListItem's data chooses both the view type and
 * the holder that binds it, so the three mappings must stay in step; any other data class throws.
 * The holders write check changes back into the same CheckListItem objects held here, and
 * areAllItemsChecked and getFirstNotCheckedItemPosition read those objects.
 */
package kz.ixtario.ixtario_delivery.presentation.orders.active

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kz.ixtario.ixtario_delivery.databinding.ItemCheckListBinding
import kz.ixtario.ixtario_delivery.domain.orders.objects.Addition
import kz.ixtario.ixtario_delivery.domain.orders.objects.Item
import kz.ixtario.ixtario_delivery.domain.orders.objects.Modification

class CheckListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_ITEM = 1
        private const val TYPE_ADDITION = 2
        private const val TYPE_MODIFICATION = 3
    }

    private val items = mutableListOf<CheckListItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCheckListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // All three holders share one layout; the type only decides how the data is cast and
        // shown.
        return when (viewType) {
            TYPE_ITEM -> CheckListItemViewHolder(binding)
            TYPE_ADDITION -> CheckListAdditionViewHolder(binding)
            TYPE_MODIFICATION -> CheckListModificationViewHolder(binding)
            else -> throw Exception("Type is not supported $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CheckListItemViewHolder -> holder.bind(items[position])
            is CheckListAdditionViewHolder -> holder.bind(items[position])
            is CheckListModificationViewHolder -> holder.bind(items[position])
            else -> throw Exception("View holder is not supported $holder")
        }
    }

    override fun getItemViewType(position: Int): Int =
            when (items[position].data) {
                is Item -> TYPE_ITEM
                is Addition -> TYPE_ADDITION
                is Modification -> TYPE_MODIFICATION
                else -> throw Exception("Type is not supported")
            }

    override fun getItemCount(): Int = items.size

    fun setItems(items: List<CheckListItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * A null state counts as unchecked. An empty list yields true because no unchecked entry is
     * found.
     */
    fun areAllItemsChecked() =
            items.firstOrNull { it.isChecked == null || it.isChecked == false } == null

    /**
     * Returns the index of the first entry that is not exactly true, for example 1 for [true,
     * null, false]. Returns null when the list is empty or fully checked.
     */
    fun getFirstNotCheckedItemPosition(): Int? {
        if (itemCount > 0) {
            items.forEachIndexed { index, checkListItem ->
                if (checkListItem.isChecked != true) {
                    return index
                }
            }
        }
        return null
    }
}

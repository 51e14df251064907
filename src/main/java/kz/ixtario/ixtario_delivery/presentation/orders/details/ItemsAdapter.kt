/*
 * Holds order items for a RecyclerView, inflating one ItemViewHolder per row and binding each by
 * position. setItems replaces the whole list and redraws every row, so callers pass the complete
 * set each time.
 */
package kz.ixtario.ixtario_delivery.presentation.orders.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.ixtario.ixtario_delivery.databinding.ItemItemBinding
import kz.ixtario.ixtario_delivery.domain.orders.objects.Item

class ItemsAdapter : RecyclerView.Adapter<ItemViewHolder>() {

    private val items = mutableListOf<Item>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(items: List<Item>) {
        // The elements are copied into the adapter's own list, so later changes to the caller's
        // list do not show until setItems is called again.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

}

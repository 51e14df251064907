/*
 * Shows a list of Slot rows in a RecyclerView. Each row is bound by a SlotViewHolder, which is
 * given the click callback passed to the constructor.
 */
package kz.ixtario.ixtario_delivery.presentation.schedule.slots

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.ixtario.ixtario_delivery.databinding.ItemSlotBinding
import kz.ixtario.ixtario_delivery.domain.schedule.objects.Slot

class SlotsAdapter(private val onSlotClicked: (Slot) -> Unit)
    : RecyclerView.Adapter<SlotViewHolder>() {

    private val items: MutableList<Slot> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlotViewHolder {
        val binding = ItemSlotBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SlotViewHolder(binding, onSlotClicked)
    }

    override fun onBindViewHolder(holder: SlotViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Replaces the whole list by copying the given items into the adapter's own list, then redraws
     * every row. An empty list leaves no rows.
     */
    fun setItems(items: List<Slot>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}

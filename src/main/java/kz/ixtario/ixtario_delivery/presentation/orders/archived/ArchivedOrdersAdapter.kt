/*
 * Keeps archived orders in its own list and turns each position into a bound
 * ArchivedOrderViewHolder that shares one details callback.
 */
package kz.ixtario.ixtario_delivery.presentation.orders.archived

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kz.ixtario.ixtario_delivery.databinding.ItemArchivedOrderBinding
import kz.ixtario.ixtario_delivery.domain.orders.objects.ArchivedOrder

class ArchivedOrdersAdapter(
    private val onDetailsClicked: (ArchivedOrder) -> Unit
) : RecyclerView.Adapter<ArchivedOrderViewHolder>() {
    
    private val items = mutableListOf<ArchivedOrder>()
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArchivedOrderViewHolder {
        val binding = ItemArchivedOrderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ArchivedOrderViewHolder(binding, onDetailsClicked)
    }
    
    override fun onBindViewHolder(holder: ArchivedOrderViewHolder, position: Int) {
        holder.bind(items[position])
    }
    
    override fun getItemCount(): Int = items.size
    
    /**
     * Replaces the whole list for a first load or refresh. The caller's elements are copied in,
     * and notifyDataSetChanged redraws every row.
     */
    fun setItems(items: List<ArchivedOrder>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
    
    /**
     * Appends a following page after the existing rows, so passing the same page twice duplicates
     * its orders.
     */
    fun addItems(items: List<ArchivedOrder>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}

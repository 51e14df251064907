/*
 * Holds the orders shown in the report list and creates a DeliveredOrderViewHolder for each row,
 * giving every holder the same route-click callback.
 */
package kz.ixtario.ixtario_delivery.presentation.reports.deliveredOrders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.ixtario.ixtario_delivery.databinding.ItemReportDeliveredOrderBinding
import kz.ixtario.ixtario_delivery.domain.reports.objects.DeliveredOrder

class DeliveredOrdersAdapter(
        private val onRouteClicked: (DeliveredOrder) -> Unit
) : RecyclerView.Adapter<DeliveredOrderViewHolder>() {

    private val items = mutableListOf<DeliveredOrder>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveredOrderViewHolder =
            DeliveredOrderViewHolder(ItemReportDeliveredOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false), onRouteClicked)

    override fun onBindViewHolder(holder: DeliveredOrderViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Replaces all content. It is used for refreshed results.
     */
    fun setItems(items: List<DeliveredOrder>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Appends a further page after the existing rows. Both methods signal a full data change, so
     * every visible row is bound again.
     */
    fun addItems(items: List<DeliveredOrder>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}

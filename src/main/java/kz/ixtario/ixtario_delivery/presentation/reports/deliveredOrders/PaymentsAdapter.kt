/*
 * Shows a list of Payment rows. Each row is inflated from the payment item layout and filled by
 * PaymentViewHolder.
 */
package kz.ixtario.ixtario_delivery.presentation.reports.deliveredOrders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kz.ixtario.ixtario_delivery.databinding.ItemReportDeliveredOrderPaymentBinding
import kz.ixtario.ixtario_delivery.domain.reports.objects.Payment

class PaymentsAdapter : RecyclerView.Adapter<PaymentViewHolder>() {

    private val items: MutableList<Payment> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        val binding = ItemReportDeliveredOrderPaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount(): Int = items.size

    /**
     * Copies the given items into the adapter's own list, replacing any earlier ones, then redraws
     * every row. An empty list clears the view.
     */
    fun setItems(items: List<Payment>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}

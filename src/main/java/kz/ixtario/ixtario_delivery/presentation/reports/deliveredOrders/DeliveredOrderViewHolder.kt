/*
 * Binds one delivered-order row: partner name, a description built from the order code, a nested
 * list of payments, an optional date and distance line, and a route link. Each holder keeps its
 * own payments adapter across binds. Route clicks go to the callback passed in by
 * DeliveredOrdersAdapter.
 */
package kz.ixtario.ixtario_delivery.presentation.reports.deliveredOrders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.databinding.ItemReportDeliveredOrderBinding
import kz.ixtario.ixtario_delivery.domain.reports.objects.DeliveredOrder
import kz.ixtario.ixtario_delivery.presentation.base.extensions.format
import kz.ixtario.ixtario_delivery.presentation.base.extensions.getString
import kz.ixtario.ixtario_delivery.presentation.base.extensions.gone
import kz.ixtario.ixtario_delivery.presentation.base.extensions.visible

class DeliveredOrderViewHolder(
        private val binding: ItemReportDeliveredOrderBinding,
        private val onRouteClicked: (DeliveredOrder) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created once per holder and reattached on every bind, so a recycled holder reuses the same
     * adapter instead of building a new one.
     */
    private val adapter = PaymentsAdapter()

    fun bind(item: DeliveredOrder) {
        binding.tvTitle.text = item.partnerName.orEmpty()
        binding.tvDescription.text = getString(R.string.delivered_order_report_description, item.clientOrderCode.orEmpty())
        with(binding.rvPayments) {
            layoutManager = LinearLayoutManager(binding.root.context)
            setHasFixedSize(true)
            adapter = this@DeliveredOrderViewHolder.adapter
            // A null or empty payment list hides the nested list. setItems is skipped in that
            // case, so the adapter may still hold a previous order's rows, but they stay hidden.
            if (item.payments.isNullOrEmpty().not()) {
                this@DeliveredOrderViewHolder.adapter.setItems(item.payments.orEmpty())
                visible()
            } else {
                gone()
            }
        }
        // Cleared first because holders are recycled. Without this, an order with no endedAt would
        // show the date of the order previously bound here.
        binding.tvDate.text = ""
        item.endedAt?.let {
            // The distance is shown with one decimal: 3.46 becomes "3.5", and a null distance
            // becomes "0.0".
            binding.tvDate.text = getString(R.string.delivered_order_report_date,
                "%.1f".format(item.clientDistance?.toFloat() ?: 0f),
                it.format("d MMMM yyyy / HH:mm"))
        }
        // The listener is set on each bind so it captures the current item. An order without
        // geometry hides the link.
        if (item.clientGeometry != null) {
            binding.tvRoute.visible()
            binding.tvRoute.setOnClickListener { onRouteClicked(item) }
        } else {
            binding.tvRoute.gone()
        }
    }
}

package kz.ixtario.ixtario_delivery.presentation.reports.deliveredOrders

import androidx.recyclerview.widget.RecyclerView

import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.databinding.ItemReportDeliveredOrderPaymentBinding
import kz.ixtario.ixtario_delivery.domain.reports.objects.Payment
import kz.ixtario.ixtario_delivery.presentation.base.extensions.getString

class PaymentViewHolder(private val binding: ItemReportDeliveredOrderPaymentBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Payment) {
        binding.tvTitle.text = item.title ?: ""
        // The amount string is parsed and truncated to whole units: "1234.99" shows as 1234, null
        // or non-numeric text as 0.
        binding.tvAmount.text = getString(R.string.delivered_order_report_income, (item.amount?.toDoubleOrNull() ?: 0.0).toInt().toString())
    }
}

/*
 * Fills one report row from a WaitingCharge with its date, its working time and its income amount.
 * Each text field is cleared before its optional value is applied. That way a recycled row never
 * shows the date or time of an earlier item when the new item lacks them.
 */
package kz.ixtario.ixtario_delivery.presentation.reports.waitingCharge

import androidx.recyclerview.widget.RecyclerView
import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.databinding.ItemReportWaitingChargeBinding
import kz.ixtario.ixtario_delivery.domain.reports.objects.WaitingCharge
import kz.ixtario.ixtario_delivery.presentation.base.extensions.getString

class WaitingChargeViewHolder(
    private val binding: ItemReportWaitingChargeBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: WaitingCharge) {
        with(binding) {
            with(item) {
                tvDate.text = null
                paymentDescription?.date?.let {
                    tvDate.text = it
                }
                tvTime.text = null
                // Working time is in minutes; show hours once it reaches an hour
                paymentDescription?.workingTime?.let {
                    val time = it.toInt()
                    // Working time is read as minutes. For example, 45 shows the minutes-only
                    // string, while 135 passes 2 and 15 to the hours-and-minutes string.
                    tvTime.text = if (time < 60) {
                        getString(R.string.waiting_charge_report_minutes, time)
                    } else {
                        getString(R.string.waiting_charge_report_minutes_hours, time/60, time%60)
                    }
                }
                // The amount is converted to a float and then truncated to a whole number, so
                // 1250.75 becomes 1250. A null amount gives an empty string.
                tvAmount.text = getString(R.string.waiting_charge_report_income, amount?.toFloat()?.toInt()?.toString().orEmpty())
            }
        }
    }
}

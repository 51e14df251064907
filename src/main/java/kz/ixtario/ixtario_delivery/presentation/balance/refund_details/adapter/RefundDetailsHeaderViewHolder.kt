/*
 * Shows a day's header row with its date text as given and its sum formatted into the
 * reports_balance_value template. An empty string is used when formatting yields null.
 */
package kz.ixtario.ixtario_delivery.presentation.balance.refund_details.adapter

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.presentation.base.extensions.formatAmount
import kz.ixtario.ixtario_delivery.presentation.base.items.DateAndSumListItem
import kz.ixtario.ixtario_delivery.presentation.base.items.HeaderListItem

class RefundDetailsHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(refundHeaderDetails: HeaderListItem<DateAndSumListItem>) {

        itemView.findViewById<AppCompatTextView>(R.id.tvRefundDetailsHeaderDate)
            .text = refundHeaderDetails.headerItem.date

        // Uses the same amount template as the detail rows, so header totals and item amounts read
        // alike.
        itemView.findViewById<AppCompatTextView>(R.id.tvRefundDetailsHeaderSum).text =
            itemView.context.getString(R.string.reports_balance_value, refundHeaderDetails.headerItem.sum.formatAmount() ?: "")
    }
}

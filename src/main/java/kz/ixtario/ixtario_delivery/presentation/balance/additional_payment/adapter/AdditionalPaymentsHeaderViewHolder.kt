/*
 * Fills a header row with its date and its sum. The sum is formatted into the same balance string
 * the payment rows use, with empty text when formatAmount gives null.
 */
package kz.ixtario.ixtario_delivery.presentation.balance.additional_payment.adapter

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.presentation.base.extensions.formatAmount
import kz.ixtario.ixtario_delivery.presentation.base.items.DateAndSumListItem
import kz.ixtario.ixtario_delivery.presentation.base.items.HeaderListItem

class AdditionalPaymentsHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(orderHeaderBalance: HeaderListItem<DateAndSumListItem>) {
        itemView.findViewById<AppCompatTextView>(R.id.tvAdditionalPaymentsHeaderDate).text = orderHeaderBalance.headerItem.date
        itemView.findViewById<AppCompatTextView>(R.id.tvAdditionalPaymentsHeaderSum).text = itemView.context.getString(
            R.string.reports_balance_value, orderHeaderBalance.headerItem.sum.formatAmount() ?: ""
        )
    }
}

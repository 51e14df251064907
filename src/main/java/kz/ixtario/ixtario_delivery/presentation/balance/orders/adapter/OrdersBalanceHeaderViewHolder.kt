/*
 * Fills a date header row with the header's date text and its sum. The sum uses the same string
 * template as order rows, and a null from formatAmount shows as an empty value.
 */
package kz.ixtario.ixtario_delivery.presentation.balance.orders.adapter

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.presentation.base.extensions.formatAmount
import kz.ixtario.ixtario_delivery.presentation.base.items.DateAndSumListItem
import kz.ixtario.ixtario_delivery.presentation.base.items.HeaderListItem

class OrdersBalanceHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(orderHeaderBalance: HeaderListItem<DateAndSumListItem>) {
        itemView.findViewById<AppCompatTextView>(R.id.tvOrderBalanceHeaderDate).text = orderHeaderBalance.headerItem.date
        itemView.findViewById<AppCompatTextView>(R.id.tvOrderBalanceHeaderSum).text =
            itemView.context.getString(R.string.reports_balance_value, orderHeaderBalance.headerItem.sum.formatAmount() ?: "")
    }
}

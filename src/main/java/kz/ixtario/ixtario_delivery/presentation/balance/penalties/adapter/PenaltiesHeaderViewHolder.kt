/*
 * Fills a penalties date header with the header item's date and its sum, formatted through a
 * string resource.
 */
package kz.ixtario.ixtario_delivery.presentation.balance.penalties.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.presentation.base.extensions.formatAmount
import kz.ixtario.ixtario_delivery.presentation.base.items.DateAndSumListItem
import kz.ixtario.ixtario_delivery.presentation.base.items.HeaderListItem

class PenaltiesHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(orderHeaderBalance: HeaderListItem<DateAndSumListItem>) {
        itemView.findViewById<AppCompatTextView>(R.id.tvPenaltiesHeaderDate).text = orderHeaderBalance.headerItem.date
        // Uses reports_penalties_value rather than the rows' reports_balance_value; a null from
        // formatAmount becomes an empty string inside it.
        itemView.findViewById<AppCompatTextView>(R.id.tvPenaltiesHeaderSum).text = itemView.context
            .getString(
                R.string.reports_penalties_value,
                orderHeaderBalance.headerItem.sum.formatAmount() ?: ""
            )
    }
}

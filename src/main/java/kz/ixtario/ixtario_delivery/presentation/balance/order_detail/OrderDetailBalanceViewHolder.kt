/*
 * Binds one balance detail row: the title goes into the key text and the amount into the value
 * text, formatted by balance type.
 */
package kz.ixtario.ixtario_delivery.presentation.balance.order_detail

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.BalanceOrderDetailItemWrapper
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.BalanceType
import kz.ixtario.ixtario_delivery.presentation.base.extensions.formatAmount
import kz.ixtario.ixtario_delivery.presentation.base.items.GeneralListItem

class OrderDetailBalanceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(balanceOrderDetailItem: GeneralListItem<BalanceOrderDetailItemWrapper>) {
        // Views are looked up with findViewById on every bind rather than kept in the holder.
        itemView.findViewById<TextView>(R.id.tvBalanceOrderKey).text =
            balanceOrderDetailItem.generalItem.balanceOrderDetailItem.title
        // PAYMENT amounts go through formatAmount into the general_sum_kzt string; any other type
        // puts the raw amount, via toString, into the general_distance_in_m string.
        itemView.findViewById<TextView>(R.id.tvBalanceOrderValue).text =
            if (balanceOrderDetailItem.generalItem.type == BalanceType.PAYMENT)
                itemView.context.getString(
                    R.string.general_sum_kzt, (
                        balanceOrderDetailItem.generalItem.balanceOrderDetailItem.amount
                    ).formatAmount()
                )
            else itemView.context.getString(
                R.string.general_distance_in_m,
                balanceOrderDetailItem.generalItem.balanceOrderDetailItem.amount.toString()
            )
    }
}

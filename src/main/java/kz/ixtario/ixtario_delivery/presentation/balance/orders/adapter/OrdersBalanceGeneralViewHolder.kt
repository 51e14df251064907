/*
 * Fills one order row with its amount, number, state, both addresses and creation time, and
 * reports taps on the row as the adapter position.
 */
package kz.ixtario.ixtario_delivery.presentation.balance.orders.adapter

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat
import java.util.Locale

import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.OrderBalance
import kz.ixtario.ixtario_delivery.presentation.base.extensions.format
import kz.ixtario.ixtario_delivery.presentation.base.extensions.formatAmount
import kz.ixtario.ixtario_delivery.presentation.base.extensions.parseSafe
import kz.ixtario.ixtario_delivery.presentation.base.items.GeneralListItem

class OrdersBalanceGeneralViewHolder(
    itemView: View,
    itemClick: (clickedItemPosition: Int) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    init {
        // The position is read when the tap happens, so it follows moves in the list. During
        // removal it can be RecyclerView.NO_POSITION (-1).
        itemView.setOnClickListener { itemClick.invoke(adapterPosition) }
    }

    fun bind(generalOrderListItem: GeneralListItem<OrderBalance>) {
        // If formatAmount returns null, an empty string is put into the string template.
        itemView.findViewById<AppCompatTextView>(R.id.tvOrderIncome).text =
            itemView.context.getString(R.string.reports_balance_value, generalOrderListItem.generalItem.amount.formatAmount() ?: "")
        itemView.findViewById<AppCompatTextView>(R.id.tvOrderNumber).text = generalOrderListItem.generalItem.orderId.toString()
        itemView.findViewById<AppCompatTextView>(R.id.tvOrderStatus).text = generalOrderListItem.generalItem.state
        itemView.findViewById<AppCompatTextView>(R.id.tvOrderFrom).text = generalOrderListItem.generalItem.addressFrom
        itemView.findViewById<AppCompatTextView>(R.id.tvOrderTo).text = generalOrderListItem.generalItem.addressTo
        // The creation time is parsed with the companion pattern and then rewritten in
        // OUTPUT_DATE_FORMAT. If parseSafe returns null, the field is left blank.
        itemView.findViewById<AppCompatTextView>(R.id.tvOrderCreatedDate).text =
            simpleDateFormat.parseSafe(generalOrderListItem.generalItem.created)?.format(OUTPUT_DATE_FORMAT) ?: ""
    }

    companion object {
        private const val OUTPUT_DATE_FORMAT = "dd MMM. yyyy / HH:mm"
        /**
         * One instance is shared by every row, and binding runs on the main thread. The default
         * locale is captured once, when the class is first used.
         */
        private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    }
}

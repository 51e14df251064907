/*
 * Fills one penalty row from a GeneralListItem: the penalty's type as a label, its amount inserted
 * into a formatted string resource, and its name as the description.
 */
package kz.ixtario.ixtario_delivery.presentation.balance.penalties.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.Penalties
import kz.ixtario.ixtario_delivery.presentation.base.extensions.formatAmount
import kz.ixtario.ixtario_delivery.presentation.base.items.GeneralListItem

class PenaltiesGeneralViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(generalOrderListItem: GeneralListItem<Penalties>) {
        itemView.findViewById<AppCompatTextView>(R.id.tvPenaltyType).text = generalOrderListItem.generalItem.type
        // A null from formatAmount is replaced by an empty string, so the resource still formats.
        itemView.findViewById<AppCompatTextView>(R.id.tvPenaltySum).text = itemView.context
            .getString(R.string.reports_balance_value, generalOrderListItem.generalItem.amount.formatAmount() ?: "")
        itemView.findViewById<AppCompatTextView>(R.id.tvPenaltyDescription).text = generalOrderListItem.generalItem.name
    }
}

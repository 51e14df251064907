/*
 * Fills one payment row with its type, description and amount, with the amount placed into the
 * shared balance string. The comment title and value are shown only when the payment has a
 * comment.
 */
package kz.ixtario.ixtario_delivery.presentation.balance.additional_payment.adapter

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.AdditionalPayments
import kz.ixtario.ixtario_delivery.presentation.base.extensions.formatAmount
import kz.ixtario.ixtario_delivery.presentation.base.extensions.gone
import kz.ixtario.ixtario_delivery.presentation.base.extensions.visible
import kz.ixtario.ixtario_delivery.presentation.base.items.GeneralListItem

class AdditionalPaymentsGeneralViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(generalOrderListItem: GeneralListItem<AdditionalPayments>) {
        itemView.findViewById<AppCompatTextView>(R.id.tvAdditionalPaymentTitle).text =
            generalOrderListItem.generalItem.type
        // If formatAmount returns null, an empty string fills the template.
        itemView.findViewById<AppCompatTextView>(R.id.tvAdditionalPaymentSum).text = itemView.context.getString(
            R.string.reports_balance_value, generalOrderListItem.generalItem.amount.formatAmount() ?: ""
        )
        itemView.findViewById<AppCompatTextView>(R.id.tvAdditionalPaymentDescription).text =
            generalOrderListItem.generalItem.description
        // Both branches set visibility because holders are recycled. Without gone(), a payment
        // without a comment would keep the comment shown for an earlier row.
        if (generalOrderListItem.generalItem.comment != null) {
            itemView.findViewById<AppCompatTextView>(R.id.tvAdditionalPaymentCommentTitle).text =
                generalOrderListItem.generalItem.comment.title.orEmpty()
            itemView.findViewById<AppCompatTextView>(R.id.tvAdditionalPaymentCommentTitle).visible()
            itemView.findViewById<AppCompatTextView>(R.id.tvAdditionalPaymentCommentValue).text =
                generalOrderListItem.generalItem.comment.value.orEmpty()
            itemView.findViewById<AppCompatTextView>(R.id.tvAdditionalPaymentCommentValue).visible()
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.tvAdditionalPaymentCommentTitle).gone()
            itemView.findViewById<AppCompatTextView>(R.id.tvAdditionalPaymentCommentValue).gone()
        }
    }
}

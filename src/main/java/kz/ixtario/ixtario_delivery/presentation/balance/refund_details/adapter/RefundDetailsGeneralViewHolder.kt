/*
 * Fills one refund detail row with the payment type, the comment title and the formatted amount.
 * The type and comment fields are hidden when their value is null.
 */
package kz.ixtario.ixtario_delivery.presentation.balance.refund_details.adapter

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.AdditionalPayments
import kz.ixtario.ixtario_delivery.presentation.base.extensions.formatAmount
import kz.ixtario.ixtario_delivery.presentation.base.items.GeneralListItem

class RefundDetailsGeneralViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each helper looks up its view by id on every bind and sets visibility in both branches,
     * because a recycled holder may still show an earlier row's state.
     */
    private fun initTypeTV(type: String?) = itemView.findViewById<AppCompatTextView>(R.id.tvRefundTitle).apply {
        if (type == null) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            text = type
        }
    }

    private fun initCommentsTV(comments: String?) = itemView.findViewById<AppCompatTextView>(R.id.tvRefundCommentDescription).apply {
        if (comments == null) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            text = comments
        }
    }

    private fun initRefundValueTV(refundValue: String?) = itemView.findViewById<AppCompatTextView>(R.id.tvRefundSumValue).apply {
        if (refundValue == null) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            // The amount string is placed into the reports_balance_value resource template.
            text = itemView.context.getString(R.string.reports_balance_value, refundValue)
        }
    }

    fun bind(generalRefundDetailsListItem: GeneralListItem<AdditionalPayments>) {
        initTypeTV(generalRefundDetailsListItem.generalItem.type)
        // A missing comment object and a comment with no title both hide the comments field.
        initCommentsTV(generalRefundDetailsListItem.generalItem.comment?.title)
        initRefundValueTV(generalRefundDetailsListItem.generalItem.amount.formatAmount() ?: "")
    }
}

/*
 * Shows a RecyclerView list that mixes header rows (a date and a sum) with payment rows. Each
 * item's type picks the layout in onCreateViewHolder and the bind branch in onBindViewHolder.
 * Every type other than TYPE_HEADER becomes a payment row. ListAdapter compares old and new lists
 * through DiffItemModel when a list is submitted.
 */
package kz.ixtario.ixtario_delivery.presentation.balance.additional_payment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.presentation.base.items.DateAndSumListItem
import kz.ixtario.ixtario_delivery.presentation.base.items.GeneralListItem
import kz.ixtario.ixtario_delivery.presentation.base.items.HeaderListItem
import kz.ixtario.ixtario_delivery.presentation.base.items.ListItem
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.AdditionalPayments

class AdditionalPaymentsAdapter : ListAdapter<ListItem, RecyclerView.ViewHolder>(DiffItemModel()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // view type 0 is the header row
        return if (viewType == ListItem.TYPE_HEADER) {
            val view = layoutInflater.inflate(
                R.layout.viewholder_additional_payments_header,
                parent,
                false
            )
            AdditionalPaymentsHeaderViewHolder(view)
        } else {
            val view = layoutInflater.inflate(
                R.layout.viewholder_additional_payments_general,
                parent,
                false
            )
            AdditionalPaymentsGeneralViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Generic arguments are erased at runtime, so these casts check only HeaderListItem or
        // GeneralListItem; the element types are not checked here.
        if (holder.itemViewType == ListItem.TYPE_HEADER) {
            (holder as AdditionalPaymentsHeaderViewHolder)
                .bind(currentList[position] as HeaderListItem<DateAndSumListItem>)
        } else {
            (holder as AdditionalPaymentsGeneralViewHolder)
                .bind(currentList[position] as GeneralListItem<AdditionalPayments>)
        }
    }

    /**
     * The item's own type drives both the layout choice and the bind branch, which keeps the two
     * in step.
     */
    override fun getItemViewType(position: Int): Int = currentList[position].type

    class DiffItemModel : DiffUtil.ItemCallback<ListItem>() {

        /**
         * Equal ids mark the same row, so DiffUtil can move or update it instead of replacing it.
         * Contents are compared only for such pairs.
         */
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return oldItem.id() == newItem.id()
        }

        /**
         * Equality of contents is left to each item's own contentsTheSame.
         */
        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return oldItem.contentsTheSame(newItem)
        }
    }
}

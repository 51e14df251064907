/*
 * Renders a flat list of refund items as header rows or detail rows, with each item's type
 * choosing the layout and view holder. ListAdapter diffs each newly submitted list against the old
 * one by item id and contents, so only rows that changed are rebound.
 */
package kz.ixtario.ixtario_delivery.presentation.balance.refund_details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.AdditionalPayments
import kz.ixtario.ixtario_delivery.presentation.base.items.DateAndSumListItem
import kz.ixtario.ixtario_delivery.presentation.base.items.GeneralListItem
import kz.ixtario.ixtario_delivery.presentation.base.items.HeaderListItem
import kz.ixtario.ixtario_delivery.presentation.base.items.ListItem

class RefundDetailsAdapter : ListAdapter<ListItem, RecyclerView.ViewHolder>(DiffItemModel()) {

    /**
     * The item's own type becomes the view type, which ties the kind of item to the holder created
     * below.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        // view type 0 is the header
        return if (viewType == ListItem.TYPE_HEADER) {
            val itemView = inflater.inflate(R.layout.viewholder_refund_details_header, parent, false)
            RefundDetailsHeaderViewHolder(itemView)
        } else {
            val itemView = inflater.inflate(R.layout.viewholder_refund_details_general, parent, false)
            RefundDetailsGeneralViewHolder(itemView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts assume that header-typed items are HeaderListItem of DateAndSumListItem and
        // that every other item is a GeneralListItem of AdditionalPayments.
        if (holder.itemViewType == ListItem.TYPE_HEADER) {
            (holder as RefundDetailsHeaderViewHolder).bind(getItem(position) as HeaderListItem<DateAndSumListItem>)
        } else {
            (holder as RefundDetailsGeneralViewHolder).bind(getItem(position) as GeneralListItem<AdditionalPayments>)
        }
    }

    class DiffItemModel : DiffUtil.ItemCallback<ListItem>() {
        /**
         * An equal id marks the same row, so RecyclerView moves or rebinds that row instead of
         * removing it and inserting a new one.
         */
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return oldItem.id() == newItem.id()
        }

        /**
         * Decides whether an existing row needs rebinding, and leaves the comparison to the item
         * itself.
         */
        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return oldItem.contentsTheSame(newItem)
        }
    }
}

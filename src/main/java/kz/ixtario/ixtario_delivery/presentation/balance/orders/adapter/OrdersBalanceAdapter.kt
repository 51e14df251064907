/*
 * Shows a mixed list of date headers and order rows and diffs each submitted list against the
 * previous one. getItemViewType reads each item's own type, onCreateViewHolder builds the matching
 * holder, and onBindViewHolder casts both holder and item from that same type test. Because of
 * those casts, header-type items must be HeaderListItem<DateAndSumListItem> and all others
 * GeneralListItem<OrderBalance>.
 */
package kz.ixtario.ixtario_delivery.presentation.balance.orders.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.OrderBalance
import kz.ixtario.ixtario_delivery.presentation.base.items.DateAndSumListItem
import kz.ixtario.ixtario_delivery.presentation.base.items.GeneralListItem
import kz.ixtario.ixtario_delivery.presentation.base.items.HeaderListItem
import kz.ixtario.ixtario_delivery.presentation.base.items.ListItem

/**
 * itemClick receives only an adapter position; the receiver must look the item up in the current
 * list itself.
 */
class OrdersBalanceAdapter(
    private val itemClick: (position: Int) -> Unit
) : ListAdapter<ListItem, RecyclerView.ViewHolder>(DiffItemModel()) {

    // View type 0 is a date header, any other type is an order row
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return if (viewType == ListItem.TYPE_HEADER) {
            val view = inflater.inflate(R.layout.viewholder_order_balance_header, parent, false)
            OrdersBalanceHeaderViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.viewholder_order_balance_general, parent, false)
            OrdersBalanceGeneralViewHolder(view, itemClick)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Testing the holder's type matches the item, because the holder was created for the type
        // getItemViewType returned for this position.
        if (holder.itemViewType == ListItem.TYPE_HEADER) {
            (holder as OrdersBalanceHeaderViewHolder).bind(currentList[position] as HeaderListItem<DateAndSumListItem>)
        } else {
            (holder as OrdersBalanceGeneralViewHolder).bind(currentList[position] as GeneralListItem<OrderBalance>)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return currentList[position].type
    }

    class DiffItemModel : DiffUtil.ItemCallback<ListItem>() {
        /**
         * Equal ids mark the same row, so a changed row is updated in place instead of being
         * removed and inserted.
         */
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem) = oldItem.id() == newItem.id()

        /**
         * Rows reported equal here are not rebound.
         */
        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem) = oldItem.contentsTheSame(newItem)
    }
}

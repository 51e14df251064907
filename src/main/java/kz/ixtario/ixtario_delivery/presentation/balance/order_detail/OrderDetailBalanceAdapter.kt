/*
 * Shows one order's balance breakdown as a RecyclerView list of ListItem values that mixes divider
 * rows and detail rows. Each position's view type comes from the item's own type field.
 * onCreateViewHolder picks a layout and holder from that type, and onBindViewHolder fills in only
 * the detail rows. Diffing by item id and by content lets submitList update rows in place.
 */
package kz.ixtario.ixtario_delivery.presentation.balance.order_detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.BalanceOrderDetailItemWrapper
import kz.ixtario.ixtario_delivery.presentation.base.items.GeneralListItem
import kz.ixtario.ixtario_delivery.presentation.base.items.ListItem

class OrderDetailBalanceAdapter :
    ListAdapter<ListItem, RecyclerView.ViewHolder>(
        DiffItemModel()
    ) {
    /**
     * The item's type is passed straight through, so it must match the constants checked in
     * onCreateViewHolder and onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 0 is the divider view type; every other type is an order detail row
        return when (viewType) {
            ListItem.TYPE_HEADER -> DividerViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.viewholder_divider, parent, false
                )
            )
            else -> OrderDetailBalanceViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.viewholder_balance_order_detail_item, parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            // Divider holders are left unbound, and the cast assumes every TYPE_GENERAL item wraps
            // a BalanceOrderDetailItemWrapper.
            ListItem.TYPE_GENERAL -> (holder as OrderDetailBalanceViewHolder).bind(getItem(position) as GeneralListItem<BalanceOrderDetailItemWrapper>)
        }
    }


    /**
     * Two items count as the same row when their id() values match, and content equality is left
     * to each item's contentsTheSame.
     */
    class DiffItemModel : DiffUtil.ItemCallback<ListItem>() {
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return oldItem.id() == newItem.id()
        }

        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return oldItem.contentsTheSame(newItem)
        }

    }

}

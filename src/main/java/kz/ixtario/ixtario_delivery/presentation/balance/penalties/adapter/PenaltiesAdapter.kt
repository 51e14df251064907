/*
 * Renders a mixed list of date headers and penalty rows with RecyclerView's ListAdapter. Each
 * item's own type field chooses the view holder, and binding casts the item to the matching
 * wrapper. So a header-typed item must be a HeaderListItem of DateAndSumListItem and every other
 * item a GeneralListItem of Penalties, or binding throws ClassCastException.
 */
package kz.ixtario.ixtario_delivery.presentation.balance.penalties.adapter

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
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.Penalties

class PenaltiesAdapter : ListAdapter<ListItem, RecyclerView.ViewHolder>(DiffItemModel()) {

    /**
     * Any viewType other than TYPE_HEADER gets the general penalty layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == ListItem.TYPE_HEADER) {
            PenaltiesHeaderViewHolder(layoutInflater.inflate(R.layout.viewholder_penalties_header, parent, false))
        } else {
            PenaltiesGeneralViewHolder(layoutInflater.inflate(R.layout.viewholder_penalties_general, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == ListItem.TYPE_HEADER) {
            (holder as PenaltiesHeaderViewHolder).bind(currentList[position] as HeaderListItem<DateAndSumListItem>)
        } else {
            (holder as PenaltiesGeneralViewHolder).bind(currentList[position] as GeneralListItem<Penalties>)
        }
    }

    /**
     * Forwards each item's type so that onCreateViewHolder and onBindViewHolder branch the same
     * way.
     */
    override fun getItemViewType(position: Int): Int = currentList[position].type

    class DiffItemModel : DiffUtil.ItemCallback<ListItem>() {
        /**
         * DiffUtil matches rows by id() and redraws a matched row only when contentsTheSame
         * reports a change.
         */
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem.id() == newItem.id()

        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem.contentsTheSame(newItem)
    }
}

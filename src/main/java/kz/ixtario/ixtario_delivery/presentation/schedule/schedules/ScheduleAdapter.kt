/*
 * Shows a mixed list of header strings and Schedule rows in a RecyclerView. getItemViewType picks
 * the row type from each element's runtime class, onCreateViewHolder builds the matching holder,
 * and onBindViewHolder casts the element back according to the holder's class, so these three must
 * stay in step. setItems replaces the whole list at once and redraws every row.
 */
package kz.ixtario.ixtario_delivery.presentation.schedule.schedules

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.ixtario.ixtario_delivery.databinding.ItemScheduleBinding
import kz.ixtario.ixtario_delivery.databinding.ItemScheduleHeaderBinding
import kz.ixtario.ixtario_delivery.domain.schedule.objects.Schedule

class ScheduleAdapter(
    private val onSelectHubsClicked: (Schedule) -> Unit,
    private val onEditSlotsClicked: (Schedule) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds String headers and Schedule rows in display order; any other element makes
     * getItemViewType throw.
     */
    private val items: MutableList<Any> = ArrayList()

    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_ITEM = 2
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_ITEM -> {
                val view = ItemScheduleBinding.inflate(inflater, parent, false)
                // Only schedule rows receive the two click callbacks; header rows have no actions.
                ScheduleViewHolder(view, onSelectHubsClicked, onEditSlotsClicked)
            }
            TYPE_HEADER -> {
                val view = ItemScheduleHeaderBinding.inflate(inflater, parent, false)
                ScheduleHeaderViewHolder(view)
            }
            else -> throw Exception("Type is not supported $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ScheduleViewHolder -> holder.bind(items[position] as Schedule)
            is ScheduleHeaderViewHolder -> holder.bind(items[position] as String)
            else -> throw Exception("View holder is not supported $holder")
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is String -> TYPE_HEADER
            is Schedule -> TYPE_ITEM
            else -> throw Exception("Type is not supported")
        }
    }

    /**
     * The previous contents are discarded, so callers must pass headers and schedules together in
     * final order.
     */
    fun setItems(items: List<Any>) {
        this.items.clear()
        this.items.addAll(items)
        // The list changes wholesale, so every row is redrawn rather than notifying individual
        // positions.
        notifyDataSetChanged()
    }

}

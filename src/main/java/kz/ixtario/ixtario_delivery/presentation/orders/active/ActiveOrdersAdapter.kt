/*
 * Shows active orders in a RecyclerView and forwards each row button to one of eight click
 * callbacks supplied by the screen. The adapter keeps its own copy of the list. setItems replaces
 * that copy wholesale, while setItem, setItemActive and setItemInactive find rows by a matching
 * non-null id and notify only those positions. Active and inactive changes travel as integer
 * payloads, so the partial onBindViewHolder switches the holder's state without a full rebind.
 */
package kz.ixtario.ixtario_delivery.presentation.orders.active

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kz.ixtario.ixtario_delivery.databinding.ItemActiveOrderBinding
import kz.ixtario.ixtario_delivery.domain.orders.objects.ActiveOrder

class ActiveOrdersAdapter(
        private val onNavigateClicked: (ActiveOrder) -> Unit,
        private val onNavigateExperimentalClicked: (ActiveOrder) -> Unit,
        private val onCallClicked: (ActiveOrder) -> Unit,
        private val onAcceptClicked: (ActiveOrder) -> Unit,
        private val onNextClicked: (ActiveOrder) -> Unit,
        private val onCancelClicked: (ActiveOrder) -> Unit,
        private val onDetailsClicked: (ActiveOrder) -> Unit,
        private val onOrderNumberCopyClicked: (ActiveOrder) -> Unit
) : RecyclerView.Adapter<ActiveOrderViewHolder>() {
    /**
     * Payload markers passed to notifyItemChanged; their values only need to differ from each
     * other.
     */
    companion object {
        private const val PAYLOAD_ACTIVE = 1
        private const val PAYLOAD_INACTIVE = 2
    }

    /**
     * Filled by copying from the list given to setItems, so later changes to the caller's list do
     * not reach the adapter.
     */
    private val items = mutableListOf<ActiveOrder>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveOrderViewHolder =
            ActiveOrderViewHolder(
                    binding = ItemActiveOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    onNavigateClicked = onNavigateClicked,
                    onNavigateExperimentalClicked = onNavigateExperimentalClicked,
                    onCallClicked = onCallClicked,
                    onAcceptClicked = onAcceptClicked,
                    onNextClicked = onNextClicked,
                    onCancelClicked = onCancelClicked,
                    onDetailsClicked = onDetailsClicked,
                    onOrderNumberCopyClicked = onOrderNumberCopyClicked
            )

    override fun onBindViewHolder(holder: ActiveOrderViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * With no payload, RecyclerView's default routes to the full bind. A payload of PAYLOAD_ACTIVE
     * or PAYLOAD_INACTIVE only calls the matching holder method and leaves the rest of the row as
     * last bound. Only the first payload is read.
     */
    override fun onBindViewHolder(holder: ActiveOrderViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else if (payloads[0] is Int) {
            when (payloads[0]) {
                PAYLOAD_ACTIVE -> holder.setActive()
                PAYLOAD_INACTIVE -> holder.setInactive()
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(items: List<ActiveOrder>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun setItemActive(activeOrder: ActiveOrder) {
        // A row never matches if its id or the argument's id is null, so an order without an id
        // cannot be highlighted. Every row that shares the id is notified.
        items.forEachIndexed { index, order ->
            if (order.id != null && activeOrder.id != null && order.id == activeOrder.id) {
                notifyItemChanged(index, PAYLOAD_ACTIVE)
            }
        }
    }

    fun setItemInactive(activeOrder: ActiveOrder) {
        items.forEachIndexed { index, order ->
            if (order.id != null && activeOrder.id != null && order.id == activeOrder.id) {
                notifyItemChanged(index, PAYLOAD_INACTIVE)
            }
        }
    }

    /**
     * Replaces each stored order with the same non-null id and rebinds that row in full. An order
     * that is not yet in the list is ignored, not added.
     */
    fun setItem(activeOrder: ActiveOrder) {
        items.forEachIndexed { index, order ->
            if (order.id != null && activeOrder.id != null && order.id == activeOrder.id) {
                items[index] = activeOrder
                notifyItemChanged(index)
            }
        }
    }
}

/*
 * Holds the report rows in its own list and binds each one through WaitingChargeViewHolder.
 * setItems replaces the rows after a refresh, and addItems appends a later page. Both redraw the
 * whole list.
 */
package kz.ixtario.ixtario_delivery.presentation.reports.waitingCharge

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.ixtario.ixtario_delivery.databinding.ItemReportWaitingChargeBinding
import kz.ixtario.ixtario_delivery.domain.reports.objects.WaitingCharge

class WaitingChargeAdapter : RecyclerView.Adapter<WaitingChargeViewHolder>() {
    /**
     * The rows passed in are copied into this list, so changes the caller makes to its own list
     * later do not show here.
     */
    private val items = mutableListOf<WaitingCharge>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WaitingChargeViewHolder {
        val binding: ItemReportWaitingChargeBinding =
            ItemReportWaitingChargeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return WaitingChargeViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: WaitingChargeViewHolder,
        position: Int
    ) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(items: List<WaitingCharge>) {
        this.items.clear()
        this.items.addAll(items)
        // notifyDataSetChanged rebinds every visible row rather than only the changed ones.
        notifyDataSetChanged()
    }

    fun addItems(items: List<WaitingCharge>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}

/*
 * Fills one archived-order row from an ArchivedOrder and wires its details button to a callback
 * supplied by the adapter. bind runs four independent steps: header, pickup block, drop-off block
 * and button. Each optional text either gets its text and visible() or gets gone(), because a
 * recycled row keeps whatever the previous item set.
 */
package kz.ixtario.ixtario_delivery.presentation.orders.archived

import androidx.recyclerview.widget.RecyclerView

import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.databinding.ItemArchivedOrderBinding
import kz.ixtario.ixtario_delivery.domain.orders.objects.ArchivedOrder
import kz.ixtario.ixtario_delivery.presentation.base.extensions.getString
import kz.ixtario.ixtario_delivery.presentation.base.extensions.gone
import kz.ixtario.ixtario_delivery.presentation.base.extensions.visible

class ArchivedOrderViewHolder(
    private val binding: ItemArchivedOrderBinding,
    private val onDetailsClicked: (ArchivedOrder) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    
    fun bind(item: ArchivedOrder) {
        initializeOrderBaseInfo(item)
        initializeAddressFrom(item)
        initializeAddressTo(item)
        initializeActionButtons(item)
    }
    
    /**
     * A return that seems requested wins over state, so such an order shows the returned label
     * even when state is "delivered". Otherwise only the exact string "delivered" gives the
     * delivered label, and any other value falls to canceled.
     */
    private fun initializeOrderBaseInfo(item: ArchivedOrder) {
        binding.apply {
            tvOrderId.text = getString(R.string.order_item_client_id, item.clientOrderCode)
            if (item.orderReturnSeemsToBeRequested())
                tvOrderState.text = getString(R.string.order_item_state_returned_archived)
            else {
                if (item.state == "delivered")
                    tvOrderState.text = getString(R.string.order_item_state_delivered_archived)
                else
                    tvOrderState.text = getString(R.string.order_item_state_canceled_archived)
            }
        }
    }
    
    /**
     * Partner name and vendor comment appear only when non-blank: null, empty or whitespace-only
     * values call gone(). addressFrom is assigned as it is.
     */
    private fun initializeAddressFrom(item: ArchivedOrder) {
        binding.apply {
            if (item.partnerName.isNullOrBlank())
                tvPartnerFrom.gone()
            else {
                tvPartnerFrom.text = item.partnerName
                tvPartnerFrom.visible()
            }
            tvAddressFrom.text = item.addressFrom
            if (item.vendorAddressComment.isNullOrBlank())
                tvAddressCommentFrom.gone()
            else {
                tvAddressCommentFrom.text = item.vendorAddressComment
                tvAddressCommentFrom.visible()
            }
        }
    }
    
    private fun initializeAddressTo(item: ArchivedOrder) {
        binding.apply {
            tvAddressTo.text = item.addressTo
            if (item.deliveryAddressComment.isNullOrBlank())
                tvAddressCommentTo.gone()
            else {
                tvAddressCommentTo.text = item.deliveryAddressComment
                tvAddressCommentTo.visible()
            }
        }
    }
    
    /**
     * Each bind replaces the listener, so a click reports the item this recycled holder currently
     * shows.
     */
    private fun initializeActionButtons(item: ArchivedOrder) {
        binding.btnOrderDetails.setOnClickListener { onDetailsClicked.invoke(item) }
    }
}

/*
 * Binds one Addition row of the check list, putting its title on the check box and showing its
 * price only when positive.
 */
package kz.ixtario.ixtario_delivery.presentation.orders.active

import androidx.recyclerview.widget.RecyclerView

import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.databinding.ItemCheckListBinding
import kz.ixtario.ixtario_delivery.domain.orders.objects.Addition
import kz.ixtario.ixtario_delivery.presentation.base.extensions.getString
import kz.ixtario.ixtario_delivery.presentation.base.extensions.gone
import kz.ixtario.ixtario_delivery.presentation.base.extensions.visible

class CheckListAdditionViewHolder(
        private val binding: ItemCheckListBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(checkListItem: CheckListItem) {
        binding.apply {
            val addition = checkListItem.data as Addition
            cbTitle.apply {
                text = addition.title
                // The listener is cleared first so that setting isChecked on a recycled view does
                // not write into the CheckListItem it showed before. The new listener then keeps
                // this item's flag in step with the box.
                setOnCheckedChangeListener(null)
                isChecked = checkListItem.isChecked == true
                setOnCheckedChangeListener { _, isChecked ->
                    checkListItem.isChecked = isChecked
                }
            }
            // A null or zero price hides the price view.
            if (addition.price != null && addition.price!! > 0) {
                tvPrice.text = getString(R.string.item_order_model_price, addition.price)
                tvPrice.visible()
            } else {
                tvPrice.gone()
            }
        }
    }
}

/*
 * Binds one Item row of the check list: a title with an optional grey count suffix, a check box
 * kept in step with the CheckListItem, and the total price when positive.
 */
package kz.ixtario.ixtario_delivery.presentation.orders.active

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.databinding.ItemCheckListBinding
import kz.ixtario.ixtario_delivery.domain.orders.objects.Item
import kz.ixtario.ixtario_delivery.presentation.base.extensions.getString
import kz.ixtario.ixtario_delivery.presentation.base.extensions.gone
import kz.ixtario.ixtario_delivery.presentation.base.extensions.visible

class CheckListItemViewHolder(
        private val binding: ItemCheckListBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(checkListItem: CheckListItem) {
        binding.apply {
            val item = checkListItem.data as Item
            cbTitle.apply {
                text = getFormattedItemTitle(item)
                // Cleared before isChecked is set, so a recycled holder's old listener cannot flip
                // the previous item's flag.
                setOnCheckedChangeListener(null)
                isChecked = checkListItem.isChecked == true
                setOnCheckedChangeListener { _, isChecked ->
                    checkListItem.isChecked = isChecked
                }
            }
            if (item.totalPrice != null && item.totalPrice!! > 0) {
                tvPrice.text = getString(R.string.item_order_model_price, item.totalPrice)
                tvPrice.visible()
            } else {
                tvPrice.gone()
            }
        }
    }

    /**
     * Builds the title and, when count is above zero, appends a count string formatted from the
     * item_order_model_count resource. For a count of 3 the suffix is built from "3", and only
     * that suffix, from 0 to its own length, gets the grey color. A null or zero count leaves the
     * plain title.
     */
    private fun getFormattedItemTitle(item: Item): SpannableStringBuilder = SpannableStringBuilder(item.title).apply {
        if (item.count != null && item.count!! > 0) {
            append(SpannableStringBuilder(getString(R.string.item_order_model_count, item.count.toString())).apply {
                setSpan(ForegroundColorSpan(ContextCompat.getColor(binding.root.context, R.color.color_grey_light)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
        }
    }
}

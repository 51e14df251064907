/*
 * Renders one order item row. The title line is built as one styled text: the item title, its
 * count in light grey, then each modification and each addition in green, all formatted through
 * string resources. The price line is shown only when the total price is above zero.
 */
package kz.ixtario.ixtario_delivery.presentation.orders.details

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.databinding.ItemItemBinding
import kz.ixtario.ixtario_delivery.domain.orders.objects.Item
import kz.ixtario.ixtario_delivery.presentation.base.extensions.gone
import kz.ixtario.ixtario_delivery.presentation.base.extensions.getString
import kz.ixtario.ixtario_delivery.presentation.base.extensions.visible

class ItemViewHolder(private val binding: ItemItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Item) {
        binding.tvTitle.text = getFormattedTitle(item)

        // Each branch sets the price view's visibility, so a recycled holder never keeps the
        // previous row's price showing. A null, zero or negative total hides the view.
        if (item.totalPrice != null && item.totalPrice!! > 0) {
            binding.tvPrice.text = getString(R.string.item_order_model_price, item.totalPrice)
            binding.tvPrice.visible()
        } else {
            binding.tvPrice.gone()
        }
    }

    private fun getFormattedTitle(item: Item): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(item.title)

        // The count suffix is added only for a positive count. For example, count 3 appends the
        // item_order_model_count text for "3" in light grey.
        if (item.count != null && item.count!! > 0) {
            val countStringBuilder = SpannableStringBuilder(getString(R.string.item_order_model_count, item.count.toString()))
            // The span runs from 0 to the suffix's own length, so after appending, only the suffix
            // is coloured and the title keeps its default colour.
            countStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(binding.root.context, R.color.color_grey_light)), 0, countStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.append(countStringBuilder)
        }

        // Null modification or addition lists are skipped. Entries are appended in list order, and
        // all modifications come before any addition.
        item.modifications?.let {
            for (modification in it) {
                val modificationStringBuilder = SpannableStringBuilder(getString(R.string.item_order_modification, modification.title, modification.count, modification.price))
                modificationStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(binding.root.context, R.color.color_green)), 0, modificationStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableStringBuilder.append(modificationStringBuilder)
            }
        }

        item.additions?.let {
            for (addition in it) {
                val additionStringBuilder = SpannableStringBuilder(getString(R.string.item_order_addition, addition.title, addition.price))
                additionStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(binding.root.context, R.color.color_green)), 0, additionStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableStringBuilder.append(additionStringBuilder)
            }
        }

        return spannableStringBuilder
    }

}

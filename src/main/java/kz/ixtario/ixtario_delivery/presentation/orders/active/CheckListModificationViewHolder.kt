/*
 * Binds one check-list row for a Modification. The checkbox text is the modification title, with a
 * grey count suffix when the count is positive. The price label appears only for a positive price.
 * Ticking the checkbox writes straight back into the CheckListItem, so the list data itself keeps
 * the checked state across rebinds.
 */
package kz.ixtario.ixtario_delivery.presentation.orders.active

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.databinding.ItemCheckListBinding
import kz.ixtario.ixtario_delivery.domain.orders.objects.Modification
import kz.ixtario.ixtario_delivery.presentation.base.extensions.getString
import kz.ixtario.ixtario_delivery.presentation.base.extensions.gone
import kz.ixtario.ixtario_delivery.presentation.base.extensions.visible

class CheckListModificationViewHolder(private val binding: ItemCheckListBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(checkListItem: CheckListItem) {
        with (binding) {
            // The cast throws if the item's data is anything other than a Modification, so only
            // such items may reach this holder.
            val modification = checkListItem.data as Modification

            cbTitle.text = getFormattedItemTitle(modification)

            // Detaching the old listener first stops the isChecked assignment below from firing a
            // listener left from the item this recycled holder showed before, which would
            // overwrite that item's state.
            cbTitle.setOnCheckedChangeListener(null)
            // A null isChecked is shown as unchecked.
            cbTitle.isChecked = checkListItem.isChecked == true
            cbTitle.setOnCheckedChangeListener { _, isChecked ->
                checkListItem.isChecked = isChecked
            }

            val price = modification.price
            // A null, zero or negative price hides the label instead of showing it.
            if (price != null && price > 0) {
                tvPrice.text = getString(R.string.item_order_model_price , price)
                tvPrice.visible()
            } else {
                tvPrice.gone()
            }
        }
    }


    private fun getFormattedItemTitle(modification: Modification): SpannableStringBuilder {
        val itemTitle = SpannableStringBuilder(modification.title)
        val count = modification.count
        if (count != null && count > 0) {
            val formattedCount = getString(R.string.item_order_model_count, count.toString())
            val spannableFormattedCount = SpannableStringBuilder(formattedCount)
            spannableFormattedCount.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(binding.root.context, R.color.color_grey_light)),
                0, spannableFormattedCount.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            itemTitle.append(spannableFormattedCount)
        }
        return itemTitle
    }
}

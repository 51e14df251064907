/*
 * Fills one slot row with its time text and a state badge whose colours, label and tap behaviour
 * depend on the slot's state string. Only the "free" and "chosen" states pass taps to the
 * onSlotClicked callback. "full" and "expired" set an empty listener, so the row does not react to
 * taps. Because RecyclerView reuses holders, each bind sets again every view it may have changed
 * on an earlier item.
 */
package kz.ixtario.ixtario_delivery.presentation.schedule.slots

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.databinding.ItemSlotBinding
import kz.ixtario.ixtario_delivery.domain.schedule.objects.Slot
import kz.ixtario.ixtario_delivery.presentation.base.extensions.format
import kz.ixtario.ixtario_delivery.presentation.base.extensions.getString
import kz.ixtario.ixtario_delivery.presentation.base.extensions.gone
import kz.ixtario.ixtario_delivery.presentation.base.extensions.visible

class SlotViewHolder(
        private val binding: ItemSlotBinding,
        private val onSlotClicked: (Slot) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Slot) {
        // Visibility is restored first because an earlier bind on this reused holder may have
        // hidden the row when startedAt was null.
        binding.clContainer.visible()
        // With both times set, the text shows a range such as 09:00 to 10:00; with only a start
        // time it shows one time; without a start time the row is hidden even if endedAt is set.
        if (item.startedAt != null && item.endedAt != null)
            binding.tvTime.text = getString(R.string.item_slot_time_to, item.startedAt!!.format("HH:mm"), item.endedAt!!.format("HH:mm"))
        else if (item.startedAt != null)
            binding.tvTime.text = getString(R.string.item_slot_time, item.startedAt!!.format("HH:mm"))
        else
            binding.clContainer.gone()

        // The state styling runs even for a hidden row, and an unrecognised state changes none of
        // these views, so they keep what the holder last showed.
        when(item.state) {
            "free" -> {
                binding.tvTime.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_black))
                binding.flState.setOnClickListener { onSlotClicked(item) }
                binding.flState.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.color_white_dark))
                binding.tvState.setText(R.string.item_slot_state_free)
                binding.tvState.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_green))
            }
            "full" -> {
                binding.tvTime.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_black))
                // An empty listener replaces the one a previous free or chosen item may have set
                // on this reused holder.
                binding.flState.setOnClickListener { }
                binding.flState.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.color_white_dark))
                binding.tvState.setText(R.string.item_slot_state_full)
                binding.tvState.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_red))
            }
            "chosen" -> {
                binding.tvTime.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_black))
                binding.flState.setOnClickListener { onSlotClicked(item) }
                binding.flState.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.color_green))
                binding.tvState.setText(R.string.item_slot_state_chosen)
                binding.tvState.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_white))
            }
            "expired" -> {
                binding.tvTime.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_grey_light))
                binding.flState.setOnClickListener { }
                binding.flState.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.color_white_dark))
                binding.tvState.setText(R.string.item_slot_state_expired)
                binding.tvState.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_grey_light))
            }
            else -> {
                // Ignore
            }
        }
    }
}

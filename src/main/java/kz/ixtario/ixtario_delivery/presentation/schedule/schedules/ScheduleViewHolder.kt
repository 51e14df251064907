/*
 * Fills one schedule row. Rows flagged as generated show a grey day block with a prompt and button
 * for creating a schedule. Other rows show a green day block with a slot count, an edit icon and a
 * map button. Both branches set every color and visibility because holders are recycled, and
 * leaving one out would carry over the previous row's look.
 */
package kz.ixtario.ixtario_delivery.presentation.schedule.schedules

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.databinding.ItemScheduleBinding
import kz.ixtario.ixtario_delivery.domain.schedule.objects.Schedule
import kz.ixtario.ixtario_delivery.presentation.base.extensions.format
import kz.ixtario.ixtario_delivery.presentation.base.extensions.getQuantityString
import kz.ixtario.ixtario_delivery.presentation.base.extensions.gone
import kz.ixtario.ixtario_delivery.presentation.base.extensions.visible

class ScheduleViewHolder(
    private val binding: ItemScheduleBinding,
    private val onSelectHubsClicked: (Schedule) -> Unit,
    private val onEditSlotsClicked: (Schedule) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Schedule) {
        with(binding) {
            // A null day clears both day labels instead of leaving a recycled value.
            tvMonthDay.text = item.day?.format("d")


            tvWeekDay.text = item.day?.format("E")
            // isGenerated is nullable; null is treated the same as false and takes the else
            // branch.
            if (item.isGenerated == true) {
                llDay.setBackgroundColor(ContextCompat.getColor(root.context, R.color.color_white_dark))
                tvMonthDay.setTextColor(ContextCompat.getColor(root.context, R.color.color_grey))
                tvWeekDay.setTextColor(ContextCompat.getColor(root.context, R.color.color_grey))

                tvNoSchedule.visible()
                ibNewSchedule.visible()

                tvHub.gone()
                ivEdit.gone()
                flShowMap.gone()
            } else {
                llDay.setBackgroundColor(ContextCompat.getColor(root.context, R.color.color_green_light))
                tvMonthDay.setTextColor(ContextCompat.getColor(root.context, R.color.color_white))
                tvWeekDay.setTextColor(ContextCompat.getColor(root.context, R.color.color_white))

                tvNoSchedule.gone()
                ibNewSchedule.gone()

                tvHub.visible()
                ivEdit.visible()
                flShowMap.visible()

                // Cleared first so that null slots show no stale count; with 3 slots the plural
                // form for 3 is chosen and 3 is passed as the format argument.
                tvHub.text = null
                item.slots?.size?.let {
                    tvHub.text = getQuantityString(R.plurals.item_schedule_slots, it, it)
                }

                // The edit listener is set only on non-generated rows, and generated rows hide
                // ivEdit.
                ivEdit.setOnClickListener { onEditSlotsClicked.invoke(item) }
            }

            // Both buttons open hub selection, and their listeners are set on every bind whatever
            // the flag.
            ibNewSchedule.setOnClickListener { onSelectHubsClicked.invoke(item) }
            ibShowMap.setOnClickListener { onSelectHubsClicked.invoke(item) }
        }
    }

}

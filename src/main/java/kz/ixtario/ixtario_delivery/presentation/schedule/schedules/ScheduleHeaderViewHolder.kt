/*
 * Holds one schedule section header row. bind puts the given title in its text view, and a
 * recycled holder simply receives the new title.
 */
package kz.ixtario.ixtario_delivery.presentation.schedule.schedules

import androidx.recyclerview.widget.RecyclerView
import kz.ixtario.ixtario_delivery.databinding.ItemScheduleHeaderBinding

class ScheduleHeaderViewHolder(
    private val binding: ItemScheduleHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(title: String) {
        binding.tvHeader.text = title
    }
}

/*
 * Wraps an inflated divider row view; it carries no bound data.
 */
package kz.ixtario.ixtario_delivery.presentation.balance.order_detail

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class DividerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

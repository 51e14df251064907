/*
 * Resolves string and plural resources inside a ViewHolder through its itemView's resources, so
 * adapters can build text without holding a Context.
 */
package kz.ixtario.ixtario_delivery.presentation.base.extensions

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.ViewHolder.getString(@StringRes resId: Int) : String = itemView.resources.getString(resId)

fun RecyclerView.ViewHolder.getString(@StringRes resId: Int, vararg formatArgs: Any?): String = itemView.resources.getString(resId, *formatArgs)

/**
 * quantity picks the plural form, and formatArgs fill its placeholders.
 */
fun RecyclerView.ViewHolder.getQuantityString(@PluralsRes resId: Int,quantity: Int, vararg formatArgs: Any?): String = itemView.resources.getQuantityString(resId, quantity, *formatArgs)

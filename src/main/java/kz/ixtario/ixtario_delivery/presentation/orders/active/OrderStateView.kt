/*
 * Draws a five-stage delivery progress bar from a state string: accepted, awaited in restaurant,
 * picked up, arrived, delivered. The layout is inflated into this LinearLayout once, and its
 * icons, state dots, connector lines and labels are cached in fields. setState then recolours and
 * resizes them so that every stage up to the current one is green and later stages are grey. The
 * small vararg helpers apply one colour, drawable or size to a group of views. setState may be
 * called repeatedly, and each call replaces the previous look only for recognised states.
 */
package kz.ixtario.ixtario_delivery.presentation.orders.active

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.presentation.base.extensions.dpToPx

/**
 * Only the two-argument constructor exists, so the view can be inflated from XML but not built in
 * code from a context alone.
 */
class OrderStateView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    // The layout has to be inflated before the child views below are looked up
    init {
        LayoutInflater.from(context).inflate(R.layout.view_order_state, this)
    }

    /**
     * The fields form parallel groups: one icon, one state dot and one label for each stage, plus
     * one connector line for each pair of neighbouring stages, four in all.
     */
    private val ivAccepted: ImageView = findViewById(R.id.ivAccepted)
    private val ivAwaitedInRestaurant: ImageView = findViewById(R.id.ivAwaitedInRestaurant)
    private val ivPickedUp: ImageView = findViewById(R.id.ivPickedUp)
    private val ivArrivedToClient: ImageView = findViewById(R.id.ivArrivedToClient)
    private val ivDelivered: ImageView = findViewById(R.id.ivDelivered)
    private val viewStateAccepted: View = findViewById(R.id.viewStateAccepted)
    private val viewStateAwaitedInRestaurant: View = findViewById(R.id.viewStateAwaitedInRestaurant)
    private val viewStatePickedUp: View = findViewById(R.id.viewStatePickedUp)
    private val viewStateArrivedToClient: View = findViewById(R.id.viewStateArrivedToClient)
    private val viewStateDelivered: View = findViewById(R.id.viewStateDelivered)
    private val viewAcceptedToAwaitedInRestaurant: View = findViewById(R.id.viewAcceptedToAwaitedInRestaurant)
    private val viewAwaitedInRestaurantToPickedUp: View = findViewById(R.id.viewAwaitedInRestaurantToPickedUp)
    private val viewPickedUpToArrivedToClient: View = findViewById(R.id.viewPickedUpToArrivedToClient)
    private val viewArrivedToClientToDelivered: View = findViewById(R.id.viewArrivedToClientToDelivered)
    private val tvAccepted: TextView = findViewById(R.id.tvAccepted)
    private val tvAwaitedInRestaurant: TextView = findViewById(R.id.tvAwaitedInRestaurant)
    private val tvPickedUp: TextView = findViewById(R.id.tvPickedUp)
    private val tvArrivedToClient: TextView = findViewById(R.id.tvArrivedToClient)
    private val tvDelivered: TextView = findViewById(R.id.tvDelivered)

    /**
     * The return flag only swaps the texts of the last two labels; the colours depend on state
     * alone. A null or unrecognised state matches no branch, so the labels are updated but colours
     * and sizes keep whatever the previous call or the layout set.
     */
    fun setState(state: String?, orderReturnSeemsToBeRequested: Boolean) {
        if (orderReturnSeemsToBeRequested) {
            tvArrivedToClient.text = context.getString(R.string.order_item_state_title_arrived_to_return)
            tvDelivered.text = context.getString(R.string.order_item_state_title_returned)
        } else {
            tvArrivedToClient.text = context.getString(R.string.order_item_state_title_arrived_to_client)
            tvDelivered.text = context.getString(R.string.order_item_state_title_delivered)
        }
        when (state) {
            "accepted" -> {
                // Each branch follows one pattern. Stages up to and including the current one are
                // green with the active dot shape, and later ones are grey with the inactive
                // shape. Only the current dot is enlarged, and a connector is green only when both
                // stages it joins are reached.
                setColorFilter(R.color.color_green, ivAccepted)
                setColorFilter(R.color.color_grey_light, ivAwaitedInRestaurant, ivPickedUp, ivArrivedToClient, ivDelivered)

                setBackgroundResource(R.drawable.shp_order_state_active, viewStateAccepted)
                setBackgroundResource(R.drawable.shp_order_state_inactive, viewStateAwaitedInRestaurant, viewStatePickedUp, viewStateArrivedToClient, viewStateDelivered)

                // The current stage's dot grows to 16dp while every other dot is set to 12dp, so a
                // dot enlarged by an earlier call shrinks back.
                setSize(16, viewStateAccepted)
                setSize(12, viewStateAwaitedInRestaurant, viewStatePickedUp, viewStateArrivedToClient, viewStateDelivered)

                setBackgroundColor(R.color.color_white_dark, viewAcceptedToAwaitedInRestaurant, viewAwaitedInRestaurantToPickedUp, viewPickedUpToArrivedToClient, viewArrivedToClientToDelivered)

                setTextColor(R.color.color_green, tvAccepted)
                setTextColor(R.color.color_grey_light, tvAwaitedInRestaurant, tvPickedUp, tvArrivedToClient, tvDelivered)
            }

            "awaited_in_restaurant" -> {
                // For example, here the first two stages are green and the 16dp dot sits on the
                // second stage. The single connector between them is green, and the other three
                // connectors keep the light colour.
                setColorFilter(R.color.color_green, ivAccepted, ivAwaitedInRestaurant)
                setColorFilter(R.color.color_grey_light, ivPickedUp, ivArrivedToClient, ivDelivered)

                setBackgroundResource(R.drawable.shp_order_state_active, viewStateAccepted, viewStateAwaitedInRestaurant)
                setBackgroundResource(R.drawable.shp_order_state_inactive, viewStatePickedUp, viewStateArrivedToClient, viewStateDelivered)

                setSize(16, viewStateAwaitedInRestaurant)
                setSize(12, viewStateAccepted, viewStatePickedUp, viewStateArrivedToClient, viewStateDelivered)

                setBackgroundColor(R.color.color_green, viewAcceptedToAwaitedInRestaurant)
                setBackgroundColor(R.color.color_white_dark, viewAwaitedInRestaurantToPickedUp, viewPickedUpToArrivedToClient, viewArrivedToClientToDelivered)

                setTextColor(R.color.color_green, tvAccepted, tvAwaitedInRestaurant)
                setTextColor(R.color.color_grey_light, tvPickedUp, tvArrivedToClient, tvDelivered)
            }

            "picked_up", "destination_changed" -> {
                setColorFilter(R.color.color_green, ivAccepted, ivAwaitedInRestaurant, ivPickedUp)
                setColorFilter(R.color.color_grey_light, ivArrivedToClient, ivDelivered)

                setBackgroundResource(R.drawable.shp_order_state_active, viewStateAccepted, viewStateAwaitedInRestaurant, viewStatePickedUp)
                setBackgroundResource(R.drawable.shp_order_state_inactive, viewStateArrivedToClient, viewStateDelivered)

                setSize(16, viewStatePickedUp)
                setSize(12, viewStateAccepted, viewStateAwaitedInRestaurant, viewStateArrivedToClient, viewStateDelivered)

                setBackgroundColor(R.color.color_green, viewAcceptedToAwaitedInRestaurant, viewAwaitedInRestaurantToPickedUp)
                setBackgroundColor(R.color.color_white_dark, viewPickedUpToArrivedToClient, viewArrivedToClientToDelivered)

                setTextColor(R.color.color_green, tvAccepted, tvAwaitedInRestaurant, tvPickedUp)
                setTextColor(R.color.color_grey_light, tvArrivedToClient, tvDelivered)
            }

            "arrived_to_client" -> {
                setColorFilter(R.color.color_green, ivAccepted, ivAwaitedInRestaurant, ivPickedUp, ivArrivedToClient)
                setColorFilter(R.color.color_grey_light, ivDelivered)

                setBackgroundResource(R.drawable.shp_order_state_active, viewStateAccepted, viewStateAwaitedInRestaurant, viewStatePickedUp, viewStateArrivedToClient)
                setBackgroundResource(R.drawable.shp_order_state_inactive, viewStateDelivered)

                setSize(16, viewStateArrivedToClient)
                setSize(12, viewStateAccepted, viewStateAwaitedInRestaurant, viewStatePickedUp, viewStateDelivered)

                setBackgroundColor(R.color.color_green, viewAcceptedToAwaitedInRestaurant, viewAwaitedInRestaurantToPickedUp, viewPickedUpToArrivedToClient)
                setBackgroundColor(R.color.color_white_dark, viewArrivedToClientToDelivered)

                setTextColor(R.color.color_green, tvAccepted, tvAwaitedInRestaurant, tvPickedUp, tvArrivedToClient)
                setTextColor(R.color.color_grey_light, tvDelivered)
            }

            "delivered" -> {
                // Every stage is reached, so each group gets only the green or active value, which
                // still overwrites any grey left by an earlier call.
                setColorFilter(R.color.color_green, ivAccepted, ivAwaitedInRestaurant, ivPickedUp, ivArrivedToClient, ivDelivered)

                setBackgroundResource(R.drawable.shp_order_state_active, viewStateAccepted, viewStateAwaitedInRestaurant, viewStatePickedUp, viewStateArrivedToClient, viewStateDelivered)

                setSize(16, viewStateDelivered)
                setSize(12, viewStateAccepted, viewStateAwaitedInRestaurant, viewStatePickedUp, viewStateArrivedToClient)

                setBackgroundColor(R.color.color_green, viewAcceptedToAwaitedInRestaurant, viewAwaitedInRestaurantToPickedUp, viewPickedUpToArrivedToClient, viewArrivedToClientToDelivered)

                setTextColor(R.color.color_green, tvAccepted, tvAwaitedInRestaurant, tvPickedUp, tvArrivedToClient, tvDelivered)
            }
        }
    }

    /**
     * Tints each icon with the resolved colour; the colour resource is looked up again for every
     * view in the list.
     */
    private fun setColorFilter(@ColorRes id: Int, vararg list: ImageView) {
        list.forEach {
            it.setColorFilter(ContextCompat.getColor(context, id))
        }
    }

    /**
     * Used for the state dots, whose active and inactive looks are drawable shapes rather than
     * plain colours.
     */
    private fun setBackgroundResource(@DrawableRes id: Int, vararg list: View) {
        list.forEach {
            it.setBackgroundResource(id)
        }
    }

    /**
     * Sets width and height to the same dp value converted to pixels, so 16 gives the dot a square
     * box 16dp on each side. Reassigning layoutParams is what makes the new size take effect,
     * since setting them requests a new layout pass; editing the fields alone would not.
     */
    private fun setSize(size: Int, vararg list: View) {
        list.forEach {
            val layoutParams = it.layoutParams
            layoutParams.width = size.dpToPx().toInt()
            layoutParams.height = size.dpToPx().toInt()
            it.layoutParams = layoutParams
        }
    }

    /**
     * Gives each connector a solid colour background in place of whatever background it had.
     */
    private fun setBackgroundColor(@ColorRes id: Int, vararg list: View) {
        list.forEach {
            it.setBackgroundColor(ContextCompat.getColor(context, id))
        }
    }

    /**
     * Colours the stage labels; their texts are set at the top of setState.
     */
    private fun setTextColor(@ColorRes id: Int, vararg list: TextView) {
        list.forEach {
            it.setTextColor(ContextCompat.getColor(context, id))
        }
    }
}

/*
 * Fills one row of the active orders list from an ActiveOrder and sends the row's taps back to the
 * owner through the lambdas passed to the constructor. bind() first hides every optional section,
 * then runs one initializer per section, in order. Each initializer picks its texts, icons and
 * visibility from the order's state string and from orderReturnSeemsToBeRequested(). The views are
 * reused across binds, so each section either writes every field it shows or relies on the hiding
 * done first. setActive() and setInactive() only toggle the overlay, and bind() hides it again, so
 * they must be called after bind().
 */
package kz.ixtario.ixtario_delivery.presentation.orders.active

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import kz.ixtario.ixtario_delivery.AppRemoteConfigs
import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.databinding.ItemActiveOrderBinding
import kz.ixtario.ixtario_delivery.domain.orders.objects.ActiveOrder
import kz.ixtario.ixtario_delivery.presentation.base.extensions.format
import kz.ixtario.ixtario_delivery.presentation.base.extensions.getString
import kz.ixtario.ixtario_delivery.presentation.base.extensions.gone
import kz.ixtario.ixtario_delivery.presentation.base.extensions.visible

/**
 * Each lambda gets the bound ActiveOrder. The lambdas are held for the holder's lifetime, and
 * every bind() sets fresh click listeners that capture the current item, so a tap never reports an
 * order from an earlier bind.
 */
class ActiveOrderViewHolder(
    private val binding: ItemActiveOrderBinding,
    private val onNavigateClicked: (ActiveOrder) -> Unit,
    private val onNavigateExperimentalClicked: (ActiveOrder) -> Unit,
    private val onCallClicked: (ActiveOrder) -> Unit,
    private val onAcceptClicked: (ActiveOrder) -> Unit,
    private val onNextClicked: (ActiveOrder) -> Unit,
    private val onCancelClicked: (ActiveOrder) -> Unit,
    private val onDetailsClicked: (ActiveOrder) -> Unit,
    private val onOrderNumberCopyClicked: (ActiveOrder) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Hides the overlay but leaves the click listener that setInactive() set; the overlay is
     * hidden, so that listener no longer matters.
     */
    fun setActive() {
        binding.flInactive.gone()
    }

    /**
     * Call this after bind(), because setupVisibility() inside bind() hides the overlay again.
     */
    fun setInactive() {
        with(binding) {
            flInactive.visible()
            // Empty listener makes the overlay consume clicks
            flInactive.setOnClickListener { }
        }
    }

    /**
     * The order of these calls matters. setupVisibility() must run first, because later steps show
     * only the sections they need and count on the rest already being hidden.
     * initializeAddressExperimental() must run after initializeAddress(), because it can overwrite
     * tvCallToAction for assigned and reassigned orders.
     */
    fun bind(item: ActiveOrder) {
        setupVisibility()
        initializeBackground(item)
        initializeOrderBaseInfo(item)
        initializeStateSlider(item)
        initializeAddress(item)
        initializeAddressExperimental(item)
        initializePaymentInfo(item)
        initializePartnerInfo(item)
        initializeComment(item)
        initializePerson(item)
        initializeActionButtons(item)
    }

    /**
     * Nothing here hides the views. When the condition fails, they stay hidden from
     * setupVisibility(), which is what keeps a recycled row from showing an earlier partner name.
     */
    private fun initializePartnerInfo(item: ActiveOrder) {
        binding.run {
            // The restaurant title appears only while carrying the order to the client and not on
            // a return. A null or empty partner name leaves it hidden.
            if (item.orderReturnSeemsToBeRequested().not() &&
                (item.state == "arrived_to_client" || item.state == "picked_up")) {
                // The takeIf filter skips both null and "", so the title and its divider are only
                // shown when there is a name to put in them.
                item.partnerName.takeIf { !it.isNullOrEmpty() }?.let {
                    tvRestaurantTitle.text = item.partnerName
                    tvRestaurantTitle.visible()
                    dividerRestaurant.visible()
                }
            }
        }
    }

    /**
     * Resets the row to its bare state before each bind. tvOrderState and tvStateReturn are not in
     * this list; initializeOrderBaseInfo() and initializeStateSlider() set their visibility in
     * every branch instead.
     */
    private fun setupVisibility() {
        with(binding) {
            flNewOrderBackground.gone()
            clBaseInfo.gone()
            dividerBaseInfo.gone()
            orderStateView.gone()
            tvStateTime.gone()
            dividerState.gone()
            clAddress.gone()
            dividerAddress.gone()
            clAddressExperimental.gone()
            dividerAddressExperimental.gone()
            clPayment.gone()
            dividerPayment.gone()
            clComment.gone()
            dividerComment.gone()
            clPerson.gone()
            dividerPerson.gone()
            btnAction.gone()
            btnCancelOrder.gone()
            btnOrderDetails.gone()
            flInactive.gone()
            tvRestaurantTitle.gone()
            dividerRestaurant.gone()
        }
    }

    /**
     * The highlighted background marks orders in the "assigned" and "reassigned" states. Every
     * other state string, including unknown ones, takes the else branch and hides it.
     */
    private fun initializeBackground(item: ActiveOrder) {
        with(binding) {
            when(item.state) {
                "assigned",
                "reassigned" -> {
                    flNewOrderBackground.visible()
                }
                else -> {
                    flNewOrderBackground.gone()
                }
            }
        }
    }

    /**
     * The header is shown for every state. Only the wording of the order id and the state label
     * varies.
     */
    private fun initializeOrderBaseInfo(item: ActiveOrder) {
        with(binding) {
            clBaseInfo.visible()
            // An unknown state string, as well as "assigned" and "reassigned", falls to the else
            // branch and hides the label, so no stale text is left from a recycled row.
            when(item.state) {
                "assigned",
                "reassigned" -> {
                    tvOrderId.text = getString(R.string.order_item_client_new_id, item.clientOrderCode)
                }
                else -> {
                    tvOrderId.text = getString(R.string.order_item_client_id, item.clientOrderCode)
                }
            }
            when(item.state) {
                "accepted" -> {
                    tvOrderState.text = getString(R.string.order_item_state_accepted)
                    tvOrderState.visible()
                }
                "awaited_in_restaurant" -> {
                    tvOrderState.text = getString(R.string.order_item_state_awaited_in_restaurant)
                    tvOrderState.visible()
                }
                "picked_up" -> {
                    tvOrderState.text = getString(R.string.order_item_state_picked_up)
                    tvOrderState.visible()
                }
                "destination_changed" -> {
                    tvOrderState.text = getString(R.string.order_item_state_destination_changed)
                    tvOrderState.visible()
                }
                "arrived_to_client" -> {
                    // The same state gets different wording when orderReturnSeemsToBeRequested()
                    // is true. For example, "arrived_to_client" on a return reads as arriving to
                    // return rather than arriving at the client.
                    tvOrderState.text = if (item.orderReturnSeemsToBeRequested()) getString(R.string.order_item_state_arrived_to_return) else getString(R.string.order_item_state_arrived_to_client)
                    tvOrderState.visible()
                }
                "delivered" -> {
                    tvOrderState.text = if (item.orderReturnSeemsToBeRequested()) getString(R.string.order_item_state_returned) else getString(R.string.order_item_state_delivered)
                    tvOrderState.visible()
                }
                else -> {
                    tvOrderState.gone()
                }
            }
            dividerBaseInfo.visible()
        }
    }

    /**
     * Shows the progress view for every state except the new-order ones. Beneath it goes either a
     * ready-time or arrival-time line, or a return notice.
     */
    private fun initializeStateSlider(item: ActiveOrder) {
        with(binding) {
            when(item.state) {
                "assigned",
                "reassigned" -> {
                    orderStateView.gone()
                    tvStateTime.gone()
                    dividerState.gone()
                    tvStateReturn.gone()
                }
                else -> {
                    orderStateView.visible()
                    // The return flag goes to the view with the state, so the view can draw the
                    // return path.
                    orderStateView.setState(item.state, item.orderReturnSeemsToBeRequested())
                    // On a return no time is shown. The return notice stays up until the state
                    // reaches "delivered", where it is hidden.
                    if (item.orderReturnSeemsToBeRequested()) {
                        tvStateTime.gone()
                        if (item.state == "delivered") {
                            tvStateReturn.gone()
                        } else {
                            tvStateReturn.visible()
                        }
                    } else {
                        // "destination_changed" and unknown states match no branch here, so
                        // tvStateTime stays hidden from setupVisibility(). Only the two timed
                        // branches show it, and then only when their timestamp is non-null.
                        when(item.state) {
                            "accepted",
                            "awaited_in_restaurant" -> {
                                if (item.willBeReadyAt == null) {
                                    tvStateTime.gone()
                                } else {
                                    tvStateTime.text = getString(
                                        R.string.order_item_will_be_ready_time,
                                        item.willBeReadyAt!!.format("HH:mm")
                                    )
                                    tvStateTime.visible()
                                }
                            }
                            "picked_up",
                            "arrived_to_client" -> {
                                if (item.atClient == null) {
                                    tvStateTime.gone()
                                } else {
                                    tvStateTime.text = getString(
                                        R.string.order_item_at_client_time,
                                        item.atClient!!.format("HH:mm")
                                    )
                                    tvStateTime.visible()
                                }
                            }
                            "delivered" -> {
                                tvStateTime.gone()
                            }
                        }
                        // Hidden in every non-return case, since this view is not part of
                        // setupVisibility() and would otherwise keep the value from an earlier
                        // bind.
                        tvStateReturn.gone()
                    }
                    dividerState.visible()
                }
            }

        }
    }

    /**
     * States with no branch in this when leave tvCallToAction with whatever an earlier bind wrote.
     */
    private fun initializeAddress(item: ActiveOrder) {
        with(binding) {
            clAddress.visible()
            when(item.state) {
                "accepted" -> {
                    tvCallToAction.text = getString(R.string.order_item_call_to_action_to_restaurant)
                }
                "awaited_in_restaurant" -> {
                    tvCallToAction.text = getString(R.string.order_item_call_to_action_pick_up)
                }
                "picked_up" -> {
                    tvCallToAction.text = getString(R.string.order_item_call_to_action_to_client)
                }
                "destination_changed" -> {
                    tvCallToAction.text = getString(R.string.order_item_call_to_action_to_client)
                }
                "assigned" -> {
                    tvCallToAction.text = getString(R.string.order_item_call_to_action_accept)
                }
                "reassigned" -> {
                    tvCallToAction.text = getString(R.string.order_item_call_to_action_accept)
                }
                "arrived_to_client" -> {
                    tvCallToAction.text = if (item.orderReturnSeemsToBeRequested()) getString(R.string.order_item_call_to_action_return) else getString(R.string.order_item_call_to_action_deliver)
                }
                "delivered" -> {
                    tvCallToAction.text = if (item.orderReturnSeemsToBeRequested()) getString(R.string.order_item_call_to_action_returned) else getString(R.string.order_item_call_to_action_delivered)
                }
            }
            // The return check comes after the pickup states in this condition, so a return order
            // in "picked_up", "arrived_to_client" or "delivered" still shows the partner's address
            // and name, not the client's.
            if (item.state == "assigned" ||
                item.state == "reassigned" ||
                item.state == "accepted" ||
                item.state == "awaited_in_restaurant" ||
                item.orderReturnSeemsToBeRequested()
            ) {
                tvDistance.gone()
                ivAddress.setImageResource(R.drawable.ic_state_awaited_in_restaurant)
                tvPartner.text = item.partnerName
                tvPartner.visible()
                tvAddress.text = item.addressFrom
                tvAddressComment.text = item.vendorAddressComment
            } else if (item.state == "picked_up" ||
                item.state == "arrived_to_client" ||
                item.state == "delivered"
            ) {
                // clientDistance is divided by 1000f before formatting. For example, 2450 becomes
                // 2.45f, which the distance string then formats.
                if (item.clientDistance == null) {
                    tvDistance.gone()
                } else {
                    val distance = item.clientDistance!! / 1000f
                    tvDistance.text = getString(R.string.order_item_distance, distance)
                    tvDistance.visible()
                }
                ivAddress.setImageResource(R.drawable.ic_state_arrived_to_client)
                tvPartner.gone()
                tvAddress.text = item.addressTo
                tvAddressComment.text = item.deliveryAddressComment
            } else if (item.state == "destination_changed") {
                tvDistance.gone()
                ivAddress.setImageResource(R.drawable.ic_state_arrived_to_client)
                tvPartner.gone()
                tvAddress.text = item.addressTo
                tvAddressComment.text = item.deliveryAddressComment
            }
            // Set for every state, so the navigation icon always reports the item from the latest
            // bind.
            ivAddressNavigation.setOnClickListener { onNavigateClicked(item) }
            dividerAddress.visible()
        }
    }

    /**
     * A second address block that shows the delivery address before the order is accepted. It
     * appears only when the remote config flag is on and the state is "assigned" or "reassigned".
     */
    private fun initializeAddressExperimental(item: ActiveOrder) {
        // Read on every bind, so a change in the flag shows up the next time the row is bound.
        val isShowEnabled = AppRemoteConfigs.isShowDeliveryAddressWhenOrderAssignedEnabled
        with(binding) {
            if (isShowEnabled && (item.state == "assigned" ||
                        item.state == "reassigned")
            ) {
                clAddressExperimental.visible()
                dividerAddressExperimental.visible()
                // Overrides the accept wording that initializeAddress() set just before. That is
                // why bind() calls this method second.
                tvCallToAction.text = getString(R.string.order_item_call_to_action_accept_experimental)
                if (item.clientDistance == null) {
                    tvDistanceExperimental.gone()
                } else {
                    // Same conversion as in initializeAddress(): for example, 800 becomes 0.8f.
                    val distance = item.clientDistance!! / 1000f
                    tvDistanceExperimental.text = getString(R.string.order_item_distance, distance)
                    tvDistanceExperimental.visible()
                }
                tvAddressExperimental.text = item.addressTo
                tvAddressCommentExperimental.text = item.deliveryAddressComment
                ivAddressNavigationExperimental.setOnClickListener {
                    onNavigateExperimentalClicked.invoke(item)
                }
            } else {
                clAddressExperimental.gone()
                dividerAddressExperimental.gone()
            }
        }
    }


    /**
     * On a return the whole payment block stays hidden from setupVisibility(), and neither payment
     * helper runs.
     */
    private fun initializePaymentInfo(item: ActiveOrder) {
        if (!item.orderReturnSeemsToBeRequested()) {
            binding.run {
                clPayment.visible()
                dividerPayment.visible()
                // Cleared first, so a branch that writes nothing leaves no text of an earlier bind.
                tvPaymentHint.text = ""
                tvPaymentSum.text = ""
                // The comparison ignores case, so "CASH" and "Cash" take the cash branch. A null
                // paymentType compares as unequal and goes to the cashless branch.
                if (item.paymentType.equals("cash", true)) {
                    initializeCashPaymentInfo(item)
                } else {
                    initializeCashlessPaymentInfo(item)
                }
            }
        }
    }

    /**
     * Which amount is shown depends on the stage. Before pickup it is amountToPartner; after
     * pickup it is amountFromClient. New orders get only a fixed hint, and "delivered",
     * "destination_changed" and unknown states keep the texts cleared by the caller.
     */
    private fun initializeCashPaymentInfo(item: ActiveOrder) {
        with(binding) {
            when(item.state) {
                "accepted",
                "awaited_in_restaurant" -> {
                    // The amount string is parsed and rounded before the check. "1250.6" becomes
                    // 1251 and is shown, "0.4" rounds to 0 and shows nothing, and a null or
                    // unparsable string counts as 0. When the check passes, the !! below cannot
                    // fail, because the parse just succeeded.
                    if ((item.amountToPartner?.toDoubleOrNull()?.roundToInt() ?: 0) > 0) {
                        tvPaymentHint.text = getString(R.string.order_item_payment_info_pay)
                        tvPaymentHint.setTextColor(ContextCompat.getColor(tvPaymentHint.context, R.color.color_grey_light))
                        tvPaymentSum.text = getString(R.string.order_item_payment_info_sum, item.amountToPartner!!.toDouble().roundToInt())
                    }
                }
                "picked_up",
                "arrived_to_client" -> {
                    if ((item.amountFromClient?.toDoubleOrNull()?.roundToInt() ?: 0) > 0) {
                        tvPaymentHint.text = getString(R.string.order_item_payment_info_receive)
                        tvPaymentHint.setTextColor(ContextCompat.getColor(tvPaymentHint.context, R.color.color_grey_light))
                        tvPaymentSum.text = getString(R.string.order_item_payment_info_sum, item.amountFromClient!!.toDouble().roundToInt())
                    }
                }
                "assigned",
                "reassigned" -> {
                    // New orders always get the payment-type hint, in green, whatever the amounts.
                    // Other branches reset the colour to grey, so a recycled row never keeps this
                    // green.
                    tvPaymentHint.text = getString(R.string.order_item_payment_info_payment)
                    tvPaymentHint.setTextColor(ContextCompat.getColor(tvPaymentHint.context, R.color.color_green))
                    tvPaymentSum.text = getString(R.string.order_item_payment_info_from_client_hint_cash)
                }
                "delivered" -> {

                }
            }
        }
    }

    /**
     * New cashless orders get the fixed cashless hint. Every other state shows totalPrice when it
     * rounds to more than zero; otherwise both texts stay cleared.
     */
    private fun initializeCashlessPaymentInfo(item: ActiveOrder) {
        with(binding) {
            if (item.state == "assigned" ||
                item.state == "reassigned"
            ) {
                tvPaymentHint.text = getString(R.string.order_item_payment_info_payment)
                tvPaymentHint.setTextColor(ContextCompat.getColor(tvPaymentHint.context, R.color.color_green))
                tvPaymentSum.text = getString(R.string.order_item_payment_info_from_client_hint_cash_less)
            } else {
                // Same parse-and-round test as the cash amounts: "0.3" rounds to 0, so nothing is
                // shown, while "15.5" rounds to 16.
                if ((item.totalPrice?.toDoubleOrNull()?.roundToInt() ?: 0) > 0) {
                    tvPaymentHint.text = getString(R.string.order_item_payment_info_from_client_hint_cash_less)
                    tvPaymentHint.setTextColor(ContextCompat.getColor(tvPaymentHint.context, R.color.color_grey_light))
                    tvPaymentSum.text = getString(R.string.order_item_payment_info_sum, item.totalPrice!!.toDouble().roundToInt())
                }
            }
        }
    }

    /**
     * Both branches set visibility explicitly, although setupVisibility() has already hidden the
     * block.
     */
    private fun initializeComment(item: ActiveOrder) {
        with(binding) {
            if (item.state == "assigned" ||
                item.state == "reassigned")
            {
                clComment.gone()
                dividerComment.gone()
            } else {
                // Both null and "" hide the comment block, so an empty box is never shown.
                if (item.comment.isNullOrEmpty()) {
                    clComment.gone()
                    dividerComment.gone()
                } else {
                    clComment.visible()
                    dividerComment.visible()
                    tvComment.text = item.comment
                }
            }
        }
    }

    /**
     * Picks whose contact to show. The partner is shown before pickup and on returns, the client
     * after pickup. The call icon reports the item either way, and the owner decides which number
     * to dial.
     */
    private fun initializePerson(item: ActiveOrder) {
        with(binding) {
            // Branch order decides the outcome. New orders are checked first, so the return flag
            // never applies to them. The return check comes before the pickup states, so a
            // returned "picked_up" order shows the partner.
            when {
                item.state == "assigned" ||
                item.state == "reassigned" -> {
                    clPerson.gone()
                    dividerPerson.gone()
                    // Replaces the earlier listener, so a hidden call icon on a recycled row
                    // cannot fire a call for a previous order.
                    ivPersonCall.setOnClickListener { }
                }
                // A state outside every branch, such as an unknown string, matches nothing, and
                // the block stays hidden from setupVisibility().
                item.state == "accepted" ||
                item.state == "awaited_in_restaurant" ||
                item.orderReturnSeemsToBeRequested() -> {
                    clPerson.visible()
                    dividerPerson.visible()
                    tvPersonHint.text = getString(R.string.order_item_person_hint_partner)
                    tvPerson.text = getString(R.string.order_item_person_name_and_phone, item.partnerName, item.partnerPhone)
                    ivPersonCall.setOnClickListener { onCallClicked(item) }
                }
                item.state == "picked_up" ||
                item.state == "arrived_to_client" ||
                item.state == "delivered" ||
                item.state == "destination_changed" -> {
                    clPerson.visible()
                    dividerPerson.visible()
                    tvPersonHint.text = getString(R.string.order_item_person_hint_client)
                    tvPerson.text = getString(R.string.order_item_person_name_and_phone, item.clientName, item.clientPhone)
                    ivPersonCall.setOnClickListener { onCallClicked(item) }
                }
            }
        }
    }

    /**
     * Sets the main button's label and callback for each state. onAcceptClicked is used for new
     * orders and onNextClicked for every later step. Cancelling is offered only up to "accepted".
     */
    private fun initializeActionButtons(item: ActiveOrder) {
        with(binding) {
            // Unknown states match no branch and leave all three buttons hidden from
            // setupVisibility().
            when(item.state) {
                "assigned" -> {
                    btnAction.text = getString(R.string.order_item_status_button_accept)
                    btnAction.setOnClickListener { onAcceptClicked(item) }
                    btnAction.visible()
                    btnCancelOrder.visible()
                    btnOrderDetails.gone()
                }
                "reassigned" -> {
                    btnAction.text = getString(R.string.order_item_status_button_accept)
                    btnAction.setOnClickListener { onAcceptClicked(item) }
                    btnAction.visible()
                    btnCancelOrder.visible()
                    btnOrderDetails.gone()
                }
                "accepted" -> {
                    btnAction.text = getString(R.string.order_item_status_button_awaited_in_restaurant)
                    btnAction.setOnClickListener { onNextClicked(item) }
                    btnAction.visible()
                    btnCancelOrder.visible()
                    btnOrderDetails.visible()
                }
                "awaited_in_restaurant" -> {
                    btnAction.text = getString(R.string.order_item_status_button_picked_up)
                    btnAction.setOnClickListener { onNextClicked(item) }
                    btnAction.visible()
                    btnCancelOrder.gone()
                    btnOrderDetails.visible()
                }
                "picked_up" -> {
                    btnAction.text =  if (item.orderReturnSeemsToBeRequested()) getString(R.string.order_item_status_button_arrived_to_return) else getString(R.string.order_item_status_button_arrived_to_client)
                    btnAction.setOnClickListener { onNextClicked(item) }
                    btnAction.visible()
                    btnCancelOrder.gone()
                    btnOrderDetails.visible()
                }
                "arrived_to_client" -> {
                    btnAction.text = if (item.orderReturnSeemsToBeRequested()) getString(R.string.order_item_status_button_returned) else getString(R.string.order_item_status_button_delivered)
                    btnAction.setOnClickListener { onNextClicked(item) }
                    btnAction.visible()
                    btnCancelOrder.gone()
                    btnOrderDetails.visible()
                }
                "destination_changed" -> {
                    btnAction.text =  if (item.orderReturnSeemsToBeRequested()) getString(R.string.order_item_status_button_arrived_to_return) else getString(R.string.order_item_status_button_arrived_to_client)
                    btnAction.setOnClickListener { onNextClicked(item) }
                    btnAction.visible()
                    btnCancelOrder.gone()
                    btnOrderDetails.visible()
                }
                "delivered" -> {
                    // Once delivered there is no next step, so only the details button remains.
                    btnAction.gone()
                    btnCancelOrder.gone()
                    btnOrderDetails.visible()
                }
            }
            // These listeners are set on every bind, even while the buttons are hidden, so a later
            // show always reports the current item.
            btnCancelOrder.setOnClickListener { onCancelClicked(item) }
            btnOrderDetails.setOnClickListener { onDetailsClicked(item) }
            // A tap anywhere on the header block invokes onOrderNumberCopyClicked with the item.
            clBaseInfo.setOnClickListener { onOrderNumberCopyClicked(item) }
        }
    }
}

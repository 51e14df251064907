/*
 * Reads one Remote Config flag: whether to show the delivery address once an order is assigned.
 * Each read returns the current active value, and nothing is cached here.
 */
package kz.ixtario.ixtario_delivery

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

/**
 * Flags read from Firebase Remote Config; defaults in res/xml/remote_config_defaults.xml.
 */
object AppRemoteConfigs {

    private const val SHOW_DELIVERY_ADDRESS_WHEN_ORDER_ASSIGNED = "show_delivery_address_when_order_assigned"

    val isShowDeliveryAddressWhenOrderAssignedEnabled: Boolean
        get() = Firebase.remoteConfig.getBoolean(SHOW_DELIVERY_ADDRESS_WHEN_ORDER_ASSIGNED)
}

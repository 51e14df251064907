/*
 * Holds one delivered order for the reports list. Every field is nullable with a null default, so
 * any subset can be given, and payments holds its Payment rows.
 */
package kz.ixtario.ixtario_delivery.domain.reports.objects

import java.util.Date

data class DeliveredOrder(
    val id: Int? = null,
    val clientOrderCode: String? = null,
    val partnerName: String? = null,
    val vendorDistance: String? = null,
    val clientDistance: String? = null,
    val vendorGeometry: String? = null,
    val clientGeometry: String? = null,
    val startedAt: Date? = null,
    val endedAt: Date? = null,
    val payments: List<Payment>? = null,
)

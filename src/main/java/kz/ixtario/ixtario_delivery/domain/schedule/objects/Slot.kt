/*
 * One time slot at a hub, with state text and registered courier count; all fields default to
 * null.
 */
package kz.ixtario.ixtario_delivery.domain.schedule.objects

import java.util.Date

data class Slot(val id: Int? = null,
                val startedAt: Date? = null,
                val endedAt: Date? = null,
                val state: String? = null,
                val hubId: Int? = null,
                val hubTitle: String? = null,
                val registeredCouriers: Int? = null)

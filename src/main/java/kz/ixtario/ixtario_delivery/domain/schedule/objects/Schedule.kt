/*
 * Groups one hub's slots for a day, with a generated flag; all fields default to null.
 */
package kz.ixtario.ixtario_delivery.domain.schedule.objects

import java.util.Date

data class Schedule(val day: Date? = null,
                    val hubId: Int? = null,
                    val hubTitle: String? = null,
                    val slots: List<Slot>? = null,
                    val isGenerated: Boolean? = null)

/*
 * Holds an optional date and working time as text for a WaitingCharge.
 */
package kz.ixtario.ixtario_delivery.domain.reports.objects

data class Description(
        val date: String? = null,
        val workingTime: String? = null
)

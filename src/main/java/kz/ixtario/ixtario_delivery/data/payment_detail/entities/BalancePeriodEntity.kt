/*
 * Income, cash and pay totals for a period, each of which may be null.
 */
package kz.ixtario.ixtario_delivery.data.payment_detail.entities

data class BalancePeriodEntity(
        val income : Double?,
        val cash : Double?,
        val pay : Double?
)

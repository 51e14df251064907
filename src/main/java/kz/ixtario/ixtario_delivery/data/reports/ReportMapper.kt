/*
 * Turns report entities into domain objects for the reports repository. The general report maps
 * each missing number to 0, and toInt() truncates totalIncome toward zero, so 1234.99 becomes
 * 1234. Each paged report copies the count and both page links, then maps every result through a
 * private per-item mapper. A waiting charge always gets a Description, even when the entity has
 * none; its date and workingTime are then null.
 */
package kz.ixtario.ixtario_delivery.data.reports

import javax.inject.Inject
import javax.inject.Singleton

import kz.ixtario.ixtario_delivery.data.PagingEntity
import kz.ixtario.ixtario_delivery.data.reports.entities.DeliveredOrderEntity
import kz.ixtario.ixtario_delivery.data.reports.entities.GeneralReportEntity
import kz.ixtario.ixtario_delivery.data.reports.entities.WaitingChargeEntity
import kz.ixtario.ixtario_delivery.domain.Paging
import kz.ixtario.ixtario_delivery.domain.reports.objects.DeliveredOrder
import kz.ixtario.ixtario_delivery.domain.reports.objects.Description
import kz.ixtario.ixtario_delivery.domain.reports.objects.GeneralReport
import kz.ixtario.ixtario_delivery.domain.reports.objects.Payment
import kz.ixtario.ixtario_delivery.domain.reports.objects.WaitingCharge

/**
 * Has no fields and keeps no state, so the one shared instance can be called from any thread in
 * any order.
 */
@Singleton
class ReportMapper @Inject constructor() {

    /**
     * Mapping general report Entity to domain object
     */
    fun mapGeneralReport(generalReportEntity: GeneralReportEntity) = GeneralReport(
        totalIncome = (generalReportEntity.totalIncome ?: 0.0).toInt(),
        orderPayment = generalReportEntity.orderPayment ?: 0,
        workingTimePayment = generalReportEntity.workingTimePayment ?: 0,
        workingTimeHours = generalReportEntity.workingTimeHours ?: 0,
        numberOfOrders = generalReportEntity.numberOfOrders ?: 0,
        reservation = generalReportEntity.reservation ?: 0
    )

    /**
     * Mapping list of delivered orders entities to Domain object
     */
    fun mapDeliveredOrdersReport(pagingEntity: PagingEntity<DeliveredOrderEntity>) : Paging<DeliveredOrder> {
        // A missing count becomes 0; both page links are copied unchanged.
        val count = pagingEntity.countValue
        val nextPage = pagingEntity.nextPage
        val previousPage = pagingEntity.previousPage
        // A null results list becomes an empty list, so callers never receive null. Order is kept,
        // so three entities give three DeliveredOrder objects in the same order. Inside each
        // order, a null payments list stays null rather than becoming empty.
        val results = pagingEntity.results?.map { mapDeliveredOrder(it) } ?: emptyList()

        // The arguments are positional, so their order must match the Paging constructor's
        // parameters. Swapping nextPage and previousPage would compile but reverse the navigation.
        return Paging(
            count,
            nextPage,
            previousPage,
            results
        )
    }

    /**
     * Mapping One delivered order entity to domain object
     */
    private fun mapDeliveredOrder(deliveredOrderEntity: DeliveredOrderEntity) = DeliveredOrder(
        id = deliveredOrderEntity.id,
        clientOrderCode = deliveredOrderEntity.clientOrderCode,
        partnerName = deliveredOrderEntity.partnerName,
        vendorDistance = deliveredOrderEntity.vendorDistance,
        clientDistance = deliveredOrderEntity.clientDistance,
        vendorGeometry = deliveredOrderEntity.vendorGeometry,
        clientGeometry = deliveredOrderEntity.clientGeometry,
        startedAt = deliveredOrderEntity.startedAt,
        endedAt = deliveredOrderEntity.endedAt,
        payments = deliveredOrderEntity.payments?.map { Payment(
            amount = it.amount,
            title = it.title,
            paymentAction = it.paymentAction
        ) }
    )

    /**
     * Mapping list of Waiting charges entities to paging object
     */
    fun mapWaitingChargeReport(pagingEntity: PagingEntity<WaitingChargeEntity>): Paging<WaitingCharge> {
        // The count is passed through exactly as the entity provides it, the same way as in the
        // delivered-orders mapping.
        val count = pagingEntity.countValue
        val nextPage = pagingEntity.nextPage
        val previousPage = pagingEntity.previousPage
        // The same rule applies here: a null list becomes empty, and each item is mapped in order
        // by mapWaitingCharge.
        val results = pagingEntity.results?.map { mapWaitingCharge(it) } ?: emptyList()

        // The same positional order is needed here: count, nextPage, previousPage, then results.
        return Paging(
            count,
            nextPage,
            previousPage,
            results
        )
    }

    /**
     * Mapping Waiting charge entity to domain object
     */
    private fun mapWaitingCharge(waitingChargeEntity: WaitingChargeEntity) = WaitingCharge(
        amount = waitingChargeEntity.amount,
        paymentType = waitingChargeEntity.paymentType,
        paymentDescription = Description(
            date = waitingChargeEntity.description?.date,
            workingTime = waitingChargeEntity.description?.workingTime
        )
    )
}

/*
 * Requests a courier's paged additional payments, filtered by included and excluded payment type
 * ids and an optional date range. The setters store the courier, page, dates and types in fields,
 * and createObservableObject reads them when it builds the repository call, so they must be set
 * first. setType moves ids between the two type lists, which start with the refund and order bonus
 * ids excluded.
 */
package kz.ixtario.ixtario_delivery.domain.payment_detail.usecases

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

import kz.ixtario.ixtario_delivery.domain.BaseUseCase
import kz.ixtario.ixtario_delivery.domain.PagingNew
import kz.ixtario.ixtario_delivery.domain.payment_detail.BalanceRepository
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.AdditionalPayments
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.AdditionalPaymentsType

class GetAdditionalPaymentsUseCase @Inject constructor(
    @Named("executor_thread") executorThread: Scheduler,
    @Named("ui_thread") uiThread: Scheduler,
    private val paymentDetailRepository: BalanceRepository
) : BaseUseCase<PagingNew<AdditionalPayments>>(executorThread, uiThread) {

    private var courierId: Int = 0
    private var page: Int = 0
    private var typeIds: MutableList<Int> = mutableListOf()
    private val excludedTypeIds: MutableList<Int> = mutableListOf(
        AdditionalPaymentsType.RefundDetails.id,
        AdditionalPaymentsType.OrderBonus.id
    )
    private var startDate: String? = null
    private var endDate: String? = null

    fun setDates(startDate: String, endDate: String) {
        this.startDate = startDate
        this.endDate = endDate
    }

    fun setCourierId(courierId: Int) {
        this.courierId = courierId
    }

    fun setPage(page: Int) {
        this.page = page
    }

    /**
     * OrderBonus or RefundDetails moves that id from the excluded list to the included one.
     * AdditionalPayments moves all included ids back, so setType(OrderBonus) followed by
     * setType(AdditionalPayments) restores the starting lists. Any other type changes nothing.
     */
    fun setType(additionalPaymentsType: AdditionalPaymentsType) {
        when (additionalPaymentsType) {
            AdditionalPaymentsType.OrderBonus, AdditionalPaymentsType.RefundDetails -> {
                typeIds.add(additionalPaymentsType.id)
                excludedTypeIds.remove(additionalPaymentsType.id)
            }
            // Moves every selected type back to the excluded list
            AdditionalPaymentsType.AdditionalPayments -> typeIds.toList()
                .forEach {
                    // The loop runs over the copy made by toList, so typeIds can shrink inside it
                    // without a ConcurrentModificationException.
                    excludedTypeIds.add(it)
                    typeIds.remove(it)
                }
            else -> {
            }
        }
    }


    private companion object {
        const val TypeIdsSeparator = ", "
    }

    /**
     * An empty list is sent as null. Otherwise the ids are joined with ", ", so ids 3 and 5 become
     * "3, 5". Dates that were never set are sent as null.
     */
    override fun createObservableObject(): Observable<PagingNew<AdditionalPayments>> {
        return paymentDetailRepository.getAdditionalPayments(
            courierId,
            if (typeIds.isNotEmpty()) typeIds.joinToString(separator = TypeIdsSeparator) else null,
            if (excludedTypeIds.isNotEmpty()) excludedTypeIds.joinToString(separator = TypeIdsSeparator) else null,
            page,
            startDate,
            endDate
        )
    }
}

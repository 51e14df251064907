/*
 * Fetches a courier's balance, single-order balance detail, paged order, additional-payment and
 * penalty lists, referral data and period balance from the remote API, and converts each raw
 * response into a domain object. Every method follows the same path: call the matching Api method,
 * then map each emitted response. A successful response with a body goes to the matching
 * PaymentDetailMapper function. Any other response throws ApiResponseException wrapping it, which
 * RxJava's map delivers downstream as onError. The class holds no state besides its two injected
 * collaborators.
 */
package kz.ixtario.ixtario_delivery.data.payment_detail

import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import kz.ixtario.ixtario_delivery.data.api.Api
import kz.ixtario.ixtario_delivery.data.api.exceptions.ApiResponseException
import kz.ixtario.ixtario_delivery.domain.PagingNew
import kz.ixtario.ixtario_delivery.domain.payment_detail.BalanceRepository
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.AdditionalPayments
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.Balance
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.BalancePeriod
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.OrderBalance
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.OrderDetailBalance
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.Penalties
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.Referral

/**
 * Scoped as one shared instance per component; it has no mutable fields, so all callers go through
 * the same Api and mapper.
 */
@Singleton
class BalanceDataRepository
@Inject constructor(
    private val api: Api,
    private val paymentDetailMapper: PaymentDetailMapper
) : BalanceRepository {

    // Looks up the balance by courier id and emits one mapped Balance per response the Api
    // observable emits.
    override fun getBalance(courierId: Int): Observable<Balance> {
        return api.getBalance(courierId)
            .map {
                when {
                    // The null check matters: a successful response can still have no body, and
                    // without it the !! below would throw a NullPointerException instead of an
                    // ApiResponseException carrying the response.
                    it.isSuccessful && it.body() != null ->
                        paymentDetailMapper.mapBalance(it.body()!!)
                    else ->
                        throw ApiResponseException(it)
                }
            }
    }

    // Keyed by order id rather than courier id; failure handling matches getBalance.
    override fun getOrderDetailBalance(orderId: Int): Observable<OrderDetailBalance> {
        return api.getBalanceOrderDetail(orderId)
            .map {
                when {
                    it.isSuccessful && it.body() != null ->
                        paymentDetailMapper.mapBalanceOrderDetail(it.body()!!)
                    else ->
                        throw ApiResponseException(it)
                }
            }
    }

    // Page number and optional date bounds are passed to the Api unchanged; null dates are
    // forwarded as null, not replaced with defaults.
    override fun getOrdersBalance(
        courierId: Int,
        page: Int,
        startDate: String?,
        endDate: String?
    ): Observable<PagingNew<OrderBalance>> {
        return api.getBalanceOrders(courierId, page, startDate, endDate)
            .map {
                when {
                    it.isSuccessful && it.body() != null ->
                        paymentDetailMapper.mapPagingBalanceOrder(it.body()!!)
                    else ->
                        throw ApiResponseException(it)
                }
            }
    }

    // Same success and failure rule as the other methods, yielding a Referral for the courier.
    override fun getBalanceReferral(courierId: Int): Observable<Referral> {
        return api.getBalanceReferral(courierId)
            .map {
                when {
                    it.isSuccessful && it.body() != null ->
                        paymentDetailMapper.mapReferral(it.body()!!)
                    else ->
                        throw ApiResponseException(it)
                }
            }
    }

    // Both type filter strings are forwarded as given, with no parsing or validation here.
    override fun getAdditionalPayments(
        courierId: Int,
        typeIds: String?,
        excludedTypeIds: String?,
        page: Int,
        startDate: String?,
        endDate: String?
    ): Observable<PagingNew<AdditionalPayments>> {
        return api.getAdditionalPayments(courierId, typeIds, excludedTypeIds, page, startDate, endDate)
            .map {
                when {
                    it.isSuccessful && it.body() != null ->
                        paymentDetailMapper.mapPagingAdditionalPayments(it.body()!!)
                    else ->
                        throw ApiResponseException(it)
                }
            }
    }

    // Penalties are paged and date-bounded in the same way as getOrdersBalance.
    override fun getPenalties(
        courierId: Int,
        page: Int,
        startDate: String?,
        endDate: String?
    ): Observable<PagingNew<Penalties>> {
        return api.getPenalties(courierId, page, startDate, endDate)
            .map {
                when {
                    it.isSuccessful && it.body() != null ->
                        paymentDetailMapper.mapPagingPenalties(it.body()!!)
                    else ->
                        throw ApiResponseException(it)
                }
            }
    }

    // Unlike the paged queries, both dates are non-null here, so a period must always have both
    // bounds.
    override fun getBalancePeriod(courierId: Int, startDate: String, endDate: String):
            Observable<BalancePeriod> {
        return api.getBalancePeriod(courierId, startDate, endDate)
            .map {
                when {
                    it.isSuccessful && it.body() != null ->
                        paymentDetailMapper.mapBalancePeriod(it.body()!!)
                    else ->
                        throw ApiResponseException(it)
                }
            }
    }

}

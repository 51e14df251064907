/*
 * Declares the balance queries keyed by courier or order id. The list queries return PagingNew
 * pages and take an optional date range. Totals come as Balance, BalancePeriod or Referral
 * objects.
 */
package kz.ixtario.ixtario_delivery.domain.payment_detail

import io.reactivex.Observable
import kz.ixtario.ixtario_delivery.domain.PagingNew
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.AdditionalPayments
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.Balance
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.BalancePeriod
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.OrderBalance
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.OrderDetailBalance
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.Penalties
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.Referral

interface BalanceRepository {
    /**
     * Null start or end dates leave that side of the range unset.
     */
    fun getOrdersBalance(courierId: Int, page: Int, startDate: String?, endDate: String?): Observable<PagingNew<OrderBalance>>
    fun getOrderDetailBalance(orderId: Int): Observable<OrderDetailBalance>
    fun getBalance(courierId: Int): Observable<Balance>
    /**
     * Both type filters default to null and come before the required page, so a caller that omits
     * them must pass page and the dates by name.
     */
    fun getAdditionalPayments(
        courierId: Int, typeIds: String? = null, excludedTypeIds:String? = null,
        page: Int, startDate: String?, endDate: String?): Observable<PagingNew<AdditionalPayments>>
    fun getPenalties(courierId: Int, page: Int, startDate: String?, endDate: String?): Observable<PagingNew<Penalties>>
    /**
     * Unlike the paged queries, both dates are required here.
     */
    fun getBalancePeriod(courierId: Int, startDate: String, endDate: String): Observable<BalancePeriod>
    fun getBalanceReferral(courierId: Int): Observable<Referral>
}

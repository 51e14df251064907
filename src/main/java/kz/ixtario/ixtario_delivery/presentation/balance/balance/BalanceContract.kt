/*
 * Defines the two-way contract for the balance screen. The presenter fetches a courier's figures,
 * taking a date range as epoch milliseconds where one is needed, and pushes each result to the
 * view through one matching show method. Paged results arrive wrapped in PagingNew, while the
 * balance, referral and period come as single objects.
 */
package kz.ixtario.ixtario_delivery.presentation.balance.balance

import kz.ixtario.ixtario_delivery.domain.PagingNew
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.AdditionalPayments
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.Balance
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.BalancePeriod
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.OrderBalance
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.Penalties
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.Referral
import kz.ixtario.ixtario_delivery.presentation.base.BasePresenter
import kz.ixtario.ixtario_delivery.presentation.base.BaseView

interface BalanceContract {
    interface View : BaseView<Presenter> {
        fun showBalance(balance: Balance)
        fun showOrdersBalanceTotal(data: PagingNew<OrderBalance>)
        fun showAdditionalPaymentsTotal(data: PagingNew<AdditionalPayments>)
        fun showRefundAmountTotal(data: PagingNew<AdditionalPayments>)
        fun showReferral(referral: Referral)
        fun showPenaltiesTotal(data: PagingNew<Penalties>)
        /**
         * Receives display labels for the selected range; the presenter sends them together with
         * showBalancePeriod.
         */
        fun setPeriodTime(startDate: String, endDate: String)
        fun showBalancePeriod(balancePeriod: BalancePeriod)
    }

    interface Presenter : BasePresenter<View> {
        fun getBalance()
        /**
         * Each range method takes epoch milliseconds, and the presenter turns them into date
         * strings itself.
         */
        fun getOrdersBalanceTotal(startDateAtMillis: Long, endDateAtMillis: Long)
        fun getAdditionalPaymentsTotal(startDateAtMillis: Long, endDateAtMillis: Long)
        fun getRefundAmountTotal(startDateAtMillis: Long, endDateAtMillis: Long)
        fun getPenaltiesTotal(startDateAtMillis: Long, endDateAtMillis: Long)
        fun getBalancePeriod(startDateAtMillis: Long, endDateAtMillis: Long)
        fun getReferral()
    }
}

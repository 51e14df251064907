/*
 * Contract for a screen listing additional payments. The presenter loads them for an optional date
 * range given in epoch milliseconds, where null leaves that bound unset. The view receives the
 * payments together with a list of days, plus a flag saying whether the load was a refresh.
 */
package kz.ixtario.ixtario_delivery.presentation.balance.additional_payment

import kz.ixtario.ixtario_delivery.domain.Day
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.AdditionalPayments
import kz.ixtario.ixtario_delivery.presentation.base.BasePresenter
import kz.ixtario.ixtario_delivery.presentation.base.BaseView

interface AdditionalPaymentContract {
    interface View: BaseView<Presenter> {
        fun showProgress()
        fun hideProgress()
        fun showAdditionalPayments(result: List<AdditionalPayments>, days: List<Day>, isRefreshed: Boolean)
    }

    interface Presenter: BasePresenter<View> {
        fun getAdditionalPayments(isRefreshed: Boolean, startDateAtMillis: Long?, endDateAtMillis: Long?)
    }
}

/*
 * Loads one order's balance detail through a use case and forwards each emitted result to the
 * attached view. The view must be set with attachView before results arrive, or they are dropped.
 * detachView clears the view again.
 */
package kz.ixtario.ixtario_delivery.presentation.balance.order_detail

import io.reactivex.observers.DisposableObserver

import javax.inject.Inject

import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.OrderDetailBalance
import kz.ixtario.ixtario_delivery.domain.payment_detail.usecases.GetOrderDetailUseCase

class OrderDetailBalancePresenter @Inject constructor(private val getOrderDetailUseCase: GetOrderDetailUseCase) :
    OrderDetailBalanceContract.Presenter {

    private var view: OrderDetailBalanceContract.View? = null

    override fun getOrderDetail(orderID: Int) {
        // Sets the order id on the shared use case first, because execute takes no id argument.
        getOrderDetailUseCase.setOrderId(orderID)
        getOrderDetailUseCase.execute(object : DisposableObserver<OrderDetailBalance>() {
            override fun onComplete() {
            }

            override fun onNext(orderDetailBalance: OrderDetailBalance) {
                // The safe call means a result that arrives after detachView is silently
                // discarded.
                view?.showOrderDetail(orderDetailBalance)
            }

            override fun onError(e: Throwable) {
                // Errors are only printed, and the view gets no callback for them.
                e.printStackTrace()
            }
        })
    }

    override fun attachView(view: OrderDetailBalanceContract.View) {
        this.view = view
    }

    override fun detachView() {
        this.view = null
    }
}

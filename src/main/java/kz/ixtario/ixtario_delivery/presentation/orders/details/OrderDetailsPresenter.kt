/*
 * Loads the details of one order for an attached view and handles its navigation actions.
 * setOrderId must be called before getOrderDetails, because orderId is lateinit and reading it
 * unset throws. The observer shows the loader on start, passes the details on, and hides the
 * loader on error or on completion. The preferred navigator is read from preferences on every map
 * navigation, and setPreferredNavigator writes it back.
 */
package kz.ixtario.ixtario_delivery.presentation.orders.details

import io.reactivex.observers.DisposableObserver
import javax.inject.Inject
import kz.ixtario.ixtario_delivery.domain.orders.objects.OrderDetails
import kz.ixtario.ixtario_delivery.domain.orders.usecases.GetOrderDetailsUseCase
import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository
import kz.ixtario.ixtario_delivery.domain.user.objects.Navigator

class OrderDetailsPresenter @Inject constructor(
    private val getOrderDetailsUseCase: GetOrderDetailsUseCase,
    private val preferencesRepository: PreferencesRepository
) : OrderDetailsContract.Presenter {

    private var view: OrderDetailsContract.View? = null
    private lateinit var orderId: String

    override fun attachView(view: OrderDetailsContract.View) {
        this.view = view
    }

    override fun detachView() {
        view = null
        getOrderDetailsUseCase.clear()
    }

    override fun setOrderId(orderId: String) {
        this.orderId = orderId
    }

    override fun getOrderDetails() {
        getOrderDetailsUseCase.setData(orderId)
        getOrderDetailsUseCase.execute(object : DisposableObserver<OrderDetails>() {

            override fun onStart() {
                view?.showOrderDetailsLoader()
            }

            override fun onNext(t: OrderDetails) {
                view?.setOrderDetails(t)
            }

            // The loader is hidden here as well, because an RxJava observer does not receive
            // onComplete after onError.
            override fun onError(e: Throwable) {
                view?.hideOrderDetailsLoader()
                view?.showOrderDetailsError(e)
            }

            override fun onComplete() {
                view?.hideOrderDetailsLoader()
            }

        })
    }

    override fun navigateToPoint(latitude: String, longitude: String) {
        // Reading the preference on each call means a navigator saved through
        // setPreferredNavigator applies to the very next navigation.
        val preferredNavigator = preferencesRepository.getPreferredNavigator()
        view?.navigateToPoint(latitude, longitude, preferredNavigator)
    }

    override fun callToPoint(phone: String) {
        view?.navigateToDialer(phone)
    }

    override fun setPreferredNavigator(navigator: Navigator) {
        preferencesRepository.setPreferredNavigator(navigator)
    }

}

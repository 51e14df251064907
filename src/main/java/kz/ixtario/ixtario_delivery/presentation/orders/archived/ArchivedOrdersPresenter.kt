/*
 * Loads archived orders page by page for an attached view, tracking the last requested page and
 * whether more pages exist. A refresh resets the counter so page 1 is fetched again. Loader,
 * results, empty state and errors reach the view only while one is attached, and detachView also
 * clears the use case.
 */
package kz.ixtario.ixtario_delivery.presentation.orders.archived

import io.reactivex.observers.DisposableObserver
import javax.inject.Inject
import kz.ixtario.ixtario_delivery.domain.Paging
import kz.ixtario.ixtario_delivery.domain.orders.objects.ArchivedOrder
import kz.ixtario.ixtario_delivery.domain.orders.usecases.GetArchivedOrdersUseCase

class ArchivedOrdersPresenter @Inject constructor(private val getArchivedOrdersUseCase: GetArchivedOrdersUseCase) :
    ArchivedOrdersContract.Presenter {

    private var view: ArchivedOrdersContract.View? = null

    /**
     * Becomes false once a response carries next == 0, and after that, calls that are not
     * refreshes return without sending a request.
     */
    private var hasMorePages = true
    private var currentPage = 0

    override fun attachView(view: ArchivedOrdersContract.View) {
        this.view = view
    }

    override fun detachView() {
        view = null
        getArchivedOrdersUseCase.clear()
    }

    override fun getArchivedOrders(isRefreshed: Boolean) {
        if (isRefreshed) {
            currentPage = 0
            hasMorePages = true
        }

        if (!hasMorePages) {
            return
        }

        // The page is captured for each request so that a failure rolls back only its own step.
        // For example, the counter goes from 2 to 3, and an error sets it back to 2.
        val page = ++currentPage
        getArchivedOrdersUseCase.setData(page)
        getArchivedOrdersUseCase.execute(object : DisposableObserver<Paging<ArchivedOrder>>() {

            override fun onStart() {
                view?.showArchivedOrdersLoader()
            }

            override fun onNext(t: Paging<ArchivedOrder>) {
                hasMorePages = t.next != 0

                if (t.results.isEmpty()) {
                    view?.showArchivedOrdersEmpty()
                } else {
                    view?.setArchivedOrders(t.results, isRefreshed)
                }
            }

            override fun onError(e: Throwable) {
                // The counter is rolled back only if it still holds this request's page, so a
                // retry asks for the same page again.
                if (currentPage == page) {
                    currentPage = page - 1
                }
                view?.hideArchivedOrdersLoader()
                view?.showArchivedOrdersError(e)
            }

            override fun onComplete() {
                view?.hideArchivedOrdersLoader()
            }

        })
    }

    override fun hasMorePages(): Boolean {
        return hasMorePages
    }

    override fun navigateToOrderDetails(archivedOrder: ArchivedOrder) {
        view?.navigateToOrderDetails(archivedOrder)
    }

}

/*
 * Order data operations, declared as an interface whose methods each return an RxJava Observable:
 * active orders, order state updates, paged archived orders, order details and SMS code checks.
 */
package kz.ixtario.ixtario_delivery.domain.orders

import io.reactivex.Observable

import kotlin.Unit

import kz.ixtario.ixtario_delivery.domain.Paging
import kz.ixtario.ixtario_delivery.domain.orders.objects.ActiveOrder
import kz.ixtario.ixtario_delivery.domain.orders.objects.ArchivedOrder
import kz.ixtario.ixtario_delivery.domain.orders.objects.OrderDetails

interface OrdersRepository {
    fun getActiveOrders(): Observable<List<ActiveOrder>>

    /**
     * Latitude and longitude are passed as strings, and the result is typed as a single
     * ActiveOrder.
     */
    fun updateActiveOrderState(id: String, state: String, latitude: String, longitude: String):
            Observable<ActiveOrder>

    fun getArchivedOrders(page: Int): Observable<Paging<ArchivedOrder>>

    fun getOrderDetails(orderId: String): Observable<OrderDetails>

    /**
     * Here orderId is an Int, while getOrderDetails takes a String; Unit carries no data.
     */
    fun verifySMSCode(orderId: Int, phoneNumber: String, smsCode: String): Observable<Unit>

}

/*
 * Turns each order endpoint's response into domain objects by passing the body through
 * OrdersMapper. Every method follows the same path: the Api call's Observable is mapped, and a
 * response that is successful with a non-null body is converted, while any other response is
 * thrown as ApiResponseException and reaches the subscriber as an error. The active order list is
 * also deduplicated and reordered here rather than in the mapper. The injected api and mapper are
 * the only state.
 */
package kz.ixtario.ixtario_delivery.data.orders

import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import kz.ixtario.ixtario_delivery.data.api.Api
import kz.ixtario.ixtario_delivery.data.api.exceptions.ApiResponseException
import kz.ixtario.ixtario_delivery.domain.Paging
import kz.ixtario.ixtario_delivery.domain.orders.OrdersRepository
import kz.ixtario.ixtario_delivery.domain.orders.objects.ActiveOrder
import kz.ixtario.ixtario_delivery.domain.orders.objects.ArchivedOrder
import kz.ixtario.ixtario_delivery.domain.orders.objects.OrderDetails

@Singleton
class OrdersDataRepository @Inject constructor(
    private val api: Api,
    private val ordersMapper: OrdersMapper
): OrdersRepository {
    override fun getActiveOrders(): Observable<List<ActiveOrder>> {
        return api.getActiveOrders()
                .map {
                    // Both conditions are required, so a successful response with an empty body is
                    // treated as a failure and throws.
                    when (it.isSuccessful && it.body() != null) {
                        // distinctBy keeps the first order seen for each id, and the sort that
                        // follows puts orders in state "assigned" or "reassigned" ahead of all
                        // others. Because sortedWith is stable and the comparator returns 0 within
                        // a group, each group keeps its server order. For example, [delivered#1,
                        // assigned#2, reassigned#3] becomes [assigned#2, reassigned#3,
                        // delivered#1].
                        true -> ordersMapper.mapActiveOrders(it.body()!!)
                            .distinctBy { order -> order.id }
                            // Assigned and reassigned orders go first
                            .sortedWith(java.util.Comparator { t1, t2 ->
                            val t1Assigned =
                                t1.state == "assigned" || t1.state == "reassigned"
                            val t2Assigned =
                                t2.state == "assigned" || t2.state == "reassigned"
                            when {
                                t1Assigned == t2Assigned -> 0
                                t1Assigned -> -1
                                else -> 1
                            }
                        })
                        // Throwing inside map ends the stream with onError; nothing is emitted for
                        // the failed response.
                        false -> throw ApiResponseException(it)
                    }
                }
    }

    override fun updateActiveOrderState(
        id: String,
        state: String,
        latitude: String,
        longitude: String
    ): Observable<ActiveOrder> {
        // The form body carries the id again under "random", alongside the id passed as the call's
        // path argument, plus the new state and the coordinates as strings.
        val values = HashMap<String, String>()
        values["random"] = id
        values["state"] = state
        values["latitude"] = latitude
        values["longitude"] = longitude
        return api.updateActiveOrderState(id, values).map {
            when (it.isSuccessful && it.body() != null) {
                true -> ordersMapper.mapActiveOrder(it.body()!!)
                false -> throw ApiResponseException(it)
            }
        }
    }

    override fun verifySMSCode(orderId: Int, phoneNumber: String, smsCode: String): Observable<Unit> {
        val values = HashMap<String, String>()
        values["sms_code"] = smsCode
        values["phone_number"] = phoneNumber

        return api.verifySMSCode(orderId, values)
            .map {
                // The body is only checked for presence and then discarded; success is signalled
                // by emitting Unit.
                when (it.isSuccessful && it.body() != null) {
                    true -> Unit
                    false -> throw ApiResponseException(it)
                }
            }
    }

    override fun getArchivedOrders(page: Int): Observable<Paging<ArchivedOrder>> {
        return api.getArchivedOrders(page).map {
            // This branch uses else instead of false, which behaves the same for a Boolean
            // subject.
            when (it.isSuccessful && it.body() != null) {
                true -> ordersMapper.mapArchivedOrders(it.body()!!)
                else -> throw ApiResponseException(it)
            }
        }
    }

    override fun getOrderDetails(orderId: String): Observable<OrderDetails> {
        return api.getOrderDetails(orderId)
            .map {
                when (it.isSuccessful && it.body() != null) {
                    true -> ordersMapper.mapOrderDetails(it.body()!!)
                    false -> throw ApiResponseException(it)
                }
            }
    }
}

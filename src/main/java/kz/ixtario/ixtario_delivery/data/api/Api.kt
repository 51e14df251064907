/*
 * Declares the Retrofit HTTP endpoints the courier app calls: authentication, profile and courier
 * state, orders, location reports, schedule slots, balance and payment reports, and boost zones.
 * Every method returns an RxJava Observable of a Retrofit Response, so a non-2xx reply arrives as
 * a value rather than an error, and the caller must check isSuccessful itself, as
 * AuthDataRepository does. Relative paths resolve against the client's base URL, paths that start
 * with a slash resolve from the host root, and full URLs go to separate hosts. Paged lists take a
 * page query and wrap their items in PagingEntity or PagingNewEntity.
 */
package kz.ixtario.ixtario_delivery.data.api

import io.reactivex.Observable
import kz.ixtario.ixtario_delivery.data.PagingEntity
import kz.ixtario.ixtario_delivery.data.PagingNewEntity
import kz.ixtario.ixtario_delivery.data.auth.entities.TokenEntity
import kz.ixtario.ixtario_delivery.data.orders.entities.ActiveOrderEntity
import kz.ixtario.ixtario_delivery.data.orders.entities.ArchivedOrderEntity
import kz.ixtario.ixtario_delivery.data.orders.entities.OrderDetailsEntity
import kz.ixtario.ixtario_delivery.data.payment_detail.entities.AdditionalPaymentsEntity
import kz.ixtario.ixtario_delivery.data.payment_detail.entities.BalanceEntity
import kz.ixtario.ixtario_delivery.data.payment_detail.entities.BalancePeriodEntity
import kz.ixtario.ixtario_delivery.data.payment_detail.entities.OrderBalanceEntity
import kz.ixtario.ixtario_delivery.data.payment_detail.entities.OrderDetailBalanceEntity
import kz.ixtario.ixtario_delivery.data.payment_detail.entities.PenaltiesEntity
import kz.ixtario.ixtario_delivery.data.payment_detail.entities.ReferralEntity
import kz.ixtario.ixtario_delivery.data.reports.entities.DeliveredOrderEntity
import kz.ixtario.ixtario_delivery.data.reports.entities.GeneralReportEntity
import kz.ixtario.ixtario_delivery.data.reports.entities.WaitingChargeEntity
import kz.ixtario.ixtario_delivery.data.schedule.entities.HubEntity
import kz.ixtario.ixtario_delivery.data.schedule.entities.ScheduleEntity
import kz.ixtario.ixtario_delivery.data.schedule.entities.SlotEntity
import kz.ixtario.ixtario_delivery.data.user.entities.CoordinatesIntervalEntity
import kz.ixtario.ixtario_delivery.data.user.entities.ProfileEntity
import kz.ixtario.ixtario_delivery.data.user.entities.StateEntity
import kz.ixtario.ixtario_delivery.data.zone.entities.BoostZoneEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface Api {

    /**
     * The configured converter serializes the body map; AuthDataRepository fills it with username
     * and password and maps the TokenEntity reply to a domain Token.
     */
    @POST("api/auth/")
    fun auth(@Body data: Map<String, String>): Observable<Response<TokenEntity>>

    /**
     * Because the request is form-encoded, the token goes in the request body as the
     * registration_id field, not in the URL.
     */
    @POST("api/devices/")
    @FormUrlEncoded
    fun sendPushToken(@Field("registration_id") pushToken: String): Observable<Response<Unit>>

    @GET("api/couriers/profile/")
    fun getProfile(): Observable<Response<ProfileEntity>>

    @GET("api/couriers/status/")
    fun getUserState(): Observable<Response<StateEntity>>

    /**
     * The courier id goes into the path and the new state goes in as a form field; the reply is
     * the resulting StateEntity.
     */
    @PATCH("api/couriers/{id}/")
    @FormUrlEncoded
    fun setUserState(@Path("id") userId: Int,
                     @Field("state") state: String): Observable<Response<StateEntity>>

    @GET("api/courier/orders/active/")
    fun getActiveOrders(): Observable<Response<List<ActiveOrderEntity>>>

    /**
     * page selects one page of the archive, and the reply wraps that page's items in PagingEntity.
     */
    @GET("api/courier/orders/archive/")
    fun getArchivedOrders(@Query("page") page: Int): Observable<Response<PagingEntity<ArchivedOrderEntity>>>

    @GET("api/courier/orders/{id}/info/")
    fun getOrderDetails(@Path("id") orderId: String): Observable<Response<OrderDetailsEntity>>

    /**
     * Partial update of one delivery: the body map holds the fields to change, and the reply is
     * the updated order.
     */
    @PATCH("api/order_deliveries/{id}/")
    fun updateActiveOrderState(
            @Path("id") id: String,
            @Body data: Map<String, String>
    ): Observable<Response<ActiveOrderEntity>>

    @POST("api/couriers/set/")
    fun sendLocation(@Body data: HashMap<String, Any>): Observable<Response<StateEntity>>

    /**
     * An absolute URL, so this call goes to a separate coordinates host instead of the base URL,
     * with the same body and reply types as sendLocation.
     */
    @POST("https://ps-courier-coordinates.example/api/v1/coordinate/create")
    fun sendLocationV2(@Body data: HashMap<String, Any>): Observable<Response<StateEntity>>

    @GET("api/schedules/schedules_by_day/")
    fun getSchedules(): Observable<Response<List<ScheduleEntity>>>

    @GET("api/hubs/filtered_by_courier/")
    fun getHubs(@Query("day") day: String): Observable<Response<List<HubEntity>>>

    @GET("api/schedule_slots/")
    fun getSlots(@Query("hub_id") hubId: Int,
                 @Query("day") day: String): Observable<Response<List<SlotEntity>>>

    /**
     * Booking here and cancelling below both send the slot id as the schedule_slot_id form field;
     * the body is Unit, so only the response status tells success.
     */
    @POST("api/schedules/create_by_slot/")
    @FormUrlEncoded
    fun selectSlot(@Field("schedule_slot_id") slotId: Int): Observable<Response<Unit>>

    @POST("api/schedules/cancel_by_slot/")
    @FormUrlEncoded
    fun cancelSlot(@Field("schedule_slot_id") slotId: Int): Observable<Response<Unit>>

    @GET("api/balance/current/")
    fun getBalance(@Query("courier_id") courierId: Int): Observable<Response<BalanceEntity>>

    /**
     * Inventory and downtime, like the current balance, all reply with BalanceEntity, and both
     * page through it with the page query.
     */
    @GET("api/balance/inventory/")
    fun getBalanceInventory(
            @Query("courier_id") courierId: Int,
            @Query("page") page: Int
    ): Observable<Response<BalanceEntity>>

    @GET("api/balance/downtime/")
    fun getBalanceDowntime(
            @Query("courier_id") courierId: Int,
            @Query("page") page: Int
    ): Observable<Response<BalanceEntity>>

    @GET("api/balance/order_detail/")
    fun getBalanceOrderDetail(@Query("order_id") orderId: Int): Observable<Response<OrderDetailBalanceEntity>>

    @GET("api/balance/mobile_period/")
    fun getBalancePeriod(
            @Query("courier_id") courierId: Int,
            @Query("started_at") startedAt: String,
            @Query("ended_at") endedAt: String
    ): Observable<Response<BalancePeriodEntity>>

    @GET("api/balance/mobile_referral/")
    fun getBalanceReferral(@Query("courier_id") courierId: Int): Observable<Response<ReferralEntity>>

    /**
     * The leading slash makes this path, like the two below, resolve from the host root instead of
     * from any path in the base URL; Retrofit leaves out a query parameter whose value is null, so
     * startedAt and endedAt are optional.
     */
    @GET("/api/balance/mobile_withholds_and_penalties/")
    fun getPenalties(
            @Query("courier_id") courierId: Int,
            @Query("page") page: Int,
            @Query("started_at") startedAt: String?,
            @Query("ended_at") endedAt: String?
    ): Observable<Response<PagingNewEntity<PenaltiesEntity>>>

    /**
     * typeIds and excludedTypeIds are passed as plain strings, and each is left out of the URL
     * when null.
     */
    @GET("/api/balance/mobile_additional_payment/")
    fun getAdditionalPayments(
            @Query("courier_id") courierId: Int,
            @Query("type_ids") typeIds: String?,
            @Query("exclude_type_ids") excludedTypeIds: String?,
            @Query("page") page: Int,
            @Query("started_at") startedAt: String?,
            @Query("ended_at") endedAt: String?
    ): Observable<Response<PagingNewEntity<AdditionalPaymentsEntity>>>

    @GET("/api/balance/orders/")
    fun getBalanceOrders(
            @Query("courier_id") courierId: Int,
            @Query("page") page: Int,
            @Query("started_at") startedAt: String?,
            @Query("ended_at") endedAt: String?
    ): Observable<Response<PagingNewEntity<OrderBalanceEntity>>>

    /**
     * Sends the code in the body map for the given order; the body is Unit, so the result is read
     * from the response status alone.
     */
    @POST("api/courier/orders/{order_id}/verify_sms_code/")
    fun verifySMSCode(
            @Path("order_id") orderId: Int,
            @Body data: Map<String, String>
    ): Observable<Response<Unit>>

    /**
     * An absolute URL to a separate configuration host; the Headers annotation adds a fixed JSON
     * Content-Type header to this request.
     */
    @GET("https://demetra.example/api/remote_configurations/current/")
    @Headers("Content-Type:application/json")
    fun getCoordinatesInterval(@Query("client_app_id") clientAppId: Int): Observable<Response<CoordinatesIntervalEntity>>

    /**
     * Reports
     */
    @GET("api/payments/general_report/")
    fun getGeneralReport(
        @Query("started_at") startedAt: String,
        @Query("ended_at") endedAt: String
    ): Observable<Response<GeneralReportEntity>>

    /**
     * paymentType has a Kotlin default of working_time, so Kotlin callers that omit it always
     * request that payment type.
     */
    @GET("api/payments/")
    fun getWaitingChargeReport(
        @Query("started_at") startedAt: String,
        @Query("ended_at") endedAt: String,
        @Query("page") page: Int,
        @Query("payment_type") paymentType: String = "working_time"
    ): Observable<Response<PagingEntity<WaitingChargeEntity>>>

    /**
     * The date queries here are named starts_at and ends_at, unlike started_at and ended_at in the
     * other reports.
     */
    @GET("api/courier/orders/payments/")
    fun getDeliveredOrdersReport(
        @Query("starts_at") startedAt: String,
        @Query("ends_at") endedAt: String,
        @Query("page") page: Int
    ): Observable<Response<PagingEntity<DeliveredOrderEntity>>>

    /**
     * Boost zone
     */
    @GET("https://boost-zones.example//api/only_orders")
    fun getBoostZones(
        @Query("delivery_service_id") deliveryServiceId: Int,
        @Query("state") state: String
    ): Observable<Response<List<BoostZoneEntity>>>
}

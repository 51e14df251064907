/*
 * Turns nullable data-layer entities for balances, order lists, referral, additional payments,
 * penalties and daily totals into domain objects. Most absent values get a default: "" for text, 0
 * for counts and ids, 0.0 for amounts, and an empty list for lists. The three public paging
 * mappers copy the page counters and totals, map each result item with a private per-item mapper,
 * and map each day through mapDays. The mapper keeps no state, so its methods can be called in any
 * order.
 */
package kz.ixtario.ixtario_delivery.data.payment_detail

import javax.inject.Inject
import javax.inject.Singleton

import kz.ixtario.ixtario_delivery.data.DayEntity
import kz.ixtario.ixtario_delivery.data.PagingNewEntity
import kz.ixtario.ixtario_delivery.data.payment_detail.entities.AdditionalPaymentsEntity
import kz.ixtario.ixtario_delivery.data.payment_detail.entities.BalanceEntity
import kz.ixtario.ixtario_delivery.data.payment_detail.entities.BalanceOrderDetailItemEntity
import kz.ixtario.ixtario_delivery.data.payment_detail.entities.BalancePeriodEntity
import kz.ixtario.ixtario_delivery.data.payment_detail.entities.OrderBalanceEntity
import kz.ixtario.ixtario_delivery.data.payment_detail.entities.OrderDetailBalanceEntity
import kz.ixtario.ixtario_delivery.data.payment_detail.entities.PenaltiesEntity
import kz.ixtario.ixtario_delivery.data.payment_detail.entities.ReferralEntity
import kz.ixtario.ixtario_delivery.domain.Day
import kz.ixtario.ixtario_delivery.domain.PagingNew
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.AdditionalPayments
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.Balance
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.BalanceOrderDetailItem
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.BalancePeriod
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.OrderBalance
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.OrderDetailBalance
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.Penalties
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.Referral

/**
 * The constructor takes no arguments and the class has no fields, so sharing one instance among
 * callers shares no state.
 */
@Singleton
class PaymentDetailMapper @Inject constructor() {
    /**
     * Each field gets its default on its own. For example, a null result with allRecords 5 gives
     * an empty result list while allRecords stays 5. This mapper sets totalOrdersAmount and
     * totalOrdersCount, not the totalCount and totalAmount used by the other two paging mappers.
     */
    fun mapPagingBalanceOrder(orderBalancePagingEntity : PagingNewEntity<OrderBalanceEntity>) = PagingNew(
        allPages = orderBalancePagingEntity.allPages ?: 0,
        allRecords = orderBalancePagingEntity.allRecords ?: 0,
        currentPage = orderBalancePagingEntity.currentPage ?: 0,
        result = orderBalancePagingEntity.result?.map { mapBalanceOrder(it) } ?: listOf(),
        totalOrdersAmount = orderBalancePagingEntity.totalOrdersAmount ?: 0.0,
        totalOrdersCount = orderBalancePagingEntity.totalOrdersCount ?: 0,
        days = orderBalancePagingEntity.days?.map { mapDays(it) } ?: listOf(),
    )

    /**
     * The arguments are passed by position, so their order must match OrderBalance's constructor.
     * Swapping two strings there, such as addressFrom and addressTo, would still compile but put
     * the values in the wrong fields.
     */
    private fun mapBalanceOrder(orderBalanceEntity : OrderBalanceEntity) = OrderBalance(
        orderBalanceEntity.created ?: "",
        orderBalanceEntity.type ?: "",
        orderBalanceEntity.name ?: "",
        orderBalanceEntity.amount ?: 0.0,
        orderBalanceEntity.addressFrom ?: "",
        orderBalanceEntity.addressTo ?: "",
        orderBalanceEntity.state ?: "",
        orderBalanceEntity.description ?: "",
        orderBalanceEntity.username ?: "",
        orderBalanceEntity.orderId ?: 0,
    )

    /**
     * A null amount becomes 0.0, so a missing referral amount cannot be told apart from a real
     * zero.
     */
    fun mapReferral(referralEntity : ReferralEntity) = Referral(referralEntity.amount ?: 0.0)

    /**
     * This has the same shape as mapPagingPenalties, except that its items go through
     * mapAdditionalPayment.
     */
    fun mapPagingAdditionalPayments(additionalPaymentsPagingEntity :PagingNewEntity<AdditionalPaymentsEntity>)
    = PagingNew(allPages = additionalPaymentsPagingEntity.allPages?:0,
        allRecords =   additionalPaymentsPagingEntity.allRecords ?: 0,
        currentPage =   additionalPaymentsPagingEntity.currentPage ?: 0,
        result = additionalPaymentsPagingEntity.result?.map { mapAdditionalPayment(it) } ?: listOf(),
        totalCount =  additionalPaymentsPagingEntity.totalCount?:0,
        totalAmount =   additionalPaymentsPagingEntity.totalAmount?:0.0,
        days =    additionalPaymentsPagingEntity.days?.map { mapDays(it) } ?: listOf(),
    )

    /**
     * comment is copied with no default, so it stays null when absent. Every other text field here
     * becomes "".
     */
    private fun mapAdditionalPayment(additionalPaymentsEntity: AdditionalPaymentsEntity)
    = AdditionalPayments(
        created = additionalPaymentsEntity.created?:"",
        type= additionalPaymentsEntity.type?:"",
        amount= additionalPaymentsEntity.amount?:0.0,
        description = additionalPaymentsEntity.description ?: "",
        comment = additionalPaymentsEntity.comment
    )

    /**
     * If totalAmount is null, the result is 0.0 even when result holds penalties with non-zero
     * amounts, because no total is computed from the items.
     */
    fun mapPagingPenalties(penaltiesPagingEntity : PagingNewEntity<PenaltiesEntity>)
    = PagingNew(allRecords = penaltiesPagingEntity.allRecords?:0,
        allPages = penaltiesPagingEntity.allPages?:0,
        currentPage = penaltiesPagingEntity.currentPage?:0,
        result = penaltiesPagingEntity.result?.map { mapPenalties(it) } ?: listOf(),
        totalCount = penaltiesPagingEntity.totalCount?:0,
        totalAmount =penaltiesPagingEntity.totalAmount?:0.0,
        days = penaltiesPagingEntity.days?.map { mapDays(it) }?: listOf(),
    )

    /**
     * Unlike additional payments, this sets name and has no comment field.
     */
    private fun mapPenalties(penaltiesEntity : PenaltiesEntity)
    = Penalties(
        created = penaltiesEntity.created?:"",
        type= penaltiesEntity.type?:"",
        amount= penaltiesEntity.amount?:0.0,
        description = penaltiesEntity.description?:"",
        name = penaltiesEntity.name?:""
    )

    /**
     * All three paging mappers use this. For example, a day with date null and amount 12.5 becomes
     * Day("", 12.5).
     */
    private fun mapDays(day: DayEntity) = Day(
        date = day.date ?: "",
        amount = day.amount ?: 0.0,
    )

    /**
     * An entity with only cash 300.0 maps to available 0.0, cash 300.0 and onAccount 0.0.
     */
    fun mapBalance(balanceEntity: BalanceEntity) = Balance(
        available = balanceEntity.available ?: 0.0,
        cash = balanceEntity.cash ?: 0.0,
        onAccount = balanceEntity.onAccount ?: 0.0,
    )

    /**
     * payments and distances go through the same item mapper, so their items have the same shape.
     * A null list becomes empty, and a present list keeps its length and order.
     */
    fun mapBalanceOrderDetail(orderDetailBalanceEntity: OrderDetailBalanceEntity) =
        OrderDetailBalance(
            state = orderDetailBalanceEntity.state ?: "",
            clientGeometry = orderDetailBalanceEntity.clientGeometry ?: "",
            endedAt = orderDetailBalanceEntity.endedAt ?: "",
            payments = orderDetailBalanceEntity.payments?.map { mapBalanceOrderDetailItem(it) }
                ?: listOf(),
            distances = orderDetailBalanceEntity.distances?.map { mapBalanceOrderDetailItem(it) }
                ?: listOf(),
        )

    /**
     * link is copied with no default, so it stays null when absent, unlike amount and title.
     */
    private fun mapBalanceOrderDetailItem(item: BalanceOrderDetailItemEntity) =
        BalanceOrderDetailItem(
            amount = item.amount ?: 0.0,
            title = item.title ?: "",
            link = item.link,
        )

    /**
     * Entity and domain fields share their names: income, cash and pay are copied one to one.
     */
    fun mapBalancePeriod(balancePeriodEntity: BalancePeriodEntity) = BalancePeriod(
        income = balancePeriodEntity.income ?: 0.0,
        pay = balancePeriodEntity.pay ?: 0.0,
        cash = balancePeriodEntity.cash ?: 0.0,
    )
}

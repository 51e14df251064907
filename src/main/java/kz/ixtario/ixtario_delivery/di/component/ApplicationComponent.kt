/*
 * Declares the app-wide Dagger graph. It is built from five modules, and each inject method lets a
 * service, activity or fragment that Dagger cannot construct itself receive its @Inject members
 * from that graph. Bindings marked @Singleton in the modules exist once per built component, so
 * every target injected from the same instance shares one Retrofit, OkHttp client, Gson and
 * SharedPreferences. ApplicationModule takes the Application in its constructor, so the generated
 * builder must be given an instance of it before build(). A target's injected members hold no
 * value until its inject call has run.
 */
package kz.ixtario.ixtario_delivery.di.component

import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

import kz.ixtario.ixtario_delivery.App
import kz.ixtario.ixtario_delivery.AppLocationNewService
import kz.ixtario.ixtario_delivery.AppLocationService
import kz.ixtario.ixtario_delivery.AppMessagingService
import kz.ixtario.ixtario_delivery.KalmanLocationFoodService
import kz.ixtario.ixtario_delivery.di.module.ApplicationModule
import kz.ixtario.ixtario_delivery.di.module.NetworkModule
import kz.ixtario.ixtario_delivery.di.module.PresenterModule
import kz.ixtario.ixtario_delivery.di.module.RepositoryModule
import kz.ixtario.ixtario_delivery.presentation.account.AccountFragment
import kz.ixtario.ixtario_delivery.presentation.auth.AuthActivity
import kz.ixtario.ixtario_delivery.presentation.balance.additional_payment.AdditionalPaymentFragment
import kz.ixtario.ixtario_delivery.presentation.balance.balance.BalanceFragment
import kz.ixtario.ixtario_delivery.presentation.balance.order_detail.OrderDetailBalanceFragment
import kz.ixtario.ixtario_delivery.presentation.balance.orders.OrdersBalanceFragment
import kz.ixtario.ixtario_delivery.presentation.balance.penalties.PenaltiesFragment
import kz.ixtario.ixtario_delivery.presentation.balance.refund_details.RefundDetailsFragment
import kz.ixtario.ixtario_delivery.presentation.boostzone.BoostZoneActivity
import kz.ixtario.ixtario_delivery.presentation.deactivated.DeactivatedAccountFragment
import kz.ixtario.ixtario_delivery.presentation.gps.FakeGpsActivity
import kz.ixtario.ixtario_delivery.presentation.main.MainActivity
import kz.ixtario.ixtario_delivery.presentation.orders.active.ActiveOrdersFragment
import kz.ixtario.ixtario_delivery.presentation.orders.archived.ArchivedOrdersFragment
import kz.ixtario.ixtario_delivery.presentation.orders.details.OrderDetailsActivity
import kz.ixtario.ixtario_delivery.presentation.reports.deliveredOrders.DeliveredOrdersActivity
import kz.ixtario.ixtario_delivery.presentation.reports.deliveredOrders.route.RouteActivity
import kz.ixtario.ixtario_delivery.presentation.reports.general.ReportsFragment
import kz.ixtario.ixtario_delivery.presentation.reports.waitingCharge.WaitingChargeActivity
import kz.ixtario.ixtario_delivery.presentation.schedule.hubs.HubsActivity
import kz.ixtario.ixtario_delivery.presentation.schedule.schedules.SchedulesFragment
import kz.ixtario.ixtario_delivery.presentation.schedule.slots.SlotsActivity
import kz.ixtario.ixtario_delivery.presentation.start.StartActivity
import kz.ixtario.ixtario_delivery.presentation.whitelist.WhiteListActivity
import kz.privoro.src.main.java.mad.location.manager.lib.Services.KalmanLocationService

@Singleton
@Component(modules = arrayOf(
        AndroidSupportInjectionModule::class,
        ApplicationModule::class,
        NetworkModule::class,
        RepositoryModule::class,
        PresenterModule::class
))
interface ApplicationComponent {
    /**
     * Members injection works on the declared parameter type, so a subclass object passed here
     * gets only the members declared in that type and its supertypes.
     */
    fun inject(app: App)
    fun inject(appLocationService: AppLocationService)
    fun inject(appLocationNewService: AppLocationNewService)
    /**
     * KalmanLocationService comes from a separate library package, yet it is injected from this
     * same graph like the app's own services.
     */
    fun inject(kalmanLocationService: KalmanLocationService)
    fun inject(kalmanLocationFoodService: KalmanLocationFoodService)
    fun inject(appMessagingService: AppMessagingService)

    /**
     * Each screen needs its own overload, so a new screen whose injected fields must be filled
     * needs a matching method added here.
     */
    fun inject(authActivity: AuthActivity)
    fun inject(startActivity: StartActivity)
    fun inject(whiteListActivity: WhiteListActivity)

    fun inject(balanceFragment: BalanceFragment)
    fun inject(additionalPaymentFragment: AdditionalPaymentFragment)
    fun inject(penaltiesFragment: PenaltiesFragment)
    fun inject(ordersBalanceFragment: OrdersBalanceFragment)
    fun inject(orderDetailBalanceFragment: OrderDetailBalanceFragment)
    fun inject(refundDetailsFragment: RefundDetailsFragment)

    fun inject(hubsActivity: HubsActivity)
    fun inject(schedulesFragment: SchedulesFragment)
    fun inject(slotsActivity: SlotsActivity)

    fun inject(reportsFragment: ReportsFragment)
    fun inject(deliveredOrdersActivity: DeliveredOrdersActivity)
    fun inject(routeActivity: RouteActivity)
    fun inject(waitingChargeActivity: WaitingChargeActivity)

    fun inject(mainActivity: MainActivity)
    fun inject(fakeGpsActivity: FakeGpsActivity)
    fun inject(activeOrdersFragment: ActiveOrdersFragment)
    fun inject(archivedOrdersFragment: ArchivedOrdersFragment)
    fun inject(orderDetailsActivity: OrderDetailsActivity)
    fun inject(accountFragment: AccountFragment)
    fun inject(deactivatedAccountFragment: DeactivatedAccountFragment)

    /**
     * BoostZoneActivity is injected from the same graph, so it shares the singleton Api instance
     * with the other screens.
     */
    fun inject(boostZoneActivity: BoostZoneActivity)
}

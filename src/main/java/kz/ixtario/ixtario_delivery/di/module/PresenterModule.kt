/*
 * Supplies Dagger with one factory method per screen presenter, each returning the screen's
 * Contract.Presenter interface so that views and components depend on the contract rather than the
 * concrete class. Dagger resolves every parameter by type from the rest of the graph, including
 * the repository bindings from RepositoryModule and whatever ApplicationModule provides. Each
 * method then passes those values by position into the presenter constructor. None of the methods
 * carries a scope, so each injection builds a fresh presenter. The PreferencesRepository they
 * receive, however, is the single @Singleton instance bound in RepositoryModule.
 */
package kz.ixtario.ixtario_delivery.di.module

import dagger.Module
import dagger.Provides
import kz.ixtario.ixtario_delivery.domain.auth.usecases.AuthUseCase
import kz.ixtario.ixtario_delivery.domain.auth.usecases.LogoutUseCase
import kz.ixtario.ixtario_delivery.domain.auth.usecases.SendPushTokenUseCase
import kz.ixtario.ixtario_delivery.domain.orders.usecases.GetActiveOrdersUseCase
import kz.ixtario.ixtario_delivery.domain.orders.usecases.GetArchivedOrdersUseCase
import kz.ixtario.ixtario_delivery.domain.orders.usecases.GetOrderDetailsUseCase
import kz.ixtario.ixtario_delivery.domain.orders.usecases.UpdateActiveOrderStateUseCase
import kz.ixtario.ixtario_delivery.domain.orders.usecases.VerifySmsCodeUseCase
import kz.ixtario.ixtario_delivery.domain.payment_detail.usecases.GetAdditionalPaymentsUseCase
import kz.ixtario.ixtario_delivery.domain.payment_detail.usecases.GetBalancePeriodUseCase
import kz.ixtario.ixtario_delivery.domain.payment_detail.usecases.GetBalanceReferralUseCase
import kz.ixtario.ixtario_delivery.domain.payment_detail.usecases.GetBalanceUseCase
import kz.ixtario.ixtario_delivery.domain.payment_detail.usecases.GetOrderDetailUseCase
import kz.ixtario.ixtario_delivery.domain.payment_detail.usecases.GetOrdersBalanceUseCase
import kz.ixtario.ixtario_delivery.domain.payment_detail.usecases.GetPenaltiesUseCase
import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository
import kz.ixtario.ixtario_delivery.domain.reports.usecases.GetDeliveredOrdersReportUseCase
import kz.ixtario.ixtario_delivery.domain.reports.usecases.GetGeneralReportUseCase
import kz.ixtario.ixtario_delivery.domain.reports.usecases.GetWaitingChargeReportUseCase
import kz.ixtario.ixtario_delivery.domain.schedule.usecases.CancelSlotUseCase
import kz.ixtario.ixtario_delivery.domain.schedule.usecases.GenerateSchedulesUseCase
import kz.ixtario.ixtario_delivery.domain.schedule.usecases.GetHubsUseCase
import kz.ixtario.ixtario_delivery.domain.schedule.usecases.GetSchedulesUseCase
import kz.ixtario.ixtario_delivery.domain.schedule.usecases.GetSlotsUseCase
import kz.ixtario.ixtario_delivery.domain.schedule.usecases.SelectSlotUseCase
import kz.ixtario.ixtario_delivery.domain.user.usecases.GetCoordinatesIntervalUseCase
import kz.ixtario.ixtario_delivery.domain.user.usecases.GetProfileUseCase
import kz.ixtario.ixtario_delivery.domain.user.usecases.GetUserStateUseCase
import kz.ixtario.ixtario_delivery.domain.user.usecases.SetUserStateUseCase
import kz.ixtario.ixtario_delivery.domain.utils.usecases.CountDownUseCase
import kz.ixtario.ixtario_delivery.presentation.account.AccountContract
import kz.ixtario.ixtario_delivery.presentation.account.AccountPresenter
import kz.ixtario.ixtario_delivery.presentation.auth.AuthContract
import kz.ixtario.ixtario_delivery.presentation.auth.AuthPresenter
import kz.ixtario.ixtario_delivery.presentation.balance.balance.BalanceContract
import kz.ixtario.ixtario_delivery.presentation.balance.balance.BalancePresenter
import kz.ixtario.ixtario_delivery.presentation.balance.order_detail.OrderDetailBalanceContract
import kz.ixtario.ixtario_delivery.presentation.balance.order_detail.OrderDetailBalancePresenter
import kz.ixtario.ixtario_delivery.presentation.deactivated.DeactivatedAccountContract
import kz.ixtario.ixtario_delivery.presentation.deactivated.DeactivatedAccountPresenter
import kz.ixtario.ixtario_delivery.presentation.emulator.EmulatorDetector
import kz.ixtario.ixtario_delivery.presentation.gps.FakeGpsContract
import kz.ixtario.ixtario_delivery.presentation.gps.FakeGpsPresenter
import kz.ixtario.ixtario_delivery.presentation.main.MainContract
import kz.ixtario.ixtario_delivery.presentation.main.MainPresenter
import kz.ixtario.ixtario_delivery.presentation.orders.active.ActiveOrdersContract
import kz.ixtario.ixtario_delivery.presentation.orders.active.ActiveOrdersPresenter
import kz.ixtario.ixtario_delivery.presentation.orders.archived.ArchivedOrdersContract
import kz.ixtario.ixtario_delivery.presentation.orders.archived.ArchivedOrdersPresenter
import kz.ixtario.ixtario_delivery.presentation.orders.details.OrderDetailsContract
import kz.ixtario.ixtario_delivery.presentation.orders.details.OrderDetailsPresenter
import kz.ixtario.ixtario_delivery.presentation.reports.deliveredOrders.DeliveredOrdersContract
import kz.ixtario.ixtario_delivery.presentation.reports.deliveredOrders.DeliveredOrdersPresenter
import kz.ixtario.ixtario_delivery.presentation.reports.general.ReportsContract
import kz.ixtario.ixtario_delivery.presentation.reports.general.ReportsPresenter
import kz.ixtario.ixtario_delivery.presentation.reports.waitingCharge.WaitingChargeContract
import kz.ixtario.ixtario_delivery.presentation.reports.waitingCharge.WaitingChargePresenter
import kz.ixtario.ixtario_delivery.presentation.schedule.hubs.HubsContract
import kz.ixtario.ixtario_delivery.presentation.schedule.hubs.HubsPresenter
import kz.ixtario.ixtario_delivery.presentation.schedule.schedules.SchedulesContract
import kz.ixtario.ixtario_delivery.presentation.schedule.schedules.SchedulesPresenter
import kz.ixtario.ixtario_delivery.presentation.schedule.slots.SlotsContract
import kz.ixtario.ixtario_delivery.presentation.schedule.slots.SlotsPresenter
import kz.ixtario.ixtario_delivery.presentation.start.StartContract
import kz.ixtario.ixtario_delivery.presentation.start.StartPresenter
import kz.ixtario.ixtario_delivery.presentation.whitelist.WhiteListManager

@Module(includes = [ApplicationModule::class, RepositoryModule::class])
class PresenterModule {

    @Provides
    fun startPresenter(
        whiteListManager: WhiteListManager,
        emulatorDetector: EmulatorDetector,
        preferencesRepository: PreferencesRepository
    ): StartContract.Presenter = StartPresenter(
        whiteListManager,
        emulatorDetector,
        preferencesRepository
    )

    /**
     * Dagger ignores the method name and keys the binding on the AuthContract.Presenter return
     * type. Renaming the method changes nothing, but adding a second provider with the same return
     * type would be a duplicate-binding error.
     */
    @Provides
    fun authPresenter(
        authUseCase: AuthUseCase,
        preferencesRepository: PreferencesRepository
    ): AuthContract.Presenter = AuthPresenter(
        authUseCase,
        preferencesRepository
    )

    /**
     * GetProfileUseCase is requested here and also by mainPresenter and accountPresenter. Each
     * request gets whatever its own binding yields, so these three presenters share one use-case
     * object only if that use case is scoped.
     */
    @Provides
    fun fakeGpsPresenter(
        getProfileUseCase: GetProfileUseCase,
        preferencesRepository: PreferencesRepository
    ): FakeGpsContract.Presenter = FakeGpsPresenter(
        getProfileUseCase,
        preferencesRepository
    )

    /**
     * The constructor call passes the arguments in the same order as the parameter list. Because
     * all five types differ, a misplaced argument would fail to compile rather than silently swap
     * dependencies.
     */
    @Provides
    fun mainPresenter(
        sendPushTokenUseCase: SendPushTokenUseCase,
        getProfileUseCase: GetProfileUseCase,
        getUserStateUseCase: GetUserStateUseCase,
        logoutUseCase: LogoutUseCase,
        preferencesRepository: PreferencesRepository
    ): MainContract.Presenter = MainPresenter(
        sendPushTokenUseCase,
        getProfileUseCase,
        getUserStateUseCase,
        logoutUseCase,
        preferencesRepository
    )

    @Provides
    fun accountPresenter(
        getProfileUseCase: GetProfileUseCase,
        preferencesRepository: PreferencesRepository
    ): AccountContract.Presenter = AccountPresenter(
        getProfileUseCase,
        preferencesRepository
    )

    /**
     * Pairs the user-state lookup with CountDownUseCase and, unlike most presenters built here,
     * takes no PreferencesRepository.
     */
    @Provides
    fun deactivatedAccountPresenter(
        getUserStateUseCase: GetUserStateUseCase,
        countDownUseCase: CountDownUseCase
    ): DeactivatedAccountContract.Presenter = DeactivatedAccountPresenter(
        getUserStateUseCase,
        countDownUseCase
    )

    /**
     * After the balance presenter this has the largest dependency set, with six inputs. The
     * constructor receives them in exactly the declared order.
     */
    @Provides
    fun activeOrdersPresenter(
        getUserStateUseCase: GetUserStateUseCase,
        getActiveOrdersUseCase: GetActiveOrdersUseCase,
        verifySmsCodeUseCase: VerifySmsCodeUseCase,
        updateActiveOrderStateUseCase: UpdateActiveOrderStateUseCase,
        preferencesRepository: PreferencesRepository,
        getCoordinatesIntervalUseCase: GetCoordinatesIntervalUseCase
    ): ActiveOrdersContract.Presenter = ActiveOrdersPresenter(
        getUserStateUseCase,
        getActiveOrdersUseCase,
        verifySmsCodeUseCase,
        updateActiveOrderStateUseCase,
        preferencesRepository,
        getCoordinatesIntervalUseCase
    )

    /**
     * Because the method is unscoped, every injection creates a new ArchivedOrdersPresenter. Any
     * state a previous instance held is therefore not carried over.
     */
    @Provides
    fun archivedOrdersPresenter(
        getArchivedOrdersUseCase: GetArchivedOrdersUseCase
    ): ArchivedOrdersContract.Presenter = ArchivedOrdersPresenter(
        getArchivedOrdersUseCase
    )

    /**
     * Receives the details use case plus the shared preferences instance.
     */
    @Provides
    fun orderDetailsPresenter(
        getOrderDetailsUseCase: GetOrderDetailsUseCase,
        preferencesRepository: PreferencesRepository
    ): OrderDetailsContract.Presenter = OrderDetailsPresenter(
        getOrderDetailsUseCase,
        preferencesRepository
    )

    /**
     * This is the only provider that takes SetUserStateUseCase, so the schedules presenter is the
     * one presenter here that receives both the get and the set user-state use cases.
     */
    @Provides
    fun schedulesPresenter(
        getSchedulesUseCase: GetSchedulesUseCase,
        generateSchedulesUseCase: GenerateSchedulesUseCase,
        getUserStateUseCase: GetUserStateUseCase,
        setUserStateUseCase: SetUserStateUseCase,
        preferencesRepository: PreferencesRepository
    ): SchedulesContract.Presenter = SchedulesPresenter(
        getSchedulesUseCase,
        generateSchedulesUseCase,
        getUserStateUseCase,
        setUserStateUseCase,
        preferencesRepository
    )

    /**
     * Receives the hubs lookup plus the shared preferences instance.
     */
    @Provides
    fun hubsPresenter(
        getHubsUseCase: GetHubsUseCase,
        preferencesRepository: PreferencesRepository
    ): HubsContract.Presenter = HubsPresenter(
        getHubsUseCase,
        preferencesRepository
    )

    /**
     * All three slot use cases go to one presenter, and it takes no preferences. Its constructor
     * order is get, select, cancel, matching the parameters.
     */
    @Provides
    fun slotsPresenter(
        getSlotsUseCase: GetSlotsUseCase,
        selectSlotUseCase: SelectSlotUseCase,
        cancelSlotUseCase: CancelSlotUseCase
    ): SlotsContract.Presenter = SlotsPresenter(
        getSlotsUseCase,
        selectSlotUseCase,
        cancelSlotUseCase
    )

    /**
     * The general report presenter is the only report presenter here that also receives
     * PreferencesRepository.
     */
    @Provides
    fun reportsPresenter(
        getGeneralReportUseCase: GetGeneralReportUseCase,
        preferencesRepository: PreferencesRepository
    ): ReportsContract.Presenter = ReportsPresenter(
        getGeneralReportUseCase,
        preferencesRepository
    )

    /**
     * Receives the delivered-orders report use case as its single dependency.
     */
    @Provides
    fun deliveredOrdersPresenter(
        getDeliveredOrdersReportUseCase: GetDeliveredOrdersReportUseCase
    ): DeliveredOrdersContract.Presenter = DeliveredOrdersPresenter(
        getDeliveredOrdersReportUseCase
    )

    /**
     * Receives the waiting-charge report use case as its single dependency.
     */
    @Provides
    fun waitingChargePresenter(
        getWaitingChargeReportUseCase: GetWaitingChargeReportUseCase
    ): WaitingChargeContract.Presenter = WaitingChargePresenter(
        getWaitingChargeReportUseCase
    )

    /**
     * The parameter order here differs from the constructor call: getOrdersBalanceUseCase is
     * declared fourth but passed second, right after getBalanceUseCase. Dagger fills the
     * parameters by type, so only the call order has to match BalancePresenter's constructor. All
     * seven types are distinct, so an argument in the wrong position would not compile.
     */
    @Provides
    fun balancePresenter(
        getBalanceUseCase: GetBalanceUseCase,
        preferencesRepository: PreferencesRepository,
        getBalanceReferralUseCase: GetBalanceReferralUseCase,
        getOrdersBalanceUseCase: GetOrdersBalanceUseCase,
        getAdditionalPaymentsUseCase: GetAdditionalPaymentsUseCase,
        getPenaltiesUseCase: GetPenaltiesUseCase,
        getBalancePeriodUseCase: GetBalancePeriodUseCase
    ): BalanceContract.Presenter = BalancePresenter(
        getBalanceUseCase,
        getOrdersBalanceUseCase,
        preferencesRepository,
        getBalanceReferralUseCase,
        getAdditionalPaymentsUseCase,
        getPenaltiesUseCase,
        getBalancePeriodUseCase
    )

    /**
     * Injection sites must request OrderDetailBalanceContract.Presenter, because that return type,
     * not the method name, is the binding key.
     */
    @Provides
    fun ordersBalancePresenter(
        getOrderDetailUseCase: GetOrderDetailUseCase
    ): OrderDetailBalanceContract.Presenter = OrderDetailBalancePresenter(
        getOrderDetailUseCase
    )

}

/*
 * Builds the delivery app's object graph and fills the fields of its services, activities and
 * fragments. The Builder gathers four modules, of which only ApplicationModule is required. The
 * constructor stores PresenterModule and calls initialize, which chains factories so that each one
 * receives the providers it reads. Most providers are wrapped in DoubleCheck, so each of those
 * objects is built on the first get() and then reused for the component's life, while use cases
 * and presenters are made anew on every injection. Each public inject overload delegates to a
 * private method that passes these objects to the target's members injector.
 */
package kz.ixtario.ixtario_delivery.di.component;

import android.app.Application;
import android.content.SharedPreferences;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.App;
import kz.ixtario.ixtario_delivery.AppLocationNewService;
import kz.ixtario.ixtario_delivery.AppLocationNewService_MembersInjector;
import kz.ixtario.ixtario_delivery.AppLocationService;
import kz.ixtario.ixtario_delivery.AppLocationService_MembersInjector;
import kz.ixtario.ixtario_delivery.AppMessagingService;
import kz.ixtario.ixtario_delivery.AppMessagingService_MembersInjector;
import kz.ixtario.ixtario_delivery.AppMetrica;
import kz.ixtario.ixtario_delivery.AppMetrica_Factory;
import kz.ixtario.ixtario_delivery.AppSoundManager;
import kz.ixtario.ixtario_delivery.AppSoundManager_Factory;
import kz.ixtario.ixtario_delivery.KalmanLocationFoodService;
import kz.ixtario.ixtario_delivery.KalmanLocationFoodService_MembersInjector;
import kz.ixtario.ixtario_delivery.data.api.Api;
import kz.ixtario.ixtario_delivery.data.api.interceptors.AuthorizationInterceptor;
import kz.ixtario.ixtario_delivery.data.api.interceptors.AuthorizationInterceptor_Factory;
import kz.ixtario.ixtario_delivery.data.auth.AuthDataRepository;
import kz.ixtario.ixtario_delivery.data.auth.AuthDataRepository_Factory;
import kz.ixtario.ixtario_delivery.data.auth.AuthMapper;
import kz.ixtario.ixtario_delivery.data.auth.AuthMapper_Factory;
import kz.ixtario.ixtario_delivery.data.orders.OrdersDataRepository;
import kz.ixtario.ixtario_delivery.data.orders.OrdersDataRepository_Factory;
import kz.ixtario.ixtario_delivery.data.orders.OrdersMapper;
import kz.ixtario.ixtario_delivery.data.orders.OrdersMapper_Factory;
import kz.ixtario.ixtario_delivery.data.payment_detail.BalanceDataRepository;
import kz.ixtario.ixtario_delivery.data.payment_detail.BalanceDataRepository_Factory;
import kz.ixtario.ixtario_delivery.data.payment_detail.PaymentDetailMapper;
import kz.ixtario.ixtario_delivery.data.payment_detail.PaymentDetailMapper_Factory;
import kz.ixtario.ixtario_delivery.data.prefs.PreferencesDataRepository;
import kz.ixtario.ixtario_delivery.data.prefs.PreferencesDataRepository_Factory;
import kz.ixtario.ixtario_delivery.data.prefs.PreferencesManager;
import kz.ixtario.ixtario_delivery.data.prefs.PreferencesManager_Factory;
import kz.ixtario.ixtario_delivery.data.reports.ReportMapper;
import kz.ixtario.ixtario_delivery.data.reports.ReportMapper_Factory;
import kz.ixtario.ixtario_delivery.data.reports.ReportsDataRepository;
import kz.ixtario.ixtario_delivery.data.reports.ReportsDataRepository_Factory;
import kz.ixtario.ixtario_delivery.data.schedule.ScheduleDataRepository;
import kz.ixtario.ixtario_delivery.data.schedule.ScheduleDataRepository_Factory;
import kz.ixtario.ixtario_delivery.data.schedule.ScheduleMapper;
import kz.ixtario.ixtario_delivery.data.schedule.ScheduleMapper_Factory;
import kz.ixtario.ixtario_delivery.data.user.UserDataRepository;
import kz.ixtario.ixtario_delivery.data.user.UserDataRepository_Factory;
import kz.ixtario.ixtario_delivery.data.user.UserMapper;
import kz.ixtario.ixtario_delivery.data.user.UserMapper_Factory;
import kz.ixtario.ixtario_delivery.data.zone.ZoneDataRepository;
import kz.ixtario.ixtario_delivery.data.zone.ZoneDataRepository_Factory;
import kz.ixtario.ixtario_delivery.data.zone.ZoneMapper;
import kz.ixtario.ixtario_delivery.data.zone.ZoneMapper_Factory;
import kz.ixtario.ixtario_delivery.di.module.ApplicationModule;
import kz.ixtario.ixtario_delivery.di.module.ApplicationModule_ApplicationFactory;
import kz.ixtario.ixtario_delivery.di.module.ApplicationModule_ExecutorThread$app_releaseFactory;
import kz.ixtario.ixtario_delivery.di.module.ApplicationModule_SharedPreferencesFactory;
import kz.ixtario.ixtario_delivery.di.module.ApplicationModule_UiThread$app_releaseFactory;
import kz.ixtario.ixtario_delivery.di.module.NetworkModule;
import kz.ixtario.ixtario_delivery.di.module.NetworkModule_ApiFactory;
import kz.ixtario.ixtario_delivery.di.module.NetworkModule_CacheFactory;
import kz.ixtario.ixtario_delivery.di.module.NetworkModule_GetChuckerInterceptorFactory;
import kz.ixtario.ixtario_delivery.di.module.NetworkModule_GsonFactory;
import kz.ixtario.ixtario_delivery.di.module.NetworkModule_OkHttpClientFactory;
import kz.ixtario.ixtario_delivery.di.module.NetworkModule_RetrofitFactory;
import kz.ixtario.ixtario_delivery.di.module.PresenterModule;
import kz.ixtario.ixtario_delivery.di.module.PresenterModule_AccountPresenterFactory;
import kz.ixtario.ixtario_delivery.di.module.PresenterModule_ActiveOrdersPresenterFactory;
import kz.ixtario.ixtario_delivery.di.module.PresenterModule_ArchivedOrdersPresenterFactory;
import kz.ixtario.ixtario_delivery.di.module.PresenterModule_AuthPresenterFactory;
import kz.ixtario.ixtario_delivery.di.module.PresenterModule_BalancePresenterFactory;
import kz.ixtario.ixtario_delivery.di.module.PresenterModule_DeactivatedAccountPresenterFactory;
import kz.ixtario.ixtario_delivery.di.module.PresenterModule_DeliveredOrdersPresenterFactory;
import kz.ixtario.ixtario_delivery.di.module.PresenterModule_FakeGpsPresenterFactory;
import kz.ixtario.ixtario_delivery.di.module.PresenterModule_HubsPresenterFactory;
import kz.ixtario.ixtario_delivery.di.module.PresenterModule_MainPresenterFactory;
import kz.ixtario.ixtario_delivery.di.module.PresenterModule_OrderDetailsPresenterFactory;
import kz.ixtario.ixtario_delivery.di.module.PresenterModule_ReportsPresenterFactory;
import kz.ixtario.ixtario_delivery.di.module.PresenterModule_SchedulesPresenterFactory;
import kz.ixtario.ixtario_delivery.di.module.PresenterModule_SlotsPresenterFactory;
import kz.ixtario.ixtario_delivery.di.module.PresenterModule_StartPresenterFactory;
import kz.ixtario.ixtario_delivery.di.module.PresenterModule_WaitingChargePresenterFactory;
import kz.ixtario.ixtario_delivery.di.module.RepositoryModule;
import kz.ixtario.ixtario_delivery.di.module.RepositoryModule_AuthRepositoryFactory;
import kz.ixtario.ixtario_delivery.di.module.RepositoryModule_BalanceRepositoryFactory;
import kz.ixtario.ixtario_delivery.di.module.RepositoryModule_OrdersRepositoryFactory;
import kz.ixtario.ixtario_delivery.di.module.RepositoryModule_PreferencesRepositoryFactory;
import kz.ixtario.ixtario_delivery.di.module.RepositoryModule_ReportsRepositoryFactory;
import kz.ixtario.ixtario_delivery.di.module.RepositoryModule_ScheduleRepositoryFactory;
import kz.ixtario.ixtario_delivery.di.module.RepositoryModule_UserRepositoryFactory;
import kz.ixtario.ixtario_delivery.di.module.RepositoryModule_ZoneRepositoryFactory;
import kz.ixtario.ixtario_delivery.domain.auth.AuthRepository;
import kz.ixtario.ixtario_delivery.domain.auth.usecases.AuthUseCase;
import kz.ixtario.ixtario_delivery.domain.auth.usecases.LogoutUseCase;
import kz.ixtario.ixtario_delivery.domain.auth.usecases.SendPushTokenUseCase;
import kz.ixtario.ixtario_delivery.domain.orders.OrdersRepository;
import kz.ixtario.ixtario_delivery.domain.orders.usecases.GetActiveOrdersUseCase;
import kz.ixtario.ixtario_delivery.domain.orders.usecases.GetArchivedOrdersUseCase;
import kz.ixtario.ixtario_delivery.domain.orders.usecases.GetOrderDetailsUseCase;
import kz.ixtario.ixtario_delivery.domain.orders.usecases.UpdateActiveOrderStateUseCase;
import kz.ixtario.ixtario_delivery.domain.orders.usecases.VerifySmsCodeUseCase;
import kz.ixtario.ixtario_delivery.domain.payment_detail.BalanceRepository;
import kz.ixtario.ixtario_delivery.domain.payment_detail.usecases.GetAdditionalPaymentsUseCase;
import kz.ixtario.ixtario_delivery.domain.payment_detail.usecases.GetBalancePeriodUseCase;
import kz.ixtario.ixtario_delivery.domain.payment_detail.usecases.GetBalanceReferralUseCase;
import kz.ixtario.ixtario_delivery.domain.payment_detail.usecases.GetBalanceUseCase;
import kz.ixtario.ixtario_delivery.domain.payment_detail.usecases.GetOrderDetailUseCase;
import kz.ixtario.ixtario_delivery.domain.payment_detail.usecases.GetOrdersBalanceUseCase;
import kz.ixtario.ixtario_delivery.domain.payment_detail.usecases.GetPenaltiesUseCase;
import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository;
import kz.ixtario.ixtario_delivery.domain.reports.ReportsRepository;
import kz.ixtario.ixtario_delivery.domain.reports.usecases.GetDeliveredOrdersReportUseCase;
import kz.ixtario.ixtario_delivery.domain.reports.usecases.GetGeneralReportUseCase;
import kz.ixtario.ixtario_delivery.domain.reports.usecases.GetWaitingChargeReportUseCase;
import kz.ixtario.ixtario_delivery.domain.schedule.ScheduleRepository;
import kz.ixtario.ixtario_delivery.domain.schedule.usecases.CancelSlotUseCase;
import kz.ixtario.ixtario_delivery.domain.schedule.usecases.GenerateSchedulesUseCase;
import kz.ixtario.ixtario_delivery.domain.schedule.usecases.GetHubsUseCase;
import kz.ixtario.ixtario_delivery.domain.schedule.usecases.GetSchedulesUseCase;
import kz.ixtario.ixtario_delivery.domain.schedule.usecases.GetSlotsUseCase;
import kz.ixtario.ixtario_delivery.domain.schedule.usecases.SelectSlotUseCase;
import kz.ixtario.ixtario_delivery.domain.user.UserRepository;
import kz.ixtario.ixtario_delivery.domain.user.usecases.GetCoordinatesIntervalUseCase;
import kz.ixtario.ixtario_delivery.domain.user.usecases.GetProfileUseCase;
import kz.ixtario.ixtario_delivery.domain.user.usecases.GetUserStateUseCase;
import kz.ixtario.ixtario_delivery.domain.user.usecases.SendLocationUseCase;
import kz.ixtario.ixtario_delivery.domain.user.usecases.SendLocationV2UseCase;
import kz.ixtario.ixtario_delivery.domain.user.usecases.SetUserStateUseCase;
import kz.ixtario.ixtario_delivery.domain.utils.usecases.CountDownUseCase;
import kz.ixtario.ixtario_delivery.domain.zone.ZoneRepository;
import kz.ixtario.ixtario_delivery.domain.zone.usercases.GetBoostZonesUseCase;
import kz.ixtario.ixtario_delivery.presentation.account.AccountContract;
import kz.ixtario.ixtario_delivery.presentation.account.AccountFragment;
import kz.ixtario.ixtario_delivery.presentation.account.AccountFragment_MembersInjector;
import kz.ixtario.ixtario_delivery.presentation.auth.AuthActivity;
import kz.ixtario.ixtario_delivery.presentation.auth.AuthActivity_MembersInjector;
import kz.ixtario.ixtario_delivery.presentation.auth.AuthContract;
import kz.ixtario.ixtario_delivery.presentation.balance.additional_payment.AdditionalPaymentFragment;
import kz.ixtario.ixtario_delivery.presentation.balance.additional_payment.AdditionalPaymentFragment_MembersInjector;
import kz.ixtario.ixtario_delivery.presentation.balance.additional_payment.AdditionalPaymentPresenter;
import kz.ixtario.ixtario_delivery.presentation.balance.balance.BalanceContract;
import kz.ixtario.ixtario_delivery.presentation.balance.balance.BalanceFragment;
import kz.ixtario.ixtario_delivery.presentation.balance.balance.BalanceFragment_MembersInjector;
import kz.ixtario.ixtario_delivery.presentation.balance.order_detail.OrderDetailBalanceFragment;
import kz.ixtario.ixtario_delivery.presentation.balance.order_detail.OrderDetailBalanceFragment_MembersInjector;
import kz.ixtario.ixtario_delivery.presentation.balance.order_detail.OrderDetailBalancePresenter;
import kz.ixtario.ixtario_delivery.presentation.balance.orders.OrdersBalanceFragment;
import kz.ixtario.ixtario_delivery.presentation.balance.orders.OrdersBalanceFragment_MembersInjector;
import kz.ixtario.ixtario_delivery.presentation.balance.orders.OrdersBalancePresenter;
import kz.ixtario.ixtario_delivery.presentation.balance.penalties.PenaltiesFragment;
import kz.ixtario.ixtario_delivery.presentation.balance.penalties.PenaltiesFragment_MembersInjector;
import kz.ixtario.ixtario_delivery.presentation.balance.penalties.PenaltiesPresenter;
import kz.ixtario.ixtario_delivery.presentation.balance.refund_details.RefundDetailsFragment;
import kz.ixtario.ixtario_delivery.presentation.balance.refund_details.RefundDetailsFragment_MembersInjector;
import kz.ixtario.ixtario_delivery.presentation.balance.refund_details.RefundDetailsPresenter;
import kz.ixtario.ixtario_delivery.presentation.base.ExceptionConverter;
import kz.ixtario.ixtario_delivery.presentation.base.ExceptionConverter_Factory;
import kz.ixtario.ixtario_delivery.presentation.boostzone.BoostZoneActivity;
import kz.ixtario.ixtario_delivery.presentation.boostzone.BoostZoneActivity_MembersInjector;
import kz.ixtario.ixtario_delivery.presentation.boostzone.BoostZonePresenter;
import kz.ixtario.ixtario_delivery.presentation.deactivated.DeactivatedAccountContract;
import kz.ixtario.ixtario_delivery.presentation.deactivated.DeactivatedAccountFragment;
import kz.ixtario.ixtario_delivery.presentation.deactivated.DeactivatedAccountFragment_MembersInjector;
import kz.ixtario.ixtario_delivery.presentation.emulator.EmulatorDetector;
import kz.ixtario.ixtario_delivery.presentation.emulator.EmulatorDetector_Factory;
import kz.ixtario.ixtario_delivery.presentation.gps.FakeGpsActivity;
import kz.ixtario.ixtario_delivery.presentation.gps.FakeGpsActivity_MembersInjector;
import kz.ixtario.ixtario_delivery.presentation.gps.FakeGpsContract;
import kz.ixtario.ixtario_delivery.presentation.main.MainActivity;
import kz.ixtario.ixtario_delivery.presentation.main.MainActivity_MembersInjector;
import kz.ixtario.ixtario_delivery.presentation.main.MainContract;
import kz.ixtario.ixtario_delivery.presentation.orders.active.ActiveOrdersContract;
import kz.ixtario.ixtario_delivery.presentation.orders.active.ActiveOrdersFragment;
import kz.ixtario.ixtario_delivery.presentation.orders.active.ActiveOrdersFragment_MembersInjector;
import kz.ixtario.ixtario_delivery.presentation.orders.archived.ArchivedOrdersContract;
import kz.ixtario.ixtario_delivery.presentation.orders.archived.ArchivedOrdersFragment;
import kz.ixtario.ixtario_delivery.presentation.orders.archived.ArchivedOrdersFragment_MembersInjector;
import kz.ixtario.ixtario_delivery.presentation.orders.details.OrderDetailsActivity;
import kz.ixtario.ixtario_delivery.presentation.orders.details.OrderDetailsActivity_MembersInjector;
import kz.ixtario.ixtario_delivery.presentation.orders.details.OrderDetailsContract;
import kz.ixtario.ixtario_delivery.presentation.reports.deliveredOrders.DeliveredOrdersActivity;
import kz.ixtario.ixtario_delivery.presentation.reports.deliveredOrders.DeliveredOrdersActivity_MembersInjector;
import kz.ixtario.ixtario_delivery.presentation.reports.deliveredOrders.DeliveredOrdersContract;
import kz.ixtario.ixtario_delivery.presentation.reports.deliveredOrders.route.RouteActivity;
import kz.ixtario.ixtario_delivery.presentation.reports.deliveredOrders.route.RouteActivity_MembersInjector;
import kz.ixtario.ixtario_delivery.presentation.reports.deliveredOrders.route.RouteDecoder;
import kz.ixtario.ixtario_delivery.presentation.reports.deliveredOrders.route.RouteDecoder_Factory;
import kz.ixtario.ixtario_delivery.presentation.reports.general.ReportsContract;
import kz.ixtario.ixtario_delivery.presentation.reports.general.ReportsFragment;
import kz.ixtario.ixtario_delivery.presentation.reports.general.ReportsFragment_MembersInjector;
import kz.ixtario.ixtario_delivery.presentation.reports.waitingCharge.WaitingChargeActivity;
import kz.ixtario.ixtario_delivery.presentation.reports.waitingCharge.WaitingChargeActivity_MembersInjector;
import kz.ixtario.ixtario_delivery.presentation.reports.waitingCharge.WaitingChargeContract;
import kz.ixtario.ixtario_delivery.presentation.schedule.hubs.HubsActivity;
import kz.ixtario.ixtario_delivery.presentation.schedule.hubs.HubsActivity_MembersInjector;
import kz.ixtario.ixtario_delivery.presentation.schedule.hubs.HubsContract;
import kz.ixtario.ixtario_delivery.presentation.schedule.schedules.SchedulesContract;
import kz.ixtario.ixtario_delivery.presentation.schedule.schedules.SchedulesFragment;
import kz.ixtario.ixtario_delivery.presentation.schedule.schedules.SchedulesFragment_MembersInjector;
import kz.ixtario.ixtario_delivery.presentation.schedule.slots.SlotsActivity;
import kz.ixtario.ixtario_delivery.presentation.schedule.slots.SlotsActivity_MembersInjector;
import kz.ixtario.ixtario_delivery.presentation.schedule.slots.SlotsContract;
import kz.ixtario.ixtario_delivery.presentation.start.StartActivity;
import kz.ixtario.ixtario_delivery.presentation.start.StartActivity_MembersInjector;
import kz.ixtario.ixtario_delivery.presentation.start.StartContract;
import kz.ixtario.ixtario_delivery.presentation.whitelist.WhiteListActivity;
import kz.ixtario.ixtario_delivery.presentation.whitelist.WhiteListActivity_MembersInjector;
import kz.ixtario.ixtario_delivery.presentation.whitelist.WhiteListManager;
import kz.ixtario.ixtario_delivery.presentation.whitelist.WhiteListManager_Factory;
import kz.privoro.src.main.java.mad.location.manager.lib.Services.KalmanLocationService;
import kz.privoro.src.main.java.mad.location.manager.lib.Services.KalmanLocationService_MembersInjector;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Cached provider of the Application taken from ApplicationModule. The cache, AppMetrica, sound
   * manager, whitelist manager and Chucker factories all read it, so it must be assigned before
   * any of them in initialize.
   */
  private Provider<Application> applicationProvider;

  /**
   * Its only consumer is PreferencesManager. Because it is cached, every preference reader in the
   * graph goes through one SharedPreferences object from the module.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Wraps the shared SharedPreferences and is the sole input of the preferences data repository
   * below.
   */
  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<PreferencesDataRepository> preferencesDataRepositoryProvider;

  /**
   * Domain-typed preferences repository produced by RepositoryModule from the data repository. It
   * goes to the authorization interceptor, the messaging and location services,
   * SendLocationV2UseCase, LogoutUseCase and many presenters, and all of them receive the same
   * cached object.
   */
  private Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * Cached Gson. In this class it is read only when Retrofit is built.
   */
  private Provider<Gson> gsonProvider;

  /**
   * OkHttp cache built from the Application. It is consumed only by the OkHttpClient factory.
   */
  private Provider<Cache> cacheProvider;

  /**
   * Cached AppMetrica built from the Application. It is shared by the authorization interceptor,
   * GetProfileUseCase, LogoutUseCase and several screens that take it directly.
   */
  private Provider<AppMetrica> appMetricaProvider;

  private Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

  /**
   * The one provider field here that initialize leaves without DoubleCheck, so each get() on it
   * calls the network module again.
   */
  private Provider<ChuckerInterceptor> getChuckerInterceptorProvider;

  /**
   * Cached HTTP client assembled from the cache, the authorization interceptor and the Chucker
   * interceptor.
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Retrofit> retrofitProvider;

  /**
   * Cached Api built from Retrofit. Each data repository in the graph takes this provider, so they
   * all share one Api object.
   */
  private Provider<Api> apiProvider;

  /**
   * Mappers take no inputs. Each domain below follows the same pattern: a mapper, a data
   * repository built from apiProvider plus that mapper, and a domain repository that
   * RepositoryModule derives from the data repository.
   */
  private Provider<AuthMapper> authMapperProvider;

  private Provider<AuthDataRepository> authDataRepositoryProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  /**
   * One of two cached Schedulers. Every use case constructor here takes this one first and the UI
   * one second, so all use cases share the same two Scheduler objects.
   */
  private Provider<Scheduler> executorThread$app_releaseProvider;

  private Provider<Scheduler> uiThread$app_releaseProvider;

  /**
   * Cached sound manager shared by the messaging service, MainActivity and ActiveOrdersFragment.
   */
  private Provider<AppSoundManager> appSoundManagerProvider;

  private Provider<UserMapper> userMapperProvider;

  private Provider<UserDataRepository> userDataRepositoryProvider;

  /**
   * Domain user repository. Location sending, coordinate interval, profile and user-state use
   * cases all read it.
   */
  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Cached whitelist manager. It is handed to every location service, to the start presenter and
   * to WhiteListActivity, so all of them see the same object and its state.
   */
  private Provider<WhiteListManager> whiteListManagerProvider;

  /**
   * Read only by the start presenter.
   */
  private Provider<EmulatorDetector> emulatorDetectorProvider;

  /**
   * Cached converter shared by most screens that also hold a presenter.
   */
  private Provider<ExceptionConverter> exceptionConverterProvider;

  private Provider<OrdersMapper> ordersMapperProvider;

  private Provider<OrdersDataRepository> ordersDataRepositoryProvider;

  private Provider<OrdersRepository> ordersRepositoryProvider;

  private Provider<ScheduleMapper> scheduleMapperProvider;

  private Provider<ScheduleDataRepository> scheduleDataRepositoryProvider;

  private Provider<ScheduleRepository> scheduleRepositoryProvider;

  private Provider<ReportMapper> reportMapperProvider;

  private Provider<ReportsDataRepository> reportsDataRepositoryProvider;

  private Provider<ReportsRepository> reportsRepositoryProvider;

  private Provider<PaymentDetailMapper> paymentDetailMapperProvider;

  private Provider<BalanceDataRepository> balanceDataRepositoryProvider;

  private Provider<BalanceRepository> balanceRepositoryProvider;

  /**
   * Route decoder with no inputs. The same cached object serves RouteActivity and
   * OrderDetailBalanceFragment.
   */
  private Provider<RouteDecoder> routeDecoderProvider;

  private Provider<ZoneMapper> zoneMapperProvider;

  private Provider<ZoneDataRepository> zoneDataRepositoryProvider;

  private Provider<ZoneRepository> zoneRepositoryProvider;

  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Kept as a field because the presenter factory methods below run on each injection and need the
   * module instance then. The other three modules are needed only while initialize wires the
   * factories, so they are not stored.
   */
  private final PresenterModule presenterModule;

  /**
   * Private: components are created only through Builder.build, which has already replaced any
   * missing optional module with a default. presenterModule is stored before initialize runs.
   */
  private DaggerApplicationComponent(
      ApplicationModule applicationModuleParam,
      NetworkModule networkModuleParam,
      RepositoryModule repositoryModuleParam,
      PresenterModule presenterModuleParam) {
    this.presenterModule = presenterModuleParam;
    initialize(applicationModuleParam, networkModuleParam, repositoryModuleParam, presenterModuleParam);
  }

  /**
   * Entry point for creating a component. Callers must at least set applicationModule before
   * build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the providers in dependency order: each create call reads the provider fields passed
   * to it at that moment, so a field read before its own assignment would be handed over as null.
   * Nothing is constructed here; an object is built on the first get() of its provider, which
   * pulls its inputs from upstream providers. For example, the first AuthActivity injection calls
   * authRepositoryProvider.get(). That builds AuthDataRepository, which needs the Api, which needs
   * Retrofit, which in turn needs Gson and the OkHttpClient with its cache and interceptors.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam, final NetworkModule networkModuleParam, final RepositoryModule repositoryModuleParam, final PresenterModule presenterModuleParam) {
    // Both Application and SharedPreferences come from ApplicationModule and are cached, so each
    // of those module methods runs at most once per component.
    this.applicationProvider = DoubleCheck.provider(ApplicationModule_ApplicationFactory.create(applicationModuleParam));
    this.sharedPreferencesProvider = DoubleCheck.provider(ApplicationModule_SharedPreferencesFactory.create(applicationModuleParam));
    this.preferencesManagerProvider = DoubleCheck.provider(PreferencesManager_Factory.create(sharedPreferencesProvider));
    this.preferencesDataRepositoryProvider = DoubleCheck.provider(PreferencesDataRepository_Factory.create(preferencesManagerProvider));
    // RepositoryModule maps the cached data repository to the domain interface. Its own provider
    // is cached too, so this module method also runs at most once.
    this.preferencesRepositoryProvider = DoubleCheck.provider(RepositoryModule_PreferencesRepositoryFactory.create(repositoryModuleParam, preferencesDataRepositoryProvider));
    // The two Schedulers depend only on the module, and in this class only the use case methods
    // read them, which all run after initialize. Their position in this sequence therefore does
    // not matter.
    this.executorThread$app_releaseProvider = DoubleCheck.provider(ApplicationModule_ExecutorThread$app_releaseFactory.create(applicationModuleParam));
    this.uiThread$app_releaseProvider = DoubleCheck.provider(ApplicationModule_UiThread$app_releaseFactory.create(applicationModuleParam));
    this.gsonProvider = DoubleCheck.provider(NetworkModule_GsonFactory.create(networkModuleParam));
    // Reads applicationProvider, which is assigned at the top of this method.
    this.cacheProvider = DoubleCheck.provider(NetworkModule_CacheFactory.create(networkModuleParam, applicationProvider));
    this.appMetricaProvider = DoubleCheck.provider(AppMetrica_Factory.create(applicationProvider));
    // The authorization interceptor reads preferencesRepositoryProvider and appMetricaProvider, so
    // both must already be assigned by this point. Moving the preferences chain (the
    // sharedPreferences and preferencesRepository providers above) below this line would hand it a
    // null provider.
    this.authorizationInterceptorProvider = DoubleCheck.provider(AuthorizationInterceptor_Factory.create(preferencesRepositoryProvider, appMetricaProvider));
    // Without DoubleCheck, every get() calls the network module. The only reader shown here is the
    // OkHttpClient factory below, and because that client is cached, the interceptor is requested
    // when the client is first built.
    this.getChuckerInterceptorProvider = NetworkModule_GetChuckerInterceptorFactory.create(networkModuleParam, applicationProvider);
    // All three inputs (cache, authorization interceptor and Chucker interceptor) must be assigned
    // above this line, or the client factory would capture null providers.
    this.okHttpClientProvider = DoubleCheck.provider(NetworkModule_OkHttpClientFactory.create(networkModuleParam, cacheProvider, authorizationInterceptorProvider, getChuckerInterceptorProvider));
    // Retrofit combines the cached Gson and OkHttpClient, so every request made through the Api
    // uses the same client configuration and interceptors.
    this.retrofitProvider = DoubleCheck.provider(NetworkModule_RetrofitFactory.create(networkModuleParam, gsonProvider, okHttpClientProvider));
    // Every data repository below takes apiProvider, so this line must stay above all of them.
    this.apiProvider = DoubleCheck.provider(NetworkModule_ApiFactory.create(networkModuleParam, retrofitProvider));
    this.authMapperProvider = DoubleCheck.provider(AuthMapper_Factory.create());
    this.authDataRepositoryProvider = DoubleCheck.provider(AuthDataRepository_Factory.create(apiProvider, authMapperProvider));
    // Cached domain auth repository. SendPushTokenUseCase and AuthUseCase are the readers in this
    // class.
    this.authRepositoryProvider = DoubleCheck.provider(RepositoryModule_AuthRepositoryFactory.create(repositoryModuleParam, authDataRepositoryProvider));
    this.appSoundManagerProvider = DoubleCheck.provider(AppSoundManager_Factory.create(applicationProvider));
    this.userMapperProvider = DoubleCheck.provider(UserMapper_Factory.create());
    this.userDataRepositoryProvider = DoubleCheck.provider(UserDataRepository_Factory.create(apiProvider, userMapperProvider));
    // Cached domain user repository built from the user data repository. The location services
    // reach it through their use cases.
    this.userRepositoryProvider = DoubleCheck.provider(RepositoryModule_UserRepositoryFactory.create(repositoryModuleParam, userDataRepositoryProvider));
    // The whitelist manager only needs the Application, so it can sit anywhere after
    // applicationProvider.
    this.whiteListManagerProvider = DoubleCheck.provider(WhiteListManager_Factory.create(applicationProvider));
    // Emulator detector and exception converter take no inputs and are cached.
    this.emulatorDetectorProvider = DoubleCheck.provider(EmulatorDetector_Factory.create());
    this.exceptionConverterProvider = DoubleCheck.provider(ExceptionConverter_Factory.create());
    this.ordersMapperProvider = DoubleCheck.provider(OrdersMapper_Factory.create());
    this.ordersDataRepositoryProvider = DoubleCheck.provider(OrdersDataRepository_Factory.create(apiProvider, ordersMapperProvider));
    // Orders domain repository. It backs the active orders, SMS code, order state, archived orders
    // and order details use cases.
    this.ordersRepositoryProvider = DoubleCheck.provider(RepositoryModule_OrdersRepositoryFactory.create(repositoryModuleParam, ordersDataRepositoryProvider));
    this.scheduleMapperProvider = DoubleCheck.provider(ScheduleMapper_Factory.create());
    this.scheduleDataRepositoryProvider = DoubleCheck.provider(ScheduleDataRepository_Factory.create(apiProvider, scheduleMapperProvider));
    // Schedule domain repository. It backs the schedules, hubs and slot select/cancel use cases.
    this.scheduleRepositoryProvider = DoubleCheck.provider(RepositoryModule_ScheduleRepositoryFactory.create(repositoryModuleParam, scheduleDataRepositoryProvider));
    this.reportMapperProvider = DoubleCheck.provider(ReportMapper_Factory.create());
    this.reportsDataRepositoryProvider = DoubleCheck.provider(ReportsDataRepository_Factory.create(apiProvider, reportMapperProvider));
    // Reports domain repository. It backs the general, delivered orders and waiting charge report
    // use cases.
    this.reportsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ReportsRepositoryFactory.create(repositoryModuleParam, reportsDataRepositoryProvider));
    this.paymentDetailMapperProvider = DoubleCheck.provider(PaymentDetailMapper_Factory.create());
    this.balanceDataRepositoryProvider = DoubleCheck.provider(BalanceDataRepository_Factory.create(apiProvider, paymentDetailMapperProvider));
    // Balance domain repository. The balance, referral, orders balance, additional payments,
    // penalties, period and balance order detail use cases all read this one object.
    this.balanceRepositoryProvider = DoubleCheck.provider(RepositoryModule_BalanceRepositoryFactory.create(repositoryModuleParam, balanceDataRepositoryProvider));
    // Cached route decoder with no inputs.
    this.routeDecoderProvider = DoubleCheck.provider(RouteDecoder_Factory.create());
    this.zoneMapperProvider = DoubleCheck.provider(ZoneMapper_Factory.create());
    this.zoneDataRepositoryProvider = DoubleCheck.provider(ZoneDataRepository_Factory.create(apiProvider, zoneMapperProvider));
    // Zone domain repository. Only GetBoostZonesUseCase reads it.
    this.zoneRepositoryProvider = DoubleCheck.provider(RepositoryModule_ZoneRepositoryFactory.create(repositoryModuleParam, zoneDataRepositoryProvider));
  }

  /**
   * Each public overload passes an already constructed object to a private method that sets its
   * fields in place. The returned reference is dropped.
   */
  @Override
  public void inject(AppMessagingService appMessagingService) {
    injectAppMessagingService(appMessagingService);
  }

  @Override
  public void inject(AppLocationService appLocationService) {
    injectAppLocationService(appLocationService);
  }

  /**
   * KalmanLocationFoodService needs fields from two injectors; see its private method.
   */
  @Override
  public void inject(KalmanLocationFoodService kalmanLocationFoodService) {
    injectKalmanLocationFoodService(kalmanLocationFoodService);
  }

  /**
   * KalmanLocationService comes from another package but draws on the same cached preferences and
   * whitelist objects as the app's own services.
   */
  @Override
  public void inject(KalmanLocationService kalmanLocationService) {
    injectKalmanLocationService(kalmanLocationService);
  }

  @Override
  public void inject(AppLocationNewService appLocationNewService) {
    injectAppLocationNewService(appLocationNewService);
  }

  /**
   * No fields are set for App, so this call leaves the instance unchanged.
   */
  @Override
  public void inject(App app) {
  }

  @Override
  public void inject(StartActivity startActivity) {
    injectStartActivity(startActivity);
  }

  @Override
  public void inject(WhiteListActivity whiteListActivity) {
    injectWhiteListActivity(whiteListActivity);
  }

  @Override
  public void inject(AuthActivity authActivity) {
    injectAuthActivity(authActivity);
  }

  @Override
  public void inject(FakeGpsActivity fakeGpsActivity) {
    injectFakeGpsActivity(fakeGpsActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(AccountFragment accountFragment) {
    injectAccountFragment(accountFragment);
  }

  @Override
  public void inject(ActiveOrdersFragment activeOrdersFragment) {
    injectActiveOrdersFragment(activeOrdersFragment);
  }

  @Override
  public void inject(ArchivedOrdersFragment archivedOrdersFragment) {
    injectArchivedOrdersFragment(archivedOrdersFragment);
  }

  @Override
  public void inject(OrderDetailsActivity orderDetailsActivity) {
    injectOrderDetailsActivity(orderDetailsActivity);
  }

  @Override
  public void inject(SchedulesFragment schedulesFragment) {
    injectSchedulesFragment(schedulesFragment);
  }

  @Override
  public void inject(HubsActivity hubsActivity) {
    injectHubsActivity(hubsActivity);
  }

  @Override
  public void inject(SlotsActivity slotsActivity) {
    injectSlotsActivity(slotsActivity);
  }

  @Override
  public void inject(ReportsFragment reportsFragment) {
    injectReportsFragment(reportsFragment);
  }

  @Override
  public void inject(BalanceFragment balanceFragment) {
    injectBalanceFragment(balanceFragment);
  }

  @Override
  public void inject(DeliveredOrdersActivity deliveredOrdersActivity) {
    injectDeliveredOrdersActivity(deliveredOrdersActivity);
  }

  @Override
  public void inject(RouteActivity routeActivity) {
    injectRouteActivity(routeActivity);
  }

  @Override
  public void inject(WaitingChargeActivity waitingChargeActivity) {
    injectWaitingChargeActivity(waitingChargeActivity);
  }

  @Override
  public void inject(BoostZoneActivity boostZoneActivity) {
    injectBoostZoneActivity(boostZoneActivity);
  }

  @Override
  public void inject(OrdersBalanceFragment ordersBalanceFragment) {
    injectOrdersBalanceFragment(ordersBalanceFragment);
  }

  @Override
  public void inject(AdditionalPaymentFragment additionalPaymentFragment) {
    injectAdditionalPaymentFragment(additionalPaymentFragment);
  }

  @Override
  public void inject(PenaltiesFragment penaltiesFragment) {
    injectPenaltiesFragment(penaltiesFragment);
  }

  @Override
  public void inject(OrderDetailBalanceFragment orderDetailFragment) {
    injectOrderDetailBalanceFragment(orderDetailFragment);
  }

  @Override
  public void inject(RefundDetailsFragment refundDetailsFragment) {
    injectRefundDetailsFragment(refundDetailsFragment);
  }

  @Override
  public void inject(DeactivatedAccountFragment deactivatedAccountFragment) {
    injectDeactivatedAccountFragment(deactivatedAccountFragment);
  }

  /**
   * Receives the cached preferences repository and sound manager plus a new SendPushTokenUseCase.
   * A new use case is built on every call.
   */
  private AppMessagingService injectAppMessagingService(AppMessagingService instance) {
    AppMessagingService_MembersInjector.injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    AppMessagingService_MembersInjector.injectSendPushTokenUseCase(instance, sendPushTokenUseCase());
    AppMessagingService_MembersInjector.injectAppSoundManager(instance, appSoundManagerProvider.get());
    return instance;
  }

  /**
   * The send-location field here receives SendLocationV2UseCase, which also reads preferences,
   * rather than SendLocationUseCase. Each call builds new instances of both use cases.
   */
  private AppLocationService injectAppLocationService(AppLocationService instance) {
    AppLocationService_MembersInjector.injectGetCoordinatesIntervalUseCase(instance, getCoordinatesIntervalUseCase());
    AppLocationService_MembersInjector.injectSendLocationUseCase(instance, sendLocationV2UseCase());
    AppLocationService_MembersInjector.injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    AppLocationService_MembersInjector.injectWhiteListManager(instance, whiteListManagerProvider.get());
    return instance;
  }

  /**
   * Fields declared by KalmanLocationService are set first through its injector, and then the food
   * service's own fields, which implies the food service is a subtype of it. The two layers get
   * different use cases: the inherited send-location field gets SendLocationV2UseCase and the own
   * field gets SendLocationUseCase. Both preferences fields and both whitelist fields receive the
   * same cached objects.
   */
  private KalmanLocationFoodService injectKalmanLocationFoodService(KalmanLocationFoodService instance) {
    KalmanLocationService_MembersInjector.injectSendLocationUseCase(instance, sendLocationV2UseCase());
    KalmanLocationService_MembersInjector.injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    KalmanLocationService_MembersInjector.injectWhiteListManager(instance, whiteListManagerProvider.get());
    KalmanLocationFoodService_MembersInjector.injectSendLocationUseCase(instance, sendLocationUseCase());
    KalmanLocationFoodService_MembersInjector.injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    KalmanLocationFoodService_MembersInjector.injectWhiteListManager(instance, whiteListManagerProvider.get());
    return instance;
  }

  /**
   * Sets the same three fields that form the inherited part of the food service injection, again
   * with the V2 use case.
   */
  private KalmanLocationService injectKalmanLocationService(KalmanLocationService instance) {
    KalmanLocationService_MembersInjector.injectSendLocationUseCase(instance, sendLocationV2UseCase());
    KalmanLocationService_MembersInjector.injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    KalmanLocationService_MembersInjector.injectWhiteListManager(instance, whiteListManagerProvider.get());
    return instance;
  }

  /**
   * Same trio as KalmanLocationService: a new SendLocationV2UseCase plus the shared preferences
   * repository and whitelist manager.
   */
  private AppLocationNewService injectAppLocationNewService(AppLocationNewService instance) {
    AppLocationNewService_MembersInjector.injectSendLocationUseCase(instance, sendLocationV2UseCase());
    AppLocationNewService_MembersInjector.injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    AppLocationNewService_MembersInjector.injectWhiteListManager(instance, whiteListManagerProvider.get());
    return instance;
  }

  /**
   * presenter() builds a new start presenter for every injection from the whitelist manager,
   * emulator detector and preferences.
   */
  private StartActivity injectStartActivity(StartActivity instance) {
    StartActivity_MembersInjector.injectStartPresenter(instance, presenter());
    return instance;
  }

  /**
   * Among the screens here, this is the only one that receives the whitelist manager directly
   * instead of through a presenter.
   */
  private WhiteListActivity injectWhiteListActivity(WhiteListActivity instance) {
    WhiteListActivity_MembersInjector.injectWhiteListManager(instance, whiteListManagerProvider.get());
    return instance;
  }

  /**
   * A new auth presenter with its own AuthUseCase is built per injection. The converter and
   * AppMetrica are the shared cached objects.
   */
  private AuthActivity injectAuthActivity(AuthActivity instance) {
    AuthActivity_MembersInjector.injectAuthPresenter(instance, presenter2());
    AuthActivity_MembersInjector.injectExceptionConverter(instance, exceptionConverterProvider.get());
    AuthActivity_MembersInjector.injectAppMetrica(instance, appMetricaProvider.get());
    return instance;
  }

  /**
   * The fake GPS presenter is built around a new GetProfileUseCase and the shared preferences.
   */
  private FakeGpsActivity injectFakeGpsActivity(FakeGpsActivity instance) {
    FakeGpsActivity_MembersInjector.injectFakeGpsPresenter(instance, presenter3());
    FakeGpsActivity_MembersInjector.injectExceptionConverter(instance, exceptionConverterProvider.get());
    FakeGpsActivity_MembersInjector.injectAppMetrica(instance, appMetricaProvider.get());
    return instance;
  }

  /**
   * presenter4 builds four new use cases (push token, profile, user state and logout) for each
   * MainActivity injection. The sound manager, AppMetrica and converter are shared.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectMainPresenter(instance, presenter4());
    MainActivity_MembersInjector.injectAppSoundManager(instance, appSoundManagerProvider.get());
    MainActivity_MembersInjector.injectAppMetrica(instance, appMetricaProvider.get());
    MainActivity_MembersInjector.injectExceptionConverter(instance, exceptionConverterProvider.get());
    return instance;
  }

  /**
   * The account presenter gets its own GetProfileUseCase, separate from the instances held by
   * other screens.
   */
  private AccountFragment injectAccountFragment(AccountFragment instance) {
    AccountFragment_MembersInjector.injectAccountPresenter(instance, presenter5());
    AccountFragment_MembersInjector.injectExceptionConverter(instance, exceptionConverterProvider.get());
    return instance;
  }

  /**
   * presenter6 builds a new set of six inputs on each injection. The screen also gets the cached
   * sound manager, converter and AppMetrica.
   */
  private ActiveOrdersFragment injectActiveOrdersFragment(ActiveOrdersFragment instance) {
    ActiveOrdersFragment_MembersInjector.injectActiveOrdersPresenter(instance, presenter6());
    ActiveOrdersFragment_MembersInjector.injectAppSoundManager(instance, appSoundManagerProvider.get());
    ActiveOrdersFragment_MembersInjector.injectExceptionConverter(instance, exceptionConverterProvider.get());
    ActiveOrdersFragment_MembersInjector.injectAppMetrica(instance, appMetricaProvider.get());
    return instance;
  }

  /**
   * The archived orders presenter needs only its use case. The screen itself takes the converter
   * and AppMetrica.
   */
  private ArchivedOrdersFragment injectArchivedOrdersFragment(ArchivedOrdersFragment instance) {
    ArchivedOrdersFragment_MembersInjector.injectArchivedOrdersPresenter(instance, presenter7());
    ArchivedOrdersFragment_MembersInjector.injectExceptionConverter(instance, exceptionConverterProvider.get());
    ArchivedOrdersFragment_MembersInjector.injectAppMetrica(instance, appMetricaProvider.get());
    return instance;
  }

  /**
   * The order details presenter is built from a new GetOrderDetailsUseCase and preferences.
   */
  private OrderDetailsActivity injectOrderDetailsActivity(OrderDetailsActivity instance) {
    OrderDetailsActivity_MembersInjector.injectOrderDetailsPresenter(instance, presenter8());
    OrderDetailsActivity_MembersInjector.injectExceptionConverter(instance, exceptionConverterProvider.get());
    return instance;
  }

  /**
   * The schedules presenter combines the schedule use cases with get and set user state.
   */
  private SchedulesFragment injectSchedulesFragment(SchedulesFragment instance) {
    SchedulesFragment_MembersInjector.injectSchedulesPresenter(instance, presenter9());
    SchedulesFragment_MembersInjector.injectExceptionConverter(instance, exceptionConverterProvider.get());
    SchedulesFragment_MembersInjector.injectAppMetrica(instance, appMetricaProvider.get());
    return instance;
  }

  /**
   * The hubs presenter reads hubs through the schedule repository.
   */
  private HubsActivity injectHubsActivity(HubsActivity instance) {
    HubsActivity_MembersInjector.injectHubsPresenter(instance, presenter10());
    HubsActivity_MembersInjector.injectExceptionConverter(instance, exceptionConverterProvider.get());
    HubsActivity_MembersInjector.injectAppMetrica(instance, appMetricaProvider.get());
    return instance;
  }

  /**
   * The slots presenter gets three new use cases over the shared schedule repository.
   */
  private SlotsActivity injectSlotsActivity(SlotsActivity instance) {
    SlotsActivity_MembersInjector.injectSlotsPresenter(instance, presenter11());
    SlotsActivity_MembersInjector.injectExceptionConverter(instance, exceptionConverterProvider.get());
    SlotsActivity_MembersInjector.injectAppMetrica(instance, appMetricaProvider.get());
    return instance;
  }

  /**
   * The reports presenter is built from a new general report use case and preferences.
   */
  private ReportsFragment injectReportsFragment(ReportsFragment instance) {
    ReportsFragment_MembersInjector.injectReportsPresenter(instance, presenter12());
    ReportsFragment_MembersInjector.injectExceptionConverter(instance, exceptionConverterProvider.get());
    return instance;
  }

  /**
   * presenter13 assembles seven inputs. All six balance use cases are new per injection but read
   * the same cached balance repository.
   */
  private BalanceFragment injectBalanceFragment(BalanceFragment instance) {
    BalanceFragment_MembersInjector.injectBalancePresenter(instance, presenter13());
    BalanceFragment_MembersInjector.injectExceptionConverter(instance, exceptionConverterProvider.get());
    BalanceFragment_MembersInjector.injectAppMetrica(instance, appMetricaProvider.get());
    return instance;
  }

  /**
   * The delivered orders screen takes only its presenter and the converter.
   */
  private DeliveredOrdersActivity injectDeliveredOrdersActivity(DeliveredOrdersActivity instance) {
    DeliveredOrdersActivity_MembersInjector.injectDeliveredOrdersPresenter(instance, presenter14());
    DeliveredOrdersActivity_MembersInjector.injectExceptionConverter(instance, exceptionConverterProvider.get());
    return instance;
  }

  /**
   * This screen gets no presenter, only the shared route decoder.
   */
  private RouteActivity injectRouteActivity(RouteActivity instance) {
    RouteActivity_MembersInjector.injectRouteDecoder(instance, routeDecoderProvider.get());
    return instance;
  }

  /**
   * The waiting charge presenter needs only its report use case.
   */
  private WaitingChargeActivity injectWaitingChargeActivity(WaitingChargeActivity instance) {
    WaitingChargeActivity_MembersInjector.injectWaitingChargePresenter(instance, presenter15());
    WaitingChargeActivity_MembersInjector.injectExceptionConverter(instance, exceptionConverterProvider.get());
    return instance;
  }

  /**
   * The presenter is constructed directly here, not through PresenterModule.
   */
  private BoostZoneActivity injectBoostZoneActivity(BoostZoneActivity instance) {
    BoostZoneActivity_MembersInjector.injectBoostZonePresenter(instance, boostZonePresenter());
    BoostZoneActivity_MembersInjector.injectExceptionConverter(instance, exceptionConverterProvider.get());
    return instance;
  }

  /**
   * The orders balance screen gets a directly constructed presenter and the shared AppMetrica.
   */
  private OrdersBalanceFragment injectOrdersBalanceFragment(OrdersBalanceFragment instance) {
    OrdersBalanceFragment_MembersInjector.injectOrdersBalancePresenter(instance, ordersBalancePresenter());
    OrdersBalanceFragment_MembersInjector.injectAppMetrica(instance, appMetricaProvider.get());
    return instance;
  }

  /**
   * The additional payment presenter is constructed directly, without the module.
   */
  private AdditionalPaymentFragment injectAdditionalPaymentFragment(AdditionalPaymentFragment instance) {
    AdditionalPaymentFragment_MembersInjector.injectAdditionalPaymentPresenter(instance, additionalPaymentPresenter());
    return instance;
  }

  /**
   * The penalties presenter is constructed directly with a new penalties use case.
   */
  private PenaltiesFragment injectPenaltiesFragment(PenaltiesFragment instance) {
    PenaltiesFragment_MembersInjector.injectPenaltiesPresenter(instance, penaltiesPresenter());
    return instance;
  }

  /**
   * The route decoder passed here is the same cached object that RouteActivity receives.
   */
  private OrderDetailBalanceFragment injectOrderDetailBalanceFragment(OrderDetailBalanceFragment instance) {
    OrderDetailBalanceFragment_MembersInjector.injectPresenter(instance, orderDetailBalancePresenter());
    OrderDetailBalanceFragment_MembersInjector.injectRouteDecoder(instance, routeDecoderProvider.get());
    return instance;
  }

  /**
   * The refund details presenter is built anew on each injection.
   */
  private RefundDetailsFragment injectRefundDetailsFragment(RefundDetailsFragment instance) {
    RefundDetailsFragment_MembersInjector.injectPresenter(instance, refundDetailsPresenter());
    return instance;
  }

  /**
   * presenter16 pairs a user-state use case with a countdown use case.
   */
  private DeactivatedAccountFragment injectDeactivatedAccountFragment(DeactivatedAccountFragment instance) {
    DeactivatedAccountFragment_MembersInjector.injectDeactivatedAccountPresenter(instance, presenter16());
    return instance;
  }

  /**
   * This and every use case method below builds a new instance per call, passing the executor
   * Scheduler, then the UI Scheduler, then its data sources. Two screens injected at the same time
   * therefore hold separate use case objects over the same cached repositories and Schedulers.
   */
  private SendPushTokenUseCase sendPushTokenUseCase() {
    return new SendPushTokenUseCase(executorThread$app_releaseProvider.get(), uiThread$app_releaseProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Used both by AppLocationService and, through presenter6, by the active orders screen, each
   * time as a fresh object.
   */
  private GetCoordinatesIntervalUseCase getCoordinatesIntervalUseCase() {
    return new GetCoordinatesIntervalUseCase(executorThread$app_releaseProvider.get(), uiThread$app_releaseProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Differs from SendLocationUseCase below only by also taking the preferences repository.
   */
  private SendLocationV2UseCase sendLocationV2UseCase() {
    return new SendLocationV2UseCase(executorThread$app_releaseProvider.get(), uiThread$app_releaseProvider.get(), userRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  /**
   * Its only consumer shown is the food service's own send-location field.
   */
  private SendLocationUseCase sendLocationUseCase() {
    return new SendLocationUseCase(executorThread$app_releaseProvider.get(), uiThread$app_releaseProvider.get(), userRepositoryProvider.get());
  }

  /**
   * The presenter methods are named by number. The return type tells which screen each one serves:
   * this one serves StartActivity, and presenter16 serves DeactivatedAccountFragment.
   */
  private StartContract.Presenter presenter() {
    return PresenterModule_StartPresenterFactory.startPresenter(presenterModule, whiteListManagerProvider.get(), emulatorDetectorProvider.get(), preferencesRepositoryProvider.get());
  }

  private AuthUseCase authUseCase() {
    return new AuthUseCase(executorThread$app_releaseProvider.get(), uiThread$app_releaseProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Builds a fresh AuthUseCase so that each auth presenter owns its own instance.
   */
  private AuthContract.Presenter presenter2() {
    return PresenterModule_AuthPresenterFactory.authPresenter(presenterModule, authUseCase(), preferencesRepositoryProvider.get());
  }

  /**
   * The only use case here that also takes AppMetrica. It is shared in type by the fake GPS, main,
   * account and boost zone presenters, each of which receives its own instance.
   */
  private GetProfileUseCase getProfileUseCase() {
    return new GetProfileUseCase(executorThread$app_releaseProvider.get(), uiThread$app_releaseProvider.get(), userRepositoryProvider.get(), appMetricaProvider.get());
  }

  private FakeGpsContract.Presenter presenter3() {
    return PresenterModule_FakeGpsPresenterFactory.fakeGpsPresenter(presenterModule, getProfileUseCase(), preferencesRepositoryProvider.get());
  }

  private GetUserStateUseCase getUserStateUseCase() {
    return new GetUserStateUseCase(executorThread$app_releaseProvider.get(), uiThread$app_releaseProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Logout reads preferences and AppMetrica but no remote repository.
   */
  private LogoutUseCase logoutUseCase() {
    return new LogoutUseCase(executorThread$app_releaseProvider.get(), uiThread$app_releaseProvider.get(), preferencesRepositoryProvider.get(), appMetricaProvider.get());
  }

  /**
   * The arguments must follow the factory's parameter order: push token, profile, user state,
   * logout, then preferences.
   */
  private MainContract.Presenter presenter4() {
    return PresenterModule_MainPresenterFactory.mainPresenter(presenterModule, sendPushTokenUseCase(), getProfileUseCase(), getUserStateUseCase(), logoutUseCase(), preferencesRepositoryProvider.get());
  }

  private AccountContract.Presenter presenter5() {
    return PresenterModule_AccountPresenterFactory.accountPresenter(presenterModule, getProfileUseCase(), preferencesRepositoryProvider.get());
  }

  private GetActiveOrdersUseCase getActiveOrdersUseCase() {
    return new GetActiveOrdersUseCase(executorThread$app_releaseProvider.get(), uiThread$app_releaseProvider.get(), ordersRepositoryProvider.get());
  }

  private VerifySmsCodeUseCase verifySmsCodeUseCase() {
    return new VerifySmsCodeUseCase(executorThread$app_releaseProvider.get(), uiThread$app_releaseProvider.get(), ordersRepositoryProvider.get());
  }

  private UpdateActiveOrderStateUseCase updateActiveOrderStateUseCase() {
    return new UpdateActiveOrderStateUseCase(executorThread$app_releaseProvider.get(), uiThread$app_releaseProvider.get(), ordersRepositoryProvider.get());
  }

  private ActiveOrdersContract.Presenter presenter6() {
    // Six arguments, in order: user state, active orders, SMS code, order state, preferences and
    // coordinate interval. Each use case is new for this presenter.
    return PresenterModule_ActiveOrdersPresenterFactory.activeOrdersPresenter(presenterModule, getUserStateUseCase(), getActiveOrdersUseCase(), verifySmsCodeUseCase(), updateActiveOrderStateUseCase(), preferencesRepositoryProvider.get(), getCoordinatesIntervalUseCase());
  }

  private GetArchivedOrdersUseCase getArchivedOrdersUseCase() {
    return new GetArchivedOrdersUseCase(executorThread$app_releaseProvider.get(), uiThread$app_releaseProvider.get(), ordersRepositoryProvider.get());
  }

  private ArchivedOrdersContract.Presenter presenter7() {
    return PresenterModule_ArchivedOrdersPresenterFactory.archivedOrdersPresenter(presenterModule, getArchivedOrdersUseCase());
  }

  private GetOrderDetailsUseCase getOrderDetailsUseCase() {
    return new GetOrderDetailsUseCase(executorThread$app_releaseProvider.get(), uiThread$app_releaseProvider.get(), ordersRepositoryProvider.get());
  }

  private OrderDetailsContract.Presenter presenter8() {
    return PresenterModule_OrderDetailsPresenterFactory.orderDetailsPresenter(presenterModule, getOrderDetailsUseCase(), preferencesRepositoryProvider.get());
  }

  private GetSchedulesUseCase getSchedulesUseCase() {
    return new GetSchedulesUseCase(executorThread$app_releaseProvider.get(), uiThread$app_releaseProvider.get(), scheduleRepositoryProvider.get());
  }

  /**
   * Receives only the two Schedulers, with no repository, unlike GetSchedulesUseCase above.
   */
  private GenerateSchedulesUseCase generateSchedulesUseCase() {
    return new GenerateSchedulesUseCase(executorThread$app_releaseProvider.get(), uiThread$app_releaseProvider.get());
  }

  /**
   * Writes user state through the same user repository that GetUserStateUseCase reads.
   */
  private SetUserStateUseCase setUserStateUseCase() {
    return new SetUserStateUseCase(executorThread$app_releaseProvider.get(), uiThread$app_releaseProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Five arguments: get schedules, generate schedules, get user state, set user state and
   * preferences.
   */
  private SchedulesContract.Presenter presenter9() {
    return PresenterModule_SchedulesPresenterFactory.schedulesPresenter(presenterModule, getSchedulesUseCase(), generateSchedulesUseCase(), getUserStateUseCase(), setUserStateUseCase(), preferencesRepositoryProvider.get());
  }

  private GetHubsUseCase getHubsUseCase() {
    return new GetHubsUseCase(executorThread$app_releaseProvider.get(), uiThread$app_releaseProvider.get(), scheduleRepositoryProvider.get());
  }

  private HubsContract.Presenter presenter10() {
    return PresenterModule_HubsPresenterFactory.hubsPresenter(presenterModule, getHubsUseCase(), preferencesRepositoryProvider.get());
  }

  private GetSlotsUseCase getSlotsUseCase() {
    return new GetSlotsUseCase(executorThread$app_releaseProvider.get(), uiThread$app_releaseProvider.get(), scheduleRepositoryProvider.get());
  }

  private SelectSlotUseCase selectSlotUseCase() {
    return new SelectSlotUseCase(executorThread$app_releaseProvider.get(), uiThread$app_releaseProvider.get(), scheduleRepositoryProvider.get());
  }

  private CancelSlotUseCase cancelSlotUseCase() {
    return new CancelSlotUseCase(executorThread$app_releaseProvider.get(), uiThread$app_releaseProvider.get(), scheduleRepositoryProvider.get());
  }

  /**
   * All three slot use cases read the single cached schedule repository. This presenter gets no
   * preferences.
   */
  private SlotsContract.Presenter presenter11() {
    return PresenterModule_SlotsPresenterFactory.slotsPresenter(presenterModule, getSlotsUseCase(), selectSlotUseCase(), cancelSlotUseCase());
  }

  private GetGeneralReportUseCase getGeneralReportUseCase() {
    return new GetGeneralReportUseCase(executorThread$app_releaseProvider.get(), uiThread$app_releaseProvider.get(), reportsRepositoryProvider.get());
  }

  private ReportsContract.Presenter presenter12() {
    // The general report comes from the reports repository, which is shared with the delivered
    // orders and waiting charge use cases.
    return PresenterModule_ReportsPresenterFactory.reportsPresenter(presenterModule, getGeneralReportUseCase(), preferencesRepositoryProvider.get());
  }

  private GetBalanceUseCase getBalanceUseCase() {
    return new GetBalanceUseCase(executorThread$app_releaseProvider.get(), uiThread$app_releaseProvider.get(), balanceRepositoryProvider.get());
  }

  private GetBalanceReferralUseCase getBalanceReferralUseCase() {
    return new GetBalanceReferralUseCase(executorThread$app_releaseProvider.get(), uiThread$app_releaseProvider.get(), balanceRepositoryProvider.get());
  }

  private GetOrdersBalanceUseCase getOrdersBalanceUseCase() {
    return new GetOrdersBalanceUseCase(executorThread$app_releaseProvider.get(), uiThread$app_releaseProvider.get(), balanceRepositoryProvider.get());
  }

  private GetAdditionalPaymentsUseCase getAdditionalPaymentsUseCase() {
    return new GetAdditionalPaymentsUseCase(executorThread$app_releaseProvider.get(), uiThread$app_releaseProvider.get(), balanceRepositoryProvider.get());
  }

  private GetPenaltiesUseCase getPenaltiesUseCase() {
    return new GetPenaltiesUseCase(executorThread$app_releaseProvider.get(), uiThread$app_releaseProvider.get(), balanceRepositoryProvider.get());
  }

  private GetBalancePeriodUseCase getBalancePeriodUseCase() {
    return new GetBalancePeriodUseCase(executorThread$app_releaseProvider.get(), uiThread$app_releaseProvider.get(), balanceRepositoryProvider.get());
  }

  private BalanceContract.Presenter presenter13() {
    // Preferences is the third argument among eight (after the module and the balance use case),
    // placed between the balance use case and the five other balance use cases.
    return PresenterModule_BalancePresenterFactory.balancePresenter(presenterModule, getBalanceUseCase(), preferencesRepositoryProvider.get(), getBalanceReferralUseCase(), getOrdersBalanceUseCase(), getAdditionalPaymentsUseCase(), getPenaltiesUseCase(), getBalancePeriodUseCase());
  }

  private GetDeliveredOrdersReportUseCase getDeliveredOrdersReportUseCase() {
    return new GetDeliveredOrdersReportUseCase(executorThread$app_releaseProvider.get(), uiThread$app_releaseProvider.get(), reportsRepositoryProvider.get());
  }

  private DeliveredOrdersContract.Presenter presenter14() {
    return PresenterModule_DeliveredOrdersPresenterFactory.deliveredOrdersPresenter(presenterModule, getDeliveredOrdersReportUseCase());
  }

  private GetWaitingChargeReportUseCase getWaitingChargeReportUseCase() {
    return new GetWaitingChargeReportUseCase(executorThread$app_releaseProvider.get(), uiThread$app_releaseProvider.get(), reportsRepositoryProvider.get());
  }

  private WaitingChargeContract.Presenter presenter15() {
    return PresenterModule_WaitingChargePresenterFactory.waitingChargePresenter(presenterModule, getWaitingChargeReportUseCase());
  }

  private GetBoostZonesUseCase getBoostZonesUseCase() {
    // Reads zones through the cached zone repository.
    return new GetBoostZonesUseCase(executorThread$app_releaseProvider.get(), uiThread$app_releaseProvider.get(), zoneRepositoryProvider.get());
  }

  private BoostZonePresenter boostZonePresenter() {
    // Takes the boost zone use case, preferences and a new profile use case, in that constructor
    // order.
    return new BoostZonePresenter(getBoostZonesUseCase(), preferencesRepositoryProvider.get(), getProfileUseCase());
  }

  private OrdersBalancePresenter ordersBalancePresenter() {
    // A new GetOrdersBalanceUseCase, separate from the one inside presenter13.
    return new OrdersBalancePresenter(getOrdersBalanceUseCase(), preferencesRepositoryProvider.get());
  }

  private AdditionalPaymentPresenter additionalPaymentPresenter() {
    // A new additional payments use case plus preferences.
    return new AdditionalPaymentPresenter(getAdditionalPaymentsUseCase(), preferencesRepositoryProvider.get());
  }

  private PenaltiesPresenter penaltiesPresenter() {
    // A new penalties use case plus preferences.
    return new PenaltiesPresenter(getPenaltiesUseCase(), preferencesRepositoryProvider.get());
  }

  private GetOrderDetailUseCase getOrderDetailUseCase() {
    // Reads order detail through the balance repository, not the orders repository.
    return new GetOrderDetailUseCase(executorThread$app_releaseProvider.get(), uiThread$app_releaseProvider.get(), balanceRepositoryProvider.get());
  }

  private OrderDetailBalancePresenter orderDetailBalancePresenter() {
    // Takes only its use case, without preferences.
    return new OrderDetailBalancePresenter(getOrderDetailUseCase());
  }

  private RefundDetailsPresenter refundDetailsPresenter() {
    // Reuses the additional payments use case type, but with a new instance for this presenter.
    return new RefundDetailsPresenter(getAdditionalPaymentsUseCase(), preferencesRepositoryProvider.get());
  }

  private CountDownUseCase countDownUseCase() {
    // Takes only the two Schedulers, with no repository.
    return new CountDownUseCase(executorThread$app_releaseProvider.get(), uiThread$app_releaseProvider.get());
  }

  private DeactivatedAccountContract.Presenter presenter16() {
    // Combines a new user-state use case with the countdown use case.
    return PresenterModule_DeactivatedAccountPresenterFactory.deactivatedAccountPresenter(presenterModule, getUserStateUseCase(), countDownUseCase());
  }

  /**
   * Collects the modules before build. Each setter rejects null through checkNotNull, which throws
   * NullPointerException, and calling a setter twice keeps the last module.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private NetworkModule networkModule;

    private RepositoryModule repositoryModule;

    private PresenterModule presenterModule;

    private Builder() {
    }

    /**
     * Required: build fails if this is never called.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Optional; when omitted, build uses the no-argument NetworkModule.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Optional; when omitted, build uses the no-argument RepositoryModule.
     */
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Optional; when omitted, build uses the no-argument PresenterModule, which the component then
     * keeps for presenter creation.
     */
    public Builder presenterModule(PresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    /**
     * applicationModule must be set, or checkBuilderRequirement throws IllegalStateException. The
     * other modules fall back to default instances. Each build call creates a separate component
     * with its own cached providers, so two components never share cached objects, even when they
     * are given the same modules.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      // A missing network module is replaced by a default one at this point, so the component
      // constructor always receives four non-null modules.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (presenterModule == null) {
        this.presenterModule = new PresenterModule();
      }
      return new DaggerApplicationComponent(applicationModule, networkModule, repositoryModule, presenterModule);
    }
  }
}

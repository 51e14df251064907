/*
 * Binds each domain repository interface to its data-layer implementation so that use cases and
 * presenters can depend on the interface alone. Every method returns the implementation object
 * Dagger builds from the graph, with NetworkModule and ApplicationModule included so their
 * bindings are available. @Singleton makes the component reuse one instance per interface type.
 */
package kz.ixtario.ixtario_delivery.di.module

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kz.ixtario.ixtario_delivery.data.auth.AuthDataRepository
import kz.ixtario.ixtario_delivery.data.orders.OrdersDataRepository
import kz.ixtario.ixtario_delivery.data.payment_detail.BalanceDataRepository
import kz.ixtario.ixtario_delivery.data.prefs.PreferencesDataRepository
import kz.ixtario.ixtario_delivery.data.reports.ReportsDataRepository
import kz.ixtario.ixtario_delivery.data.schedule.ScheduleDataRepository
import kz.ixtario.ixtario_delivery.data.user.UserDataRepository
import kz.ixtario.ixtario_delivery.data.zone.ZoneDataRepository
import kz.ixtario.ixtario_delivery.domain.auth.AuthRepository
import kz.ixtario.ixtario_delivery.domain.orders.OrdersRepository
import kz.ixtario.ixtario_delivery.domain.payment_detail.BalanceRepository
import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository
import kz.ixtario.ixtario_delivery.domain.reports.ReportsRepository
import kz.ixtario.ixtario_delivery.domain.schedule.ScheduleRepository
import kz.ixtario.ixtario_delivery.domain.user.UserRepository
import kz.ixtario.ixtario_delivery.domain.zone.ZoneRepository

@Module(includes = [ApplicationModule::class, NetworkModule::class])
class RepositoryModule {

    @Provides
    @Singleton
    fun authRepository(repository: AuthDataRepository): AuthRepository = repository

    @Provides
    @Singleton
    fun ordersRepository(repository: OrdersDataRepository): OrdersRepository = repository

    @Provides
    @Singleton
    fun reportsRepository(repository: ReportsDataRepository): ReportsRepository = repository

    @Provides
    @Singleton
    fun scheduleRepository(repository: ScheduleDataRepository): ScheduleRepository = repository

    @Provides
    @Singleton
    fun userRepository(repository: UserDataRepository): UserRepository = repository

    /**
     * This is the PreferencesRepository instance that every PresenterModule provider taking
     * preferences receives.
     */
    @Provides
    @Singleton
    fun preferencesRepository(repository: PreferencesDataRepository): PreferencesRepository =
        repository

    @Provides
    @Singleton
    fun zoneRepository(repository: ZoneDataRepository): ZoneRepository = repository

    @Provides
    @Singleton
    fun balanceRepository(repository: BalanceDataRepository): BalanceRepository = repository

}

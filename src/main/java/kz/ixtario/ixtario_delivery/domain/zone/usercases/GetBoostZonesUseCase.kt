/*
 * Wraps ZoneRepository.getBoostZones as a BaseUseCase and passes the injected executor and UI
 * schedulers to the base class. Callers store the query through setData, and
 * createObservableObject reads those fields when it builds the stream. So setData has to be called
 * before the use case runs, or the defaults are sent.
 */
package kz.ixtario.ixtario_delivery.domain.zone.usercases

import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named
import kz.ixtario.ixtario_delivery.domain.BaseUseCase
import kz.ixtario.ixtario_delivery.domain.zone.ZoneRepository
import kz.ixtario.ixtario_delivery.domain.zone.objects.BoostZone

class GetBoostZonesUseCase @Inject constructor(
    @Named("executor_thread") executorThread: Scheduler,
    @Named("ui_thread") uiThread: Scheduler,
    private val zoneRepository: ZoneRepository
) : BaseUseCase<List<BoostZone>>(executorThread, uiThread) {

    /**
     * These are the defaults sent when setData is never called: id 0 and state "all".
     */
    private var deliveryServiceId: Int = 0
    private var state: String = "all"

    fun setData(deliveryServiceId: Int, state: String) {
        this.deliveryServiceId = deliveryServiceId
        this.state = state
    }

    override fun createObservableObject(): Observable<List<BoostZone>> {
        return zoneRepository.getBoostZones(deliveryServiceId, state)
    }
}

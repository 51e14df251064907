/*
 * Contract for fetching boost zones by delivery service id and state as an RxJava Observable.
 */
package kz.ixtario.ixtario_delivery.domain.zone

import io.reactivex.Observable
import kz.ixtario.ixtario_delivery.domain.zone.objects.BoostZone

interface ZoneRepository {
    fun getBoostZones(deliveryServiceId: Int, state: String): Observable<List<BoostZone>>
}

/*
 * Fetches boost zones from the Api for a delivery service and state. Each response is turned into
 * domain BoostZone objects by ZoneMapper.
 */
package kz.ixtario.ixtario_delivery.data.zone

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import kz.ixtario.ixtario_delivery.data.api.Api
import kz.ixtario.ixtario_delivery.data.api.exceptions.ApiResponseException
import kz.ixtario.ixtario_delivery.domain.zone.ZoneRepository
import kz.ixtario.ixtario_delivery.domain.zone.objects.BoostZone

@Singleton
class ZoneDataRepository @Inject constructor(
    private val api: Api,
    private val zoneMapper: ZoneMapper
) : ZoneRepository {

    override fun getBoostZones(deliveryServiceId: Int, state: String): Observable<List<BoostZone>> {
        return api.getBoostZones(deliveryServiceId, state)
            .map {
                // Success needs both a 2xx status and a non-null body. Otherwise the throw inside
                // map makes the Observable end with ApiResponseException as its error.
                return@map when (it.isSuccessful && it.body() != null) {
                    true -> zoneMapper.mapBoostZone(it.body()!!)
                    false -> throw ApiResponseException(it)
                }
            }
    }
}

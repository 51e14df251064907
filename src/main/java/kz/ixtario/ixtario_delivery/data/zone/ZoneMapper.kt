/*
 * Converts boost zone entities from the API into domain BoostZone objects, one per entity, in the
 * same order.
 */
package kz.ixtario.ixtario_delivery.data.zone

import javax.inject.Inject
import javax.inject.Singleton

import kz.ixtario.ixtario_delivery.data.zone.entities.BoostZoneEntity
import kz.ixtario.ixtario_delivery.domain.zone.objects.BoostZone

@Singleton
class ZoneMapper @Inject constructor() {

    fun mapBoostZone(listBoostZoneEntity: List<BoostZoneEntity>): List<BoostZone> =
        listBoostZoneEntity.map {
            // The arguments are positional, so their order must match the order of the BoostZone
            // constructor's parameters.
            BoostZone(
                it.deliveryServiceId,
                it.latitude,
                it.longitude,
                it.hexagon
            )
        }.toList()
}

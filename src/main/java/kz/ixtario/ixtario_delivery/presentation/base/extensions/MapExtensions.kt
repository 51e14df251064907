package kz.ixtario.ixtario_delivery.presentation.base.extensions

import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Point

/**
 * The box around two points, its corners ordered south-west and north-east wherever the points lie.
 */
fun boundingBoxOf(first: Point, second: Point) = BoundingBox(
    Point(minOf(first.latitude, second.latitude), minOf(first.longitude, second.longitude)),
    Point(maxOf(first.latitude, second.latitude), maxOf(first.longitude, second.longitude))
)

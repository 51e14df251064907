/*
 * Lists three navigators, each tied to a lowercase string name.
 */
package kz.ixtario.ixtario_delivery.domain.user.objects

enum class Navigator(val navigatorName: String) {
    YANDEX("yandex"),
    _2GIS("2gis"),
    GOOGLE("google")
}

/*
 * Maps Gson type strings to constants, and each constant supplies its own description title.
 */
package kz.ixtario.ixtario_delivery.domain.payment_detail.objects

import com.google.gson.annotations.SerializedName

enum class AdditionalType(val type: String) {

    @SerializedName("Простой") IDLE("Простой") {
        override fun getDescriptionTitle() ="Время простоя"
    },
    @SerializedName("Выплата") PAYMENT("Выплата") {
        override fun getDescriptionTitle() =  "Тип выплаты"
    },
    UNKNOWN("") {
        override fun getDescriptionTitle() = ""
    };

    abstract fun getDescriptionTitle(): String
}

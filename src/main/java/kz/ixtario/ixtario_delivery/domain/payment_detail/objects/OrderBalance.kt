/*
 * Holds one order's balance entry and lets Android pass it between components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same sequence, because
 * a parcel stores values without names.
 */
package kz.ixtario.ixtario_delivery.domain.payment_detail.objects

import android.os.Parcel
import android.os.Parcelable

data class OrderBalance(
    val created: String,
    val type: String,
    val name: String,
    val amount: Double,
    val addressFrom: String,
    val addressTo: String,
    val state: String,
    val description: String,
    val username: String,
    val orderId: Int
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(created)
        out.writeString(type)
        out.writeString(name)
        out.writeDouble(amount)
        out.writeString(addressFrom)
        out.writeString(addressTo)
        out.writeString(state)
        out.writeString(description)
        out.writeString(username)
        out.writeInt(orderId)
    }

    companion object CREATOR : Parcelable.Creator<OrderBalance> {
        /**
         * Reads values back in exactly the order writeToParcel wrote them; each readString()!!
         * throws NullPointerException if the parcel held a null string.
         */
        override fun createFromParcel(parcel: Parcel): OrderBalance {
            return OrderBalance(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
            )
        }

        /**
         * Lets the framework allocate typed arrays when unparcelling several OrderBalance objects.
         */
        override fun newArray(size: Int): Array<OrderBalance?> {
            return arrayOfNulls(size)
        }
    }
}

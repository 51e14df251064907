package kz.ixtario.ixtario_delivery.presentation.orders.active

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Entry field for the 4-digit SMS code; takes digits only.
 */
class PinEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
    }
}

/*
 * Turns an exception into a message for the user. API error bodies are flattened from JSON, I/O
 * failures get a fixed network string, and any other exception uses its localized message, falling
 * back to an empty string.
 */
package kz.ixtario.ixtario_delivery.presentation.base

import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kz.ixtario.ixtario_delivery.App
import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.data.api.exceptions.ApiResponseException
import org.json.JSONObject

@Singleton
class ExceptionConverter @Inject constructor() {

    fun convertToReadableString(e: Throwable) : String {
        var errorMessage = ""
        when(e) {
            is ApiResponseException -> {
                errorMessage = e.errorBody ?: ""
                try {
                    // If the body is not JSON, this throws before errorMessage is reset, so the
                    // raw body is returned. A null body becomes "" and yields "".
                    val jsonObject = JSONObject(errorMessage)
                    val keys = jsonObject.keys()
                    errorMessage = ""
                    // Example: {"phone":["Invalid"],"name":["Required"]} appends each value's JSON
                    // text plus a blank line. Stripping brackets, braces and quotes and trimming
                    // leaves Invalid, a blank line, then Required.
                    keys.forEach { key ->
                        errorMessage += "${jsonObject[key]}\n\n"
                    }
                    errorMessage = errorMessage.replace("[", "")
                    errorMessage = errorMessage.replace("]", "")
                    errorMessage = errorMessage.replace("{", "")
                    errorMessage = errorMessage.replace("}", "")
                    errorMessage = errorMessage.replace("\"", "")
                    errorMessage = errorMessage.trim()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            is IOException -> errorMessage = App.app.getString(R.string.exception_converter_error_network)
            else -> {
                errorMessage = e.localizedMessage ?: ""
            }
        }
        return errorMessage
    }
}

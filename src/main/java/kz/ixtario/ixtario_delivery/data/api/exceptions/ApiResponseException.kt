/*
 * Carries the error body of a failed Retrofit response, read as text once when the exception is
 * created.
 */
package kz.ixtario.ixtario_delivery.data.api.exceptions

import retrofit2.Response

class ApiResponseException constructor(response: Response<*>) : Exception() {

    private val _errorBody = response.errorBody()?.string()

    val errorBody: String?
        get() = _errorBody

}

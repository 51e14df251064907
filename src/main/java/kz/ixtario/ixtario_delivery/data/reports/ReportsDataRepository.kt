package kz.ixtario.ixtario_delivery.data.reports

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import kz.ixtario.ixtario_delivery.data.api.Api
import kz.ixtario.ixtario_delivery.data.api.exceptions.ApiResponseException
import kz.ixtario.ixtario_delivery.domain.Paging
import kz.ixtario.ixtario_delivery.domain.reports.ReportsRepository
import kz.ixtario.ixtario_delivery.domain.reports.objects.DeliveredOrder
import kz.ixtario.ixtario_delivery.domain.reports.objects.WaitingCharge

@Singleton
class ReportsDataRepository @Inject constructor(
    private val api: Api,
    private val reportMapper: ReportMapper
) : ReportsRepository {

    /**
     * Getting general report.
     * If response is successful, mapping entity to domain object, otherwise throwing error
     */
    override fun getGeneralReport(startedAt: String, endedAt: String) =
        api.getGeneralReport(startedAt, endedAt)
            .map {
                // The null check guards the !! below. A successful response with no body is
                // treated as a failure and raises ApiResponseException instead of a
                // NullPointerException.
                when (it.isSuccessful && it.body() != null) {
                    true -> reportMapper.mapGeneralReport(it.body()!!)
                    // Thrown inside map, so RxJava delivers it to the subscriber as onError and
                    // ends the stream.
                    false -> throw ApiResponseException(it)
                }
            }


    /**
     * Getting list of delivered orders
     * If response is successful, mapping entities to domain object, otherwise throwing error
     */
    override fun getDeliveredOrdersReport(
        startedAt: String,
        endedAt: String,
        page: Int
    ): Observable<Paging<DeliveredOrder>> = api.getDeliveredOrdersReport(
        startedAt,
        endedAt,
        page
    )
        .map {
            // A successful response without a body counts as an error here too.
            when (it.isSuccessful && it.body() != null) {
                true -> reportMapper.mapDeliveredOrdersReport(it.body()!!)
                false -> throw ApiResponseException(it)
            }
        }


    /**
     * Getting list of Waiting charges
     * If response is successful, mapping entities to domain object, otherwise throwing error
     */
    override fun getWaitingChargeReport(
        startedAt: String,
        endedAt: String,
        page: Int
    ): Observable<Paging<WaitingCharge>> = api.getWaitingChargeReport(
        startedAt,
        endedAt,
        page
    )
        .map {
            // Same rule: a missing body or a failed response becomes an ApiResponseException
            // error.
            when (it.isSuccessful && it.body() != null) {
                true -> reportMapper.mapWaitingChargeReport(it.body()!!)
                false -> throw ApiResponseException(it)
            }
        }
}

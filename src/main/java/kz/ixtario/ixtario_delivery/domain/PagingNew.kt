/*
 * Holds one page of results with record and page counts; totals default to zero and days to empty
 * when omitted.
 */
package kz.ixtario.ixtario_delivery.domain

data class PagingNew<T>(
        val allRecords: Int,
        val allPages: Int,
        val currentPage: Int,
        val result: List<T>,
        val totalOrdersAmount: Double = 0.0,
        val totalOrdersCount: Int = 0,
        val totalCount: Int = 0,
        val totalAmount: Double = 0.0,
        val days: List<Day> = emptyList()
)

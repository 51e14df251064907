/*
 * Describes a page of a response that gives its position as record and page counts instead of
 * links. It carries per-day amounts and two pairs of totals next to the results, and implements
 * both total interfaces so code can read those totals through either type.
 */
package kz.ixtario.ixtario_delivery.data

import com.google.gson.annotations.SerializedName

data class PagingNewEntity<T>(
        @SerializedName("all_records")
        val allRecords: Int? = null,
        @SerializedName("all_pages")
        val allPages: Int? = null,
        @SerializedName("current_page")
        val currentPage: Int? = null,
        @SerializedName("result")
        val result: List<T>? = null,
        @SerializedName("total_orders_count")
        override val totalOrdersCount: Int?,
        @SerializedName("total_orders_amount")
        override val totalOrdersAmount: Double?,
        @SerializedName("total_count")
        override val totalCount: Int?,
        @SerializedName("total_amount")
        override val totalAmount: Double?,
        @SerializedName("days")
        val days: List<DayEntity>? = null,
        ): PenaltiesTotalData, AdditionalTotalData

/*
 * Wraps one page of a link-paged JSON response: the total count, the results, and the next and
 * previous page numbers read from their links.
 */
package kz.ixtario.ixtario_delivery.data

import android.net.Uri
import com.google.gson.annotations.SerializedName

data class PagingEntity<T>(
        @SerializedName("count")
        val count: Int? = null,
        @SerializedName("next")
        val next: String? = null,
        @SerializedName("previous")
        val previous: String? = null,
        @SerializedName("results")
        val results: List<T>? = null
) {

    val countValue get() = count ?: 0

    /**
     * Reads the page query parameter of the link, so a link ending in ?page=3 gives 3; a missing
     * link or missing parameter gives 0.
     */
    val nextPage: Int
        get() = if(next != null) Uri.parse(next)?.getQueryParameter("page")?.toInt() ?: 0 else 0

    val previousPage: Int
        get() = if(previous != null) Uri.parse(previous)?.getQueryParameter("page")?.toInt()
            ?: 0 else 0

}

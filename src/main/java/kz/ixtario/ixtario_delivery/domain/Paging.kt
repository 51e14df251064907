/*
 * Wraps one page of generic results with a count and next and previous Int values.
 */
package kz.ixtario.ixtario_delivery.domain

data class Paging<T>(val count: Int, val next: Int, val previous: Int, val results: List<T>)

/*
 * Generic page of results: items, their count and page number, all nullable.
 */
package kr.solvavik.abouthere.ticket.model

abstract class Pagination<T> {
    abstract val items: List<T>?
    abstract val listSize: Int?
    abstract val pageNo: Int?
}

/*
 * Abstract page of results: nullable items, page number and list size.
 */
package kr.solvavik.abouthere.base.model.external.response.ticket

abstract class Pagination<T> {
    abstract val items: List<T>?
    abstract val pageNo: Int?
    abstract val listSize: Int?
}

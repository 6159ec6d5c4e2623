package kr.solvavik.abouthere.ticket.model

/**
 * Common shape for paged list responses; every value is nullable and callers must supply defaults.
 */
abstract class Pagination<T> {
    abstract fun getItems(): List<T>?
    abstract fun getListSize(): Int?
    abstract fun getPageNo(): Int?
}

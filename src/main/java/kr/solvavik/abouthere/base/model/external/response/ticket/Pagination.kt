package kr.solvavik.abouthere.base.model.external.response.ticket

/**
 * Every accessor is nullable, so an absent page number or size must be tolerated.
 */
abstract class Pagination<T> {
    abstract fun getItems(): List<T>?
    abstract fun getPageNo(): Int?
    abstract fun getListSize(): Int?
}

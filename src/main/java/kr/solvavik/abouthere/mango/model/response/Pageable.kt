/*
 * Requires subclasses to supply a page number and list size, either possibly null.
 */
package kr.solvavik.abouthere.mango.model.response

abstract class Pageable {
	abstract val pageNo: Int?
	abstract val listSize: Int?
}

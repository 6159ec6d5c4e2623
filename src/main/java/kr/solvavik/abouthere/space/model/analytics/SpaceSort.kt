/*
 * Sealed analytics events for the sort picker: a singleton load event and a click carrying the
 * chosen sort's value and name.
 */
package kr.solvavik.abouthere.space.model.analytics

sealed class SpaceSort : SpaceRental() {

    companion object {
        const val PAGE_NAME = "sort/villageplace"
        const val SECTION_LIST = "list_sec"

    }

    object Load : SpaceSort()

    class ClickSort(
        val sort: String,
        val sortName: String
    ) : SpaceSort()

}

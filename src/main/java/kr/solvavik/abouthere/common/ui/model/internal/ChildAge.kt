/*
 * Holds one child's age with a mutable selection flag, and builds the list of ages 2 to 17,
 * marking the entry that matches a requested age.
 */
package kr.solvavik.abouthere.common.ui.model.internal

data class ChildAge(
    val age: Int,
    var isSelected: Boolean = false,
) {
    companion object {
        private val defaultAgeRange = (3..17)
        private const val EMPTY_AGE = -1
        private const val YOUNGEST_AGE = 2

        /**
         * Yields 18 entries: -1, 2, 3 to 17, then -1; for selectedAge 5 only the age-5 entry is
         * selected, and an age outside 2 to 17 selects none.
         */
        fun getChildAgeList(selectedAge: Int): List<ChildAge> {
            val ageList = mutableListOf<ChildAge>()
            // Empty entries pad both ends of the age list
            ageList.add(ChildAge(EMPTY_AGE))
            ageList.add(ChildAge(YOUNGEST_AGE, isSelected = (YOUNGEST_AGE == selectedAge)))
            ageList.addAll(defaultAgeRange.map { ChildAge(it, isSelected = (it == selectedAge)) })
            ageList.add(ChildAge(EMPTY_AGE))
            return ageList
        }
    }
}

/*
 * Function object forwarding its Boolean and Int arguments unchanged to updatePerson.
 */
package kr.solvavik.abouthere.search.presentation.detail

internal class PersonCountLambda(
    private val updatePerson: (Boolean, Int) -> Unit,
) : (Boolean, Int) -> Unit {

    override fun invoke(isAdult: Boolean, count: Int) {
        updatePerson(isAdult, count)
    }

}

/*
 * A click handler that does nothing when it is invoked.
 */
package kr.solvavik.abouthere.search.presentation.home

private object SearchHomeTicketEmptyClick : () -> Unit {

    override fun invoke() {

    }
}

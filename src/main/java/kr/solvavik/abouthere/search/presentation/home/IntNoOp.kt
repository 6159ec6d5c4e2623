/*
 * Supplies a shared Int callback that discards its argument.
 */
package kr.solvavik.abouthere.search.presentation.home

private object IntNoOp : (Int) -> Unit {
    override fun invoke(p1: Int) = Unit
}

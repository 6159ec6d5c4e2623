/*
 * A shared String callback that ignores its argument.
 */
package kr.solvavik.abouthere.search.presentation.home

private object StringNoOp : (String) -> Unit {
    override fun invoke(p1: String) = Unit
}

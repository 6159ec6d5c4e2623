/*
 * Private callback that accepts a nullable Int and ignores it.
 */
package kr.solvavik.abouthere.ui.home

private object EmptyButtonClickedLambda : ((Int?) -> Unit) {
    override fun invoke(value: Int?) {
    }

}

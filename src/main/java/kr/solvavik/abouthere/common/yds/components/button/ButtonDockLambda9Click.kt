/*
 * Click handler passed to the ButtonDockLambda9 box button; invoking it does nothing.
 */
package kr.solvavik.abouthere.common.yds.components.button

internal object ButtonDockLambda9Click : Function0<Unit> { 
public override fun invoke() {
}
}

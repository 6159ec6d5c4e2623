/*
 * Singleton no-argument callback whose invoke does nothing and returns Unit.
 */
package kr.solvavik.abouthere.common.yds.components.button

internal object ButtonDockLambda11Click : Function0<Unit> { 
public override fun invoke() {
}
}

/*
 * Singleton no-argument callback; invoking it performs no action and returns Unit.
 */
package kr.solvavik.abouthere.common.yds.components.button

internal object ButtonDockLambda12Click : Function0<Unit> { 
public override fun invoke() {
}
}

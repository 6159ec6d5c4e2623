/*
 * Defines a single no-op action object usable wherever a plain `() -> Unit` is expected.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard

private object ItemCardSingleton9Action : () -> Unit {
    override fun invoke() { }
}

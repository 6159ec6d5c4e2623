package kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard

// Empty click handler for the item card preview.
internal object ComposableSingletonsItemCardKt4_1_3 : () -> Unit {
    /**
     * Does nothing, so a click handler built from it has no effect.
     */
    override fun invoke() {
    }
}

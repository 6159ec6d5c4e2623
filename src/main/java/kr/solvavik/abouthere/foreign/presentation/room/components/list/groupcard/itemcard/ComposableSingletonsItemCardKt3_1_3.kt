package kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard

// Empty click handler for the item card preview.
internal object ComposableSingletonsItemCardKt3_1_3 : () -> Unit {
    /**
     * Does nothing, so tapping the previewed card has no effect.
     */
    override fun invoke() {
    }
}

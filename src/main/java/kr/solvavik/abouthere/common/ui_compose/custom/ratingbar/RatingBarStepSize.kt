package kr.solvavik.abouthere.common.ui_compose.custom.ratingbar

/**
 * How far one touch step moves the rating: half an item or a whole item.
 */
enum class RatingBarStepSize(val value: Float) {
    HALF(0.5f),
    ONE(1f);

    companion object {
        /**
         * A step of 0.5 or less gives HALF; anything larger gives ONE.
         */
        fun getStepSize(step: Float): RatingBarStepSize = if (step <= HALF.value) HALF else ONE
    }
}

/*
 * Small predicates and conversions for the review screens: status and type checks on review
 * models, a score-to-star mapping, network-error detection, a preference lookup, and text limits
 * for review writing. Nullable receivers give false on null.
 */
package kr.solvavik.abouthere.review.presentation.extension

import java.net.UnknownHostException
import kr.solvavik.abouthere.review.presentation.model.data.ReviewPlace
import kr.solvavik.abouthere.review.presentation.model.data.ReviewServiceKey
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItem
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItemTranslateState
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteInfo
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteType
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewListUiData
import kr.solvavik.lib.preference.PreferencesManager

fun ReviewItem.Status?.isReviewBlinded() : Boolean {
    return this == ReviewItem.Status.BLINDED
}

fun ReviewItem.Image.Status.isImageDeleted() : Boolean {
    return this == ReviewItem.Image.Status.DELETED
}

fun ReviewItem?.isReviewKorean() : Boolean {
    return this?.contentLanguage == "kor"
}

fun ReviewItem.SupplierKey?.isGCReview() : Boolean {
    return this == ReviewItem.SupplierKey.GC
}

/**
 * Only the ViewOriginal state counts as translated, and any other state or null gives false.
 */
fun ReviewItemTranslateState?.isReviewTranslated(): Boolean {
    return this is ReviewItemTranslateState.ViewOriginal
}

fun ReviewItemUiData?.isExistTranslatedData(): Boolean {
    // Both the translated title and the translated content must be non-blank. If either one is
    // missing or only whitespace, the result is false.
    val titleIsValid = this?.translatedTitle?.isNotBlank() ?: false
    val contentIsValid = this?.translatedContent?.isNotBlank() ?: false

    return titleIsValid && contentIsValid
}

fun ReviewServiceKey.isDomesticReview(): Boolean {
    return this == ReviewServiceKey.STAY_DOMESTIC
}

fun ReviewServiceKey?.isForeignReview(): Boolean {
    return this == ReviewServiceKey.STAY_OVERSEA
}

fun ReviewServiceKey.isTicketReview(): Boolean {
    return this == ReviewServiceKey.ACTIVITY
}

/**
 * A null place counts as zero reviews, as in the two checks below.
 */
fun ReviewPlace?.isRatingExist() : Boolean = (this?.ratingReviewCount ?: 0) > 0

fun ReviewPlace?.isReviewExist() : Boolean = (this?.serviceReviewCount ?: 0) > 0

fun ReviewListUiData.FilterAndSorting?.isImageReviewExist() : Boolean = (this?.imageReviewCount ?: 0) > 0

/**
 * Buckets a score into half steps from 0.5 to 5.0. For example, 7.0 falls in 6.9..7.8 and gives
 * 3.5, and exactly 10 gives 5.0. Any value that matches no range, including negatives and values
 * above 10, gives 0.5.
 */
fun Float.convertToRatingBarIndicatorPolicy() : Float {
    return when(this) {
        in 0f..1.8f -> 0.5f
        in 1.9f..2.8f -> 1.0f
        in 2.9f..3.8f -> 1.5f
        in 3.9f..4.8f -> 2.0f
        in 4.9f..5.8f -> 2.5f
        in 5.9f..6.8f -> 3.0f
        in 6.9f..7.8f -> 3.5f
        in 7.9f..8.8f -> 4.0f
        in 8.9f..9.9f -> 4.5f
        10f -> 5.0f
        else -> 0.5f
    }
}

fun ReviewWriteType?.isReviewWritePage() : Boolean = this == ReviewWriteType.WRITE

fun ReviewWriteInfo.StatusInfo.Reason?.isReviewWritablePeriodPassed() : Boolean {
    return this == ReviewWriteInfo.StatusInfo.Reason.AFTER_WRITABLE_PERIOD
}

/**
 * Only UnknownHostException, thrown when a host name can't be resolved, counts. Null and other
 * exceptions give false.
 */
fun isNetworkConnectError(error: Throwable?) : Boolean {
    return error is UnknownHostException
}

/**
 * JvmName stops this extension from clashing on the JVM with the top-level function above, since
 * both compile to a static method that takes one Throwable.
 */
@JvmName("isNetworkConnectErrorOf")
fun Throwable?.isNetworkConnectError() : Boolean = isNetworkConnectError(this)

fun PreferencesManager.isRecommendImageBottomSheetAlreadyShowed(serviceKey: ReviewServiceKey) : Boolean {
    // The flag is stored under the service key's enum name, so each service type keeps its own
    // shown state. A missing key reads as false.
    return getBoolean(serviceKey.name, false)
}

fun Int?.isOverReviewWriteMaxTextCount() : Boolean {
    // A null count is treated as 0, and exactly 10,000 is still allowed.
    return (this ?: 0) > 10_000
}

fun List<String>.isSameLetterRepeatSixTimes() : Boolean {
    // Matches any run of 1 to 9 characters followed by at least five more copies of itself, so six
    // repeats in a row: "aaaaaa" or "abababababab" match.
    val regEx = "((.{1,9})\\2{5,})"

    // Entries are joined with no separator, so a repeat can span several entries. The first match
    // returns true at once.
    regEx.toRegex().find(this.joinToString(""))?.apply {
        return true
    }

    return false
}

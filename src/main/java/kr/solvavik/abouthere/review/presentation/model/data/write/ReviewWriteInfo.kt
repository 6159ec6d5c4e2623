/*
 * Holds everything the review-writing screen reads as one immutable value: the write status,
 * place, rating items, point rules, screen text and image, and a user flag. Every field and nested
 * field has a default, so ReviewWriteInfo() builds with no arguments. Each nested enum has a
 * companion lookup that matches a string to a constant name, ignoring case, and returns null when
 * nothing matches.
 */
package kr.solvavik.abouthere.review.presentation.model.data.write

import androidx.annotation.Keep
import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Keep
@Immutable
data class ReviewWriteInfo(
    val statusInfo: StatusInfo = StatusInfo(),
    val place: ReviewWritePlace = ReviewWritePlace(),
    val ratingItems: ImmutableList<ReviewWriteRatingItem> = persistentListOf(),
    val pointPolicy: PointPolicy = PointPolicy(),
    val screenText: ReviewWriteScreenText = ReviewWriteScreenText(),
    val screenImage: ReviewWriteScreenImage = ReviewWriteScreenImage(),
    val user: User = User(),
) {
    @Keep
    @Immutable
    data class StatusInfo(
        val type: Type = Type.WRITABLE,
        val reason: Reason = Reason.NULL
    ) {
        @Keep
        @Immutable
        enum class Type {
            WRITABLE,
            WRITTEN,
            NOT_WRITABLE;

            companion object {
                /**
                 * Scans the constants in declaration order, so "written" or "WRITTEN" gives
                 * WRITTEN, while an unknown or empty key gives null and the caller chooses the
                 * fallback.
                 */
                fun getType(keyName: String): Type? {
                    Type.values().forEach {
                        if(keyName.equals(it.name, true)) {
                            return it
                        }
                    }
                    return null
                }
            }
        }

        @Keep
        @Immutable
        enum class Reason {
            BEFORE_END_USING,
            AFTER_WRITABLE_PERIOD,
            ORDER_CANCELED,
            ORDER_NOT_EXIST,
            NULL;

            companion object {
                /**
                 * "null" in any case matches the NULL constant; only a string matching no constant
                 * name returns Kotlin null.
                 */
                fun getReason(keyName: String): Reason? {
                    Reason.values().forEach {
                        if(keyName.equals(it.name, true)) {
                            return it
                        }
                    }
                    return null
                }
            }
        }
    }

    @Keep
    @Immutable
    data class PointPolicy(
        val points: ImmutableList<Point> = persistentListOf()
    ) {
        @Keep
        @Immutable
        data class Point(
            val type: Type = Type.TEXT_REVIEW,
            val name: String = "",
            val description: String = "",
            val point: Int = 0,
            val minTextLength: Int = 0,
            val minImageCount: Int = 0
        ) {
            @Keep
            @Immutable
            enum class Type {
                TEXT_REVIEW,
                IMAGE_REVIEW;

                companion object {
                    /**
                     * Uses the same case-insensitive scan, so "image_review" gives IMAGE_REVIEW
                     * and anything else unmatched gives null.
                     */
                    fun getType(keyName: String): Type? {
                        Type.values().forEach {
                            if(keyName.equals(it.name, true)) {
                                return it
                            }
                        }
                        return null
                    }
                }
            }
        }
    }

    @Keep
    @Immutable
    data class User(
        val isUsingProfileImage: Boolean = false
    )
}

/*
 * Holds three fixed composable lambdas, each rendering YDSParagraphBG with a hard-coded list of
 * YDSParagraphBGContent. lambda1 shows one titled paragraph of three lines, lambda2 one untitled
 * paragraph with a custom SquareStyleInfo, and lambda3 three titled paragraphs. Each lambda is
 * built once, when the object is first initialized, and the same instance is returned to every
 * reader of the field. The object has no other state, and the lambdas do not depend on one another
 * or on call order.
 */
package kr.solvavik.abouthere.common.yds.components.paragraph.bg

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.yds.foundation.contentCritical
import kr.solvavik.abouthere.common.yds.foundation.r5

/**
 * Without these suppressions, the property-naming lint rules would flag the lambdaN field names.
 */
@Suppress("PrivatePropertyName", "ktlint:standard:property-naming", "ObjectPropertyName")
internal object ComposableSingletonsYDSParagraphBGKt {
    @JvmField
    internal var lambda1: @Composable () -> Unit =
        @Composable {
            // One paragraph with a title and three entries whose isBold values are false, true,
            // false, so only the middle line is bold. squareStyleInfo is omitted, so
            // YDSParagraphBG falls back to its default style.
            YDSParagraphBG(
                paragraphContents =
                    persistentListOf(
                        YDSParagraphBGContent(
                            title = "문단 타이틀 13 B",
                            contents =
                                persistentListOf(
                                    YDSParagraphBGContent.Contents(
                                        text = "12 R(16) 나는 읽기 쉬운 마음이야 당신도 쓱 훑고 가셔요 달랑 길 없는 외로운 마음 있지",
                                        isBold = false,
                                    ),
                                    YDSParagraphBGContent.Contents(
                                        text = "12 R(16) 나는 읽기 쉬운 마음이야 당신도 쓱 훑고 가셔요 달랑 길 없는 외로운 마음 있지",
                                        isBold = true,
                                    ),
                                    YDSParagraphBGContent.Contents(
                                        text = "12 R(16) 나는 읽기 쉬운 마음이야 당신도 쓱 훑고 가셔요 달랑 길 없는 외로운 마음 있지",
                                        isBold = false,
                                    ),
                                ),
                        ),
                    ),
            )
        }

    /**
     * Same field rules as lambda1: a reassignable field, read directly.
     */
    @JvmField
    internal var lambda2: @Composable () -> Unit =
        @Composable {
            // No title is passed, so YDSParagraphBGContent uses its default title. The single
            // Contents text joins three strings that contain "\n", so the line breaks happen
            // inside one entry rather than across separate entries. The SquareStyleInfo changes
            // only the square's background, to r5, and the detail text color, to contentCritical.
            YDSParagraphBG(
                paragraphContents =
                    persistentListOf(
                        YDSParagraphBGContent(
                            contents =
                                persistentListOf(
                                    YDSParagraphBGContent.Contents(
                                        text = "yyyy-mm-dd 전 예약 취소 시 무료 취소가 가능합니다. \n" +
                                            "yyyy-mm-dd 이내 예약 취소 시 N원이 취소 수수료로 부과되며, yyyy-mm-dd 이후 예약 취소 시 취소는 불가합니다.\n" +
                                            "또한 예약한 호텔이나 숙소에 체크인하지 않을 경우 노쇼(No-Show)로 간주되며, N원이 취소 수수료로 부과됩니다(호텔 정책).",
                                        isBold = false,
                                    ),
                                ),
                        ),
                    ),
                squareStyleInfo =
                    SquareStyleInfo(
                        squareBackgroundColor = r5,
                        contentsDetailTextColor = contentCritical,
                    ),
            )
        }

    /**
     * Same field rules as lambda1: a reassignable field, read directly.
     */
    @JvmField
    internal var lambda3: @Composable () -> Unit =
        @Composable {
            // Three paragraphs with the same false, true, false bold pattern. Each title and text
            // ends in 1, 2 or 3, so the rendered output shows which paragraph each line belongs
            // to.
            YDSParagraphBG(
                paragraphContents =
                    persistentListOf(
                        YDSParagraphBGContent(
                            title = "문단 타이틀 13 B 1",
                            contents =
                                persistentListOf(
                                    YDSParagraphBGContent.Contents(
                                        text = "12 R(16) 나는 읽기 쉬운 마음이야 당신도 쓱 훑고 가셔요 달랑 길 없는 외로운 마음 있지 1",
                                        isBold = false,
                                    ),
                                    YDSParagraphBGContent.Contents(
                                        text = "12 R(16) 나는 읽기 쉬운 마음이야 당신도 쓱 훑고 가셔요 달랑 길 없는 외로운 마음 있지 1",
                                        isBold = true,
                                    ),
                                    YDSParagraphBGContent.Contents(
                                        text = "12 R(16) 나는 읽기 쉬운 마음이야 당신도 쓱 훑고 가셔요 달랑 길 없는 외로운 마음 있지 1",
                                        isBold = false,
                                    ),
                                ),
                        ),
                        YDSParagraphBGContent(
                            title = "문단 타이틀 13 B 2",
                            contents =
                                persistentListOf(
                                    YDSParagraphBGContent.Contents(
                                        text = "12 R(16) 나는 읽기 쉬운 마음이야 당신도 쓱 훑고 가셔요 달랑 길 없는 외로운 마음 있지 2",
                                        isBold = false,
                                    ),
                                    YDSParagraphBGContent.Contents(
                                        text = "12 R(16) 나는 읽기 쉬운 마음이야 당신도 쓱 훑고 가셔요 달랑 길 없는 외로운 마음 있지 2",
                                        isBold = true,
                                    ),
                                    YDSParagraphBGContent.Contents(
                                        text = "12 R(16) 나는 읽기 쉬운 마음이야 당신도 쓱 훑고 가셔요 달랑 길 없는 외로운 마음 있지 2",
                                        isBold = false,
                                    ),
                                ),
                        ),
                        YDSParagraphBGContent(
                            title = "문단 타이틀 13 B 3",
                            contents =
                                persistentListOf(
                                    YDSParagraphBGContent.Contents(
                                        text = "12 R(16) 나는 읽기 쉬운 마음이야 당신도 쓱 훑고 가셔요 달랑 길 없는 외로운 마음 있지 3",
                                        isBold = false,
                                    ),
                                    YDSParagraphBGContent.Contents(
                                        text = "12 R(16) 나는 읽기 쉬운 마음이야 당신도 쓱 훑고 가셔요 달랑 길 없는 외로운 마음 있지 3",
                                        isBold = true,
                                    ),
                                    YDSParagraphBGContent.Contents(
                                        text = "12 R(16) 나는 읽기 쉬운 마음이야 당신도 쓱 훑고 가셔요 달랑 길 없는 외로운 마음 있지 3",
                                        isBold = false,
                                    ),
                                ),
                        ),
                    ),
            )
        }
}

/*
 * Holds five fixed composables that render RoomDetailGridInfoText with sample Korean item lists,
 * apparently for previews or reuse. Each lambda is built once when the object is first used, and
 * callers read it through the internal properties. The first two share one twelve-item list that
 * opens with a long wrapping entry. The last three share a list of twelve short entries. Across
 * the set, the lambdas vary maxLine, isDetailInfo and overflowTextLine, so each parameter
 * combination can be rendered side by side.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.detail.component

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf

object ComposableSingletonsRoomDetailGridInfoText {
    /**
     * Twelve numbered entries, the first far longer than the rest, shown with maxLine = 2 and
     * isDetailInfo = false. This is the only lambda in the object that passes false, so it shows
     * the component's non-detail path.
     */
    internal val lambda1: @Composable () -> Unit = {
        RoomDetailGridInfoText(
            title = "객실 및 옵션 정보",
            infoList = persistentListOf(
                "1. 최대 3명 객실 최대 3명 객실 최대 3명 객실 최대 3명 객실 3명 객실 최대 3명 객실 3명 객실",
                "2. 킹베드 1개",
                "3. 간이침대 N개 포함",
                "4. 최대 3명 객실",
                "5. 킹베드 1개",
                "6. 간이침대 N개 포함",
                "final - 1. 최대 3명 객실",
                "final - 2. 킹베드 1개",
                "final - 3. 간이침대 N개 포함",
                "final - 4. 최대 3명 객실",
                "final - 5. 킹베드 1개",
                "final - 6. 간이침대 N개 포함",
            ),
            maxLine = 2,
            isDetailInfo = false
        )
    }
    /**
     * Uses the same list and maxLine as lambda1 and changes only the title and isDetailInfo, now
     * true. Comparing the two renders isolates the effect of that flag.
     */
    internal val lambda2: @Composable () -> Unit = {
        RoomDetailGridInfoText(
            title = "객실 내 편의시설",
            infoList = persistentListOf(
                "1. 최대 3명 객실 최대 3명 객실 최대 3명 객실 최대 3명 객실 3명 객실 최대 3명 객실 3명 객실",
                "2. 킹베드 1개",
                "3. 간이침대 N개 포함",
                "4. 최대 3명 객실",
                "5. 킹베드 1개",
                "6. 간이침대 N개 포함",
                "final - 1. 최대 3명 객실",
                "final - 2. 킹베드 1개",
                "final - 3. 간이침대 N개 포함",
                "final - 4. 최대 3명 객실",
                "final - 5. 킹베드 1개",
                "final - 6. 간이침대 N개 포함",
            ),
            maxLine = 2,
            isDetailInfo = true
        )
    }
    /**
     * Twelve short, unnumbered entries, four repeats of the same three items, with maxLine = 1. No
     * overflowTextLine is passed, so the component's default for it applies.
     */
    internal val lambda3: @Composable () -> Unit = {
        RoomDetailGridInfoText(
            title = "객실 및 옵션 정보",
            infoList = persistentListOf(
                "최대 3명 객실", "킹베드 1개", "간이침대 N개 포함",
                "최대 3명 객실", "킹베드 1개", "간이침대 N개 포함",
                "최대 3명 객실", "킹베드 1개", "간이침대 N개 포함",
                "최대 3명 객실", "킹베드 1개", "간이침대 N개 포함",
            ),
            maxLine = 1,
            isDetailInfo = true
        )
    }
    /**
     * Same list and maxLine as lambda3, but passes overflowTextLine = 6, so only the explicit
     * overflow limit differs between the two.
     */
    internal val lambda4: @Composable () -> Unit = {
        RoomDetailGridInfoText(
            title = "객실 내 편의시설",
            infoList = persistentListOf(
                "최대 3명 객실", "킹베드 1개", "간이침대 N개 포함",
                "최대 3명 객실", "킹베드 1개", "간이침대 N개 포함",
                "최대 3명 객실", "킹베드 1개", "간이침대 N개 포함",
                "최대 3명 객실", "킹베드 1개", "간이침대 N개 포함",
            ),
            maxLine = 1,
            isDetailInfo = true,
            overflowTextLine = 6
        )
    }
    /**
     * Identical to lambda4 except maxLine = 2, which shows how the line limit combines with
     * overflowTextLine = 6.
     */
    internal val lambda5: @Composable () -> Unit = {
        RoomDetailGridInfoText(
            title = "객실 내 편의시설",
            infoList = persistentListOf(
                "최대 3명 객실", "킹베드 1개", "간이침대 N개 포함",
                "최대 3명 객실", "킹베드 1개", "간이침대 N개 포함",
                "최대 3명 객실", "킹베드 1개", "간이침대 N개 포함",
                "최대 3명 객실", "킹베드 1개", "간이침대 N개 포함",
            ),
            maxLine = 2,
            isDetailInfo = true,
            overflowTextLine = 6
        )
    }

}

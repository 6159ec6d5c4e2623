/*
 * Holds four composable lambdas that each build hard-coded filter items and pass them to one
 * filter component, so the check-box row, the described option, the one-line list and the two-line
 * sectioned list can each be rendered with fixed data. Every item wraps a SpacePlaceResponse
 * content record in a SpaceFilterItem. The lambdas take no input, share no state and can be
 * invoked in any order.
 */
package kr.solvavik.abouthere.space.presentation.list.filter

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.space.model.response.SpacePlaceResponse
import kr.solvavik.abouthere.space.model.ui.SpaceFilterItem
import kr.solvavik.abouthere.space.model.ui.SpaceFilterUiData

@Suppress("ktlint:standard:property-naming")
object ComposableSingletonsSpaceFilterComponentsKt {
    /**
     * Renders the same checked reservation option twice, 10 dp apart, so CheckBoxItem is shown
     * both with and without a description.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Column {
            // Each SpaceFilterItem wraps a Content record with a title, filterId and
            // filterGroupType; description is optional, as the second item shows by leaving it
            // out.
            val filterItem =
                SpaceFilterItem(
                    content =
                        SpacePlaceResponse.Group.Filter.Content(
                            title = "바로예약만 보기",
                            filterId = "AUTO",
                            description = "특별히 할인된 기회로 예약하세요.",
                            filterGroupType = SpacePlaceResponse.FilterGroupType.RESERVATION,
                        ),
                    checked = true,
                )
            CheckBoxItem(filterItem)
            // The fixed 10 dp spacer only separates the two rows inside the Column.
            Spacer(modifier = Modifier.size(10.dp))
            // Identical to filterItem except that description is omitted, so any difference
            // between the two rows comes from the description alone.
            val filterItem2 =
                SpaceFilterItem(
                    content =
                        SpacePlaceResponse.Group.Filter.Content(
                            title = "바로예약만 보기",
                            filterId = "AUTO",
                            filterGroupType = SpacePlaceResponse.FilterGroupType.RESERVATION,
                        ),
                    checked = true,
                )
            CheckBoxItem(filterItem2)
        }
    }

    /**
     * The CheckBoxDetail carries its own title and description next to the checked item; its title
     * differs from the item's content title, while its description repeats the item's own.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        val item =
            SpaceFilterItem(
                content =
                    SpacePlaceResponse.Group.Filter.Content(
                        title = "바로예약만 보기",
                        filterId = "AUTO",
                        description = "특별히 할인된 기회로 예약하세요.",
                        filterGroupType = SpacePlaceResponse.FilterGroupType.RESERVATION,
                    ),
                checked = true,
            )
        DescriptionFilterItem(
            data =
                SpaceFilterUiData.CheckBoxDetail(
                    title = "할인쿠폰 적용만 보기",
                    description = "특별히 할인된 기회로 예약하세요.",
                    item = item,
                ),
        )
    }

    /**
     * Three CATEGORY items share one title but have distinct filter ids "19", "20" and "21"; only
     * the first sets checked = true, and the other two take SpaceFilterItem's default checked
     * value. All three go into a single CheckBoxListOneLine under one section title.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        val item =
            SpaceFilterItem(
                content =
                    SpacePlaceResponse.Group.Filter.Content(
                        title = "온라인강의",
                        filterId = "19",
                        filterGroupType = SpacePlaceResponse.FilterGroupType.CATEGORY,
                    ),
                checked = true,
            )
        val item2 =
            SpaceFilterItem(
                content =
                    SpacePlaceResponse.Group.Filter.Content(
                        title = "온라인강의",
                        filterId = "20",
                        filterGroupType = SpacePlaceResponse.FilterGroupType.CATEGORY,
                    ),
            )
        val item3 =
            SpaceFilterItem(
                content =
                    SpacePlaceResponse.Group.Filter.Content(
                        title = "온라인강의",
                        filterId = "21",
                        filterGroupType = SpacePlaceResponse.FilterGroupType.CATEGORY,
                    ),
            )
        OneLineFilterItem(
            data =
                SpaceFilterUiData.CheckBoxListOneLine(
                    sectionTitle = "공간유형",
                    contentList = listOf(item, item2, item3),
                ),
        )
    }

    /**
     * Builds a CheckBoxListTwoLine of two FilterSections with three PLACE_AMENITY items each; none
     * sets checked, and all six reuse filter id "20". The first two items of the second section
     * carry much longer titles than the rest, so TwoLineFilterItem receives both short and long
     * labels in one call.
     */
    internal val `lambda-4`: @Composable () -> Unit = {
        val item =
            SpaceFilterItem(
                content =
                    SpacePlaceResponse.Group.Filter.Content(
                        title = "온라인강의",
                        filterId = "20",
                        filterGroupType = SpacePlaceResponse.FilterGroupType.PLACE_AMENITY,
                    ),
            )
        val item2 =
            SpaceFilterItem(
                content =
                    SpacePlaceResponse.Group.Filter.Content(
                        title = "온라인강의",
                        filterId = "20",
                        filterGroupType = SpacePlaceResponse.FilterGroupType.PLACE_AMENITY,
                    ),
            )
        val item3 =
            SpaceFilterItem(
                content =
                    SpacePlaceResponse.Group.Filter.Content(
                        title = "온라인강의",
                        filterId = "20",
                        filterGroupType = SpacePlaceResponse.FilterGroupType.PLACE_AMENITY,
                    ),
            )
        val checkBoxListTwoLineSection =
            SpaceFilterUiData.CheckBoxListTwoLine.FilterSection(
                subTitle = "편의시설",
                contentList = listOf(item, item2, item3),
            )
        val item4 =
            SpaceFilterItem(
                content =
                    SpacePlaceResponse.Group.Filter.Content(
                        title = "온라인강의정말정말 글자가 길다면 어디까지 갈까요??아하아하아하아",
                        filterId = "20",
                        filterGroupType = SpacePlaceResponse.FilterGroupType.PLACE_AMENITY,
                    ),
            )
        val item5 =
            SpaceFilterItem(
                content =
                    SpacePlaceResponse.Group.Filter.Content(
                        title = "온라인강의정말정말 글자가 길다면 어디까지 갈까요??아하아하아하아",
                        filterId = "20",
                        filterGroupType = SpacePlaceResponse.FilterGroupType.PLACE_AMENITY,
                    ),
            )
        val item6 =
            SpaceFilterItem(
                content =
                    SpacePlaceResponse.Group.Filter.Content(
                        title = "온라인강의",
                        filterId = "20",
                        filterGroupType = SpacePlaceResponse.FilterGroupType.PLACE_AMENITY,
                    ),
            )
        val checkBoxListTwoLineSection2 =
            SpaceFilterUiData.CheckBoxListTwoLine.FilterSection(
                subTitle = "공간 내 시설",
                contentList = listOf(item4, item5, item6),
            )
        TwoLineFilterItem(
            data =
                SpaceFilterUiData.CheckBoxListTwoLine(
                    sectionTitle = "시설",
                    sectionList = listOf(checkBoxListTwoLineSection, checkBoxListTwoLineSection2),
                ),
        )
    }
}

/*
 * Renders the checkbox filter lists of the space list screen as Compose UI, in three layouts:
 * single checkboxes with a description, titled single-column lists, and titled groups split into
 * sub-sections laid out in a two-column grid. Every layout ends in CheckBoxItem. Each section
 * passes the same onChangeChecked callback down unchanged, so a tap anywhere reaches the caller as
 * the new checked value plus the SpaceFilterItem it belongs to. Selection lives on the
 * SpaceFilterItem objects themselves: CheckBoxItem writes isSelected on the passed item before
 * calling back, so callers share that mutable state with these composables.
 */
package kr.solvavik.abouthere.space.presentation.list.filter

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui_compose.custom.layout.VerticalGrid
import kr.solvavik.abouthere.common.yds.components.controls.CheckBox
import kr.solvavik.abouthere.common.yds.components.controls.ControlsSize
import kr.solvavik.abouthere.common.yds.foundation.Body1Bold
import kr.solvavik.abouthere.common.yds.foundation.Body3Regular
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Title2Bold
import kr.solvavik.abouthere.common.yds.foundation.Title2Medium
import kr.solvavik.abouthere.common.yds.foundation.contentAdditionalSecondary
import kr.solvavik.abouthere.common.yds.foundation.nd24
import kr.solvavik.abouthere.common.yds.foundation.nd80
import kr.solvavik.abouthere.space.model.response.SpacePlaceResponse.FilterGroupType
import kr.solvavik.abouthere.space.model.response.SpacePlaceResponse.Group.Filter.Content
import kr.solvavik.abouthere.space.model.ui.SpaceFilterItem
import kr.solvavik.abouthere.space.model.ui.SpaceFilterUiData

/**
 * Draws one full-width checkbox row, 56 dp tall by default and padded 20 dp on each side. Its
 * label column shows the filter name and, below it, the description when there is one. The name is
 * cut to maxLine lines with an ellipsis, while the description has no line cap.
 */
@Composable
fun CheckBoxItem(
    data: SpaceFilterItem,
    height: Dp = 56.dp,
    maxLine: Int = 2,
    onChangeChecked: (Boolean, SpaceFilterItem) -> Unit = { _, _ -> }
) {
    // A null name makes the composable return before emitting anything, so such an entry takes no
    // space in any list.
    val name = data.data.name ?: return
    // A blank name, such as three spaces, passes the null check above and needs this second exit.
    if (name.isBlank()) return

    // The current item is read on every composition. A remembered copy keyed on the item would
    // stay stale, because items equal by value and description still differ in name and object.
    val item = data

    // checked is read from data.isSelected on each composition. On a tap, the handler first stores
    // the new value into data.isSelected and then reports that same value with the item, so the
    // callback sees the item already updated. Whether the box redraws depends on that write being
    // observable to Compose or on the caller recomposing.
    CheckBox(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .padding(horizontal = 20.dp),
        endContents = {
            Column(
            ) {
                // With the default maxLine of 2, a long name shows its first two lines and ends in
                // an ellipsis.
                Text(
                    text = item.data.name ?: "",
                    color = nd80,
                    style = Title2Medium(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = maxLine
                )

                // The 2 dp spacer and the description line are emitted together only for a
                // non-blank description, so a row whose description is empty holds just the name.
                if (!data.data.description.isNullOrBlank()) {
                    Spacer(modifier = Modifier.size(2.dp))

                    Text(
                        text = item.data.description ?: "",
                        color = nd24,
                        style = Body3Regular()
                    )
                }
            }
        },
        checked = data.isSelected,
        size = ControlsSize.CheckBox.Large,
        onCheckChanged = {
            data.isSelected = it
            onChangeChecked(data.isSelected, item)
        }
    )
}

/**
 * Preview of one unchecked row with both a name and a description, so the label shows its second
 * line.
 */
@Preview(showBackground = true)
@Composable
fun CheckBoxItemPreview() {
    GCTheme {
        CheckBoxItem(
            data = SpaceFilterItem(
                data = Content(
                    groupType = FilterGroupType.RESERVATION,
                    value = "1",
                    name = "김해",
                    description = "예시로 10"
                ),
                isSelected = false
            )
        )
    }
}

/**
 * Places the single item of a CheckBoxDetail in a row at least 64 dp tall and vertically centred.
 * It passes height 64 dp so the checkbox row fills that minimum. The detail's own title and
 * description are not drawn; only the item's name and description appear.
 */
@Composable
fun DescriptionFilterItem(
    data: SpaceFilterUiData.CheckBoxDetail,
    onChangeChecked: (Boolean, SpaceFilterItem) -> Unit = { _, _ -> }
) {
    // A detail without an item draws nothing, and this early return is what lets the non-null
    // assertion below hold.
    if(data.items == null) return

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 64.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CheckBoxItem(data = data.items!!, height = 64.dp, onChangeChecked = onChangeChecked)
    }
}

/**
 * Preview of a detail whose own description is empty while its item carries a long description,
 * showing that only the item's text is drawn.
 */
@Preview(showBackground = true)
@Composable
fun DescriptionFilterItemPreview() {
    GCTheme {
        DescriptionFilterItem(
            data = SpaceFilterUiData.CheckBoxDetail(
                title = "호스트 유형",
                description = "",
                items = SpaceFilterItem(
                    data = Content(
                        groupType = FilterGroupType.RESERVATION,
                        value = "1",
                        name = "슈퍼호스트",
                        description = "최고 수준의 호스트로, 게스트의 숙박경험을 위해 최선을 다해 도와드려요."
                    ),
                    isSelected = false
                )
            )
        )
    }
}

/**
 * Stacks one DescriptionFilterItem per detail in list order; an empty list yields an empty column.
 */
@Composable
fun DescriptionFilterSection(
    data: List<SpaceFilterUiData.CheckBoxDetail>,
    onChangeChecked: (Boolean, SpaceFilterItem) -> Unit = { _, _ -> }
) {
    Column(
    ) {
        data.forEach {
            // key ties each entry's composition to its title, so when entries are reordered or
            // removed, the remaining rows keep their own state instead of taking the state at
            // their old position.
            key(it.title) {
                DescriptionFilterItem(data = it, onChangeChecked = onChangeChecked)
            }
        }
    }
}

/**
 * Shows a bold title followed by one checkbox row per item in a single column. Unlike the two-line
 * layout, the title is still drawn when items is null or empty, giving a heading with no rows.
 */
@Composable
fun OneLineFilterItem(
    data: SpaceFilterUiData.CheckBoxListOneLine,
    onChangeChecked: (Boolean, SpaceFilterItem) -> Unit = { _, _ -> },
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Text(
            text = data.title,
            modifier = Modifier
                .padding(start = 20.dp, top = 11.dp, end = 20.dp, bottom = 8.dp),
            style = Title2Bold(),
            textAlign = TextAlign.Center,
            color = nd80
        )

        // Rows are keyed by the content value. The preview reuses the values "1" and "2" in both
        // groups; this works because each group sits under its own key, so values only have to
        // differ within one column.
        data.items?.forEach {
            key(it.data.value) {
                CheckBoxItem(data = it, onChangeChecked = onChangeChecked)
            }
        }
    }
}

/**
 * Stacks one OneLineFilterItem per group, each keyed by its title, and hands the same callback to
 * all of them.
 */
@Composable
fun OneLineFilterSection(
    data: List<SpaceFilterUiData.CheckBoxListOneLine>,
    onChangeChecked: (Boolean, SpaceFilterItem) -> Unit = { _, _ -> }
) {
    Column(
    ) {
        data.forEach {
            key(it.title) {
                OneLineFilterItem(data = it, onChangeChecked = onChangeChecked)
            }
        }
    }
}

/**
 * Preview with two groups of two unchecked items each, showing the heading-then-rows pattern
 * repeated.
 */
@Preview(showBackground = true)
@Composable
fun OneLineFilterSectionPreview() {
    GCTheme {
        OneLineFilterSection(
            data = listOf(
                SpaceFilterUiData.CheckBoxListOneLine(
                    title = "예약방법",
                    items = arrayListOf(
                        SpaceFilterItem(
                            data = Content(
                                groupType = FilterGroupType.RESERVATION,
                                value = "1",
                                name = "실시간예약",
                                description = "필터 세부 내용~"
                            ),
                            isSelected = false
                        ),
                        SpaceFilterItem(
                            data = Content(
                                groupType = FilterGroupType.RESERVATION,
                                value = "2",
                                name = "예약요청",
                                description = "필터 세부 내용~"
                            ),
                            isSelected = false
                        )
                    )
                ),
                SpaceFilterUiData.CheckBoxListOneLine(
                    title = "호스트 자격",
                    items = arrayListOf(
                        SpaceFilterItem(
                            data = Content(
                                groupType = FilterGroupType.RESERVATION,
                                value = "1",
                                name = "슈퍼호스트",
                                description = "필터 세부 내용~"
                            ),
                            isSelected = false
                        ),
                        SpaceFilterItem(
                            data = Content(
                                groupType = FilterGroupType.RESERVATION,
                                value = "2",
                                name = "자격 호스트",
                                description = "필터 세부 내용~"
                            ),
                            isSelected = false
                        )
                    )
                )
            )
        )
    }
}

/**
 * Draws a group title over its sub-sections, each of which lays its items out in two columns. The
 * whole group, title included, is skipped when it has no sub-sections.
 */
@Composable
fun TwoLineFilterItem(
    data: SpaceFilterUiData.CheckBoxListTwoLine,
    onChangeChecked: (Boolean, SpaceFilterItem) -> Unit = { _, _ -> },
) {
    // isNullOrEmpty covers both a null list and an empty one, so an empty group never leaves a
    // lone heading behind. Past this check, the safe call on items below never meets null.
    if(data.items.isNullOrEmpty()) return

    Column(
    ) {
        Text(
            text = data.title,
            modifier = Modifier
                .padding(start = 20.dp, top = 11.dp, end = 20.dp, bottom = 8.dp),
            style = Title2Bold(),
            color = nd80
        )

        data.items?.forEach {
            // Sub-sections are keyed by their own title, which keeps each one's state attached
            // when the list changes.
            key(it.title) {
                TwoLineFilterSubSection(data = it, onChangeChecked = onChangeChecked)
            }
        }
    }
}

/**
 * Stacks one TwoLineFilterItem per group, keyed by title, passing the callback through unchanged.
 */
@Composable
fun TwoLineFilterSection(
    data: List<SpaceFilterUiData.CheckBoxListTwoLine>,
    onChangeChecked: (Boolean, SpaceFilterItem) -> Unit = { _, _ -> }
) {
    Column(
    ) {
        data.forEach {
            key(it.title) {
                TwoLineFilterItem(data = it, onChangeChecked = onChangeChecked)
            }
        }
    }
}

/**
 * Shows a sub-title in the secondary content colour, then the items handed to VerticalGrid in list
 * order with columns set to 2, then a 16 dp gap before whatever follows.
 */
@Composable
fun TwoLineFilterSubSection(
    data: SpaceFilterUiData.CheckBoxListTwoLine.FilterSection,
    onChangeChecked: (Boolean, SpaceFilterItem) -> Unit = { _, _ -> }
){
    // An empty or null item list drops the whole sub-section, including its heading and trailing
    // gap.
    if (data.items.isNullOrEmpty()) return

    Column(
    ) {
        Text(
            modifier = Modifier
                .padding(start = 20.dp, top = 9.dp, end = 20.dp, bottom = 9.dp),
            text = data.title,
            style = Body1Bold(),
            color = contentAdditionalSecondary
        )

        VerticalGrid(
            columns = 2
        ) {
            data.items?.forEach {
                key(it.data.value) {
                    // Grid cells use CheckBoxItem's defaults: 56 dp height and a two-line name
                    // limit.
                    CheckBoxItem(data = it, onChangeChecked = onChangeChecked)
                }
            }
        }

        // The gap is part of the sub-section, so consecutive sub-sections are spaced 16 dp apart.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Preview of one sub-section with four unchecked items spread across the two grid columns.
 */
@Preview(showBackground = true)
@Composable
fun TwoLineFilterSubSectionPreview(){
    GCTheme {
        TwoLineFilterSubSection(
            data = SpaceFilterUiData.CheckBoxListTwoLine.FilterSection(
                title = "침실",
                items = arrayListOf(
                    SpaceFilterItem(
                        data = Content(
                            groupType = FilterGroupType.RESERVATION,
                            value = "1",
                            name = "원룸 오픈형",
                            description = "필터 세부 내용~"
                        ),
                        isSelected = false
                    ),
                    SpaceFilterItem(
                        data = Content(
                            groupType = FilterGroupType.RESERVATION,
                            value = "2",
                            name = "원룸 분리혀ㅏㅇ",
                            description = "필터 세부 내용~"
                        ),
                        isSelected = false
                    ),
                    SpaceFilterItem(
                        data = Content(
                            groupType = FilterGroupType.RESERVATION,
                            value = "3",
                            name = "3 베드룸",
                            description = "필터 세부 내용~"
                        ),
                        isSelected = false
                    ),
                    SpaceFilterItem(
                        data = Content(
                            groupType = FilterGroupType.RESERVATION,
                            value = "4",
                            name = "4 베드룸",
                            description = "필터 세부 내용~"
                        ),
                        isSelected = false
                    )
                )
            )
        )
    }
}

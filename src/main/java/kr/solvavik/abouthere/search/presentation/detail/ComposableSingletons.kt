/*
 * Holds ready-made composable lambdas that draw the search detail screen and its parts (area
 * picker, calendar, keyword panel, person counter) from fixed sample data. Each nested object
 * groups the lambdas for one screen part. Each lambda builds all of its own inputs, so the lambdas
 * share no state and can be called in any order inside a composition. Every callback they pass is
 * empty, so taps on what they draw do nothing.
 */
package kr.solvavik.abouthere.search.presentation.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.base.model.internal.RecentSearchModel
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui_compose.custom.area.ChildAreaUiData
import kr.solvavik.abouthere.common.ui_compose.custom.area.EmptyChildArea
import kr.solvavik.abouthere.common.ui_compose.custom.area.EmptyParentArea
import kr.solvavik.abouthere.common.ui_compose.custom.area.ParentAreaUiData
import kr.solvavik.abouthere.common.yds.foundation.Title2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.contentPlaceholder
import kr.solvavik.abouthere.search.model.internal.AutoComplete

/**
 * Each lambda is a val inside an object, so it is created once when that object is first used and
 * then reused at every call site.
 */
object ComposableSingletons {

    object SearchDetailActivityKt {
        /**
         * Draws the whole detail screen from a default UiState, with empty child and category
         * lists and no-op handlers.
         */
        internal val `lambda-1`: @Composable () -> Unit = {

            SearchDetail(
                areaState = SearchDetailContract.UiState(),
                childList = emptyList(),
                categoryList = emptyList(),
                onClickToggleCategory = { _, _ -> },
                onClickSelectCategory = { _ -> },
                onClickSelectParent = { _, _ ->
                }
            )
        }
    }

    object SearchDetailAreaKt {
        /**
         * Item content that is only a 12 dp wide spacer, for placing between lazy list items.
         */
        internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
            Spacer(modifier = Modifier.width(12.dp))
        }
        /**
         * Same as lambda-1: another 12 dp wide spacer item.
         */
        internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
            Spacer(modifier = Modifier.width(12.dp))
        }
        /**
         * Row content that shows only the empty parent-area placeholder.
         */
        internal val `lambda-3`: @Composable RowScope.() -> Unit = {
            EmptyParentArea()
        }
        /**
         * Row content that shows only the empty child-area placeholder.
         */
        internal val `lambda-4`: @Composable RowScope.() -> Unit = {
            EmptyChildArea()
        }
        /**
         * Builds 20 parent categories that all point at the same 9-child list, then shows them in
         * one SearchDetailArea.
         */
        internal val `lambda-5`: @Composable () -> Unit = {
            val parentAreaItems = ArrayList<ParentAreaUiData.Category>()
            // One child list shared by every parent item
            val childAreaItems = ArrayList<ChildAreaUiData.Category>()
            for (index in 0 until 9) {
                // Of the 9 children, only index 3 gets the long slash-joined label and isLargeItem
                // true, and only index 5 is selected. The other children get the base label plus
                // their index.
                childAreaItems.add(
                    ChildAreaUiData.Category(
                        1,
                        if (index == 3) "강남/역삼/삼성/신사/청담/강남/역삼/삼성/신사/청담" else "강남 $index",
                        isLargeItem = index == 3
                    ).apply {
                        // Set through apply after construction, so selection is not a constructor
                        // argument here.
                        isSelected = index == 5
                    }
                )
            }
            for (index in 0 until 20) {
                // Inserting at position index, which always equals the current size, appends, so
                // the list ends in order 0 to 19.
                parentAreaItems.add(index, ParentAreaUiData.Category(
                    1,
                    if (index == 1) "서울서울서울서울서울서울서울서울" else "서울 $index",
                    isLargeItem = index == 1
                ).apply {
                    // Only parent 4 starts selected, while parent 1 alone gets the repeated long
                    // name and isLargeItem.
                    isSelected = (index == 4)
                    childAreaUiData = childAreaItems
                })
            }

            LazyColumn {
                // The whole area panel is one single lazy item rather than one item per parent.
                item {
                    // The state starts with an empty string, then true, the 20 parents, and both
                    // isFirstLoad and isChildLoad set to true.
                    SearchDetailArea(
                        areaState = SearchDetailContract.UiState.SearchAreaUiState("", true,
                            parentAreaItems,
                            isFirstLoad = true,
                            isChildLoad = true
                        )
                    )
                }
            }
        }
    }

    object SearchDetailCalendarKt {
        /**
         * Calendar drawn from an all-default SearchCalendarUiState.
         */
        internal val `lambda-1`: @Composable () -> Unit = {

            SearchDetailCalendar(areaState = SearchDetailContract.UiState.SearchCalendarUiState())
        }
        /**
         * Same calendar, but with isDateNotSelected set to false.
         */
        internal val `lambda-2`: @Composable () -> Unit = {

            SearchDetailCalendar(areaState = SearchDetailContract.UiState.SearchCalendarUiState(
                isDateNotSelected = false
            ))
        }
    }

    object SearchDetailKeywordKt {
        /**
         * One-line placeholder text in the placeholder colour with the Title2SemiBold style.
         */
        internal val `lambda-1`: @Composable () -> Unit = {
            Text("지역, 지하철역, 숙소", color = contentPlaceholder, maxLines = 1, style = Title2SemiBold())
        }
        /**
         * A single autocomplete row for an area entry that is checked and uses the earth drawable,
         * with false as the third argument.
         */
        internal val `lambda-2`: @Composable () -> Unit = {
            SearchDetailAutoCompleteListItem(
                "파리",
                AutoComplete(
                    keyword = "파리",
                    region = "프랑스",
                    countryId = R.drawable.icn_earth,
                    isArea = true,
                    isChecked = true
                ),
                false
            )
        }
        /**
         * Six suggestions: two marked as areas, two with the same keyword where one has an empty
         * region, one with a very long keyword and region, and one plain place entry.
         */
        internal val `lambda-3`: @Composable () -> Unit = {
            val searchAutoList = ArrayList<AutoComplete>()
            searchAutoList.add(
                AutoComplete(
                    keyword = "오사카",
                    region = "일본",
                    isArea = true
                )
            )
            searchAutoList.add(
                AutoComplete(
                    keyword = "교토",
                    region = "일본",
                    isArea = true
                )
            )
            searchAutoList.add(
                AutoComplete(
                    keyword = "(구)인천일본제58은행지점",
                    region = "인천광역시 중구"
                )
            )
            searchAutoList.add(
                AutoComplete(
                    keyword = "(구)인천일본제58은행지점",
                    region = ""
                )
            )
            searchAutoList.add(
                AutoComplete(
                    keyword = "일본긴글자테스트일본긴글자테스트일본긴글자테스트일본긴글자테스트일본긴글자테스트일본긴글자테스트일본긴글자테스트일본긴글자테스트일본긴글자테스트일본긴글자테스트",
                    region = "일본긴글자테스트일본긴글자테스트일본긴글자테스트일본긴글자테스트일본긴글자테스트일본긴글자테스트일본긴글자테스트일본긴글자테스트일본긴글자테스트일본긴글자테스트"
                )
            )
            searchAutoList.add(
                AutoComplete(
                    keyword = "구 일본 우선주식회사 인천지점",
                    region = "인천광역시 중구"
                )
            )
            val recentSearchList = (0..4).map {
                // Each of the five recent entries has a default Schedule and a keyword ending in
                // its number, 0 to 4.
                RecentSearchModel(
                    keyword = "서울 $it",
                    schedule = Schedule()
                )
            }.toMutableList()
            listOf(
                "제주도",
                "여수",
                "강원도",
                "글램핑",
                "부산",
                "통영",
                "오션뷰",
                "애견동반펜션",
                "양양",
                "가평",
            )

            SearchDetailKeyword(areaState = SearchDetailContract.UiState.SearchKeywordUiState(
                data = SearchDetailContract.UiState.SearchKeywordUiState.ChangeKeyword(
                    "일본"
                ),
                searchAutoList = searchAutoList,
                recentSearchList = recentSearchList,
                hotList = emptyList(),
                isAutoSearch = true
            ),
            recentSearchList = recentSearchList,
            hotList = emptyList(),
            onClickDeleteRecentSearch = { _, _ -> }
            )
        }
        /**
         * Keyword panel with isSearchBackState false, all other state left at its defaults, and no
         * recent or hot entries.
         */
        internal val `lambda-4`: @Composable () -> Unit = {

            SearchDetailKeyword(
                areaState = SearchDetailContract.UiState.SearchKeywordUiState(
                    isSearchBackState = false
                ),
                recentSearchList = emptyList(),
                hotList = emptyList(),
                onClickDeleteRecentSearch = { _, _ -> }
                )
        }
    }

    object SearchDetailPersonKt {
        /**
         * Stacks two person counters in a top-start column so the enabled and disabled minus
         * states can be seen one above the other.
         */
        internal val `lambda-1`: @Composable () -> Unit = {

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // First counter has the adult minus action enabled.
                SearchDetailPerson(
                    areaState = SearchDetailContract.UiState.SearchPersonUiState(isAdultMinusOneEnable = true),
                    onChangedPersonCount = { _, _ -> }
                )

                // Keeps a fixed 12 dp vertical gap between the two counters.
                Spacer(modifier = Modifier.height(12.dp))

                // Second counter is the same except that the adult minus action is disabled.
                SearchDetailPerson(areaState = SearchDetailContract.UiState.SearchPersonUiState(isAdultMinusOneEnable = false), onChangedPersonCount = { _, _ -> })
            }
        }
    }

}

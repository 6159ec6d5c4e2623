/*
 * Drives a debug screen that exercises appear tracking on a list. On creation it posts Init, which
 * builds 51 main rows and makes the row at selectedIndex a container of 11 nested rows. The
 * onClick methods turn a non-null position and a type string into Update, Add or Remove events,
 * and reduceState returns a new UiState for each. Each row is tagged with an APPEAR event labelled
 * by its number, and two counters keep the labels of added rows running on from the initial ones.
 * Main rows and the container get logEventAction, which sends their tag to firebase, while nested
 * rows get only a tag.
 */
package kr.solvavik.abouthere.ui.debug.appear

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.gtm.event.APPEAR
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.base.ui.compose.IUiCommon
import kr.solvavik.abouthere.base.ui.delegate.ComposeViewModelDelegate
import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.ui.debug.appear.AppearTestContract.UiEvent
import kr.solvavik.abouthere.ui.debug.appear.AppearTestContract.UiEvent.Add
import kr.solvavik.abouthere.ui.debug.appear.AppearTestContract.UiEvent.Init
import kr.solvavik.abouthere.ui.debug.appear.AppearTestContract.UiEvent.Remove
import kr.solvavik.abouthere.ui.debug.appear.AppearTestContract.UiEvent.Update
import kr.solvavik.abouthere.ui.debug.appear.AppearTestContract.UiState
import kr.solvavik.abouthere.ui.debug.appear.AppearTestContract.UiState.TestAppear
import kr.solvavik.abouthere.ui.debug.appear.AppearTestContract.UiState.TestAppear.InnerTestAppear.InnerTestAppearItem

@HiltViewModel
class AppearTestViewModel @Inject constructor(
    @BaseQualifier private val firebase: FirebaseAction
): ComposeBaseViewModel<UiEvent, UiState, IUiCommon>(UiState(), ComposeViewModelDelegate()) {

    /**
     * Position in the main list of the row that holds the nested items. Init builds the container
     * here, and every INNER event looks it up by this index.
     */
    var selectedIndex: Int = 0

    /**
     * appear logEvent
     */
    private val logEventAction: (tagCode: TagCode?, data: Int?) -> Unit = { tagCode, _ ->
        firebase.logEvent(tagCode)
    }

    /**
     * Next number for an added nested row. It starts at 11 because Init numbers nested rows 0 to
     * 10.
     */
    var innerItemCounter = 11

    override suspend fun reduceState(current: UiState, event: UiEvent): UiState {
        return when(event) {
            is Init -> {
                // IntRange(0, 50) is inclusive, giving 51 rows indexed 0 to 50.
                val list = IntRange(0, 50).map {
                    val appearData = if(it == selectedIndex) {
                        // Inside this map, it is the nested index 0 to 10, while the AnyValue(it)
                        // after the map's closing call uses the outer row index.
                        TestAppear.InnerTestAppear(IntRange(0, 10).map {
                            InnerTestAppearItem(AnyValue(it)).apply {
                                appear.gtmEvent = APPEAR("Inner $it")
                            }
                        }.toPersistentList(), AnyValue(it))
                    } else {
                        TestAppear.MainTestAppear(AnyValue(it))
                    }.apply{
                        // 직접 gtm code를 지정
                        appear.gtmEvent = APPEAR("Main $it")
                        // Only main rows and the container receive logEventAction here. Nested
                        // items are given no logEvent.
                        appear.logEvent = logEventAction
                    }

                    appearData
                }.toPersistentList()

                current.copy(
                    list = list
                )
            }

            is Add -> {
                when(event.type) {
                    "MAIN" -> {
                        val list = current.list.toMutableList()
                        // mainItemCounter is read once for AnyValue, then read and incremented in
                        // the label, so both carry the same number. The first add gives
                        // AnyValue(51) and "Main 51", and leaves the counter at 52.
                        val item = (TestAppear.MainTestAppear(AnyValue(mainItemCounter))).apply {
                            // 직접 gtm code를 지정
                            appear.gtmEvent = APPEAR("Main ${mainItemCounter++}")
                            appear.logEvent = logEventAction
                        }
                        // Inserts after the clicked row. position + 1 must be at most the list
                        // size, or add throws.
                        list.add(event.position + 1, item)

                        current.copy(
                            list = list.toPersistentList()
                        )
                    }

                    "INNER" -> {
                        // If the row at selectedIndex is not the nested container, the state is
                        // returned unchanged.
                        val appearData = current.list[selectedIndex] as? TestAppear.InnerTestAppear ?: return current.copy()
                        val list = appearData.list.toMutableList()
                        // The post-increment stores the current number in AnyValue, so the label
                        // subtracts one to match. With the counter at 11, the item gets
                        // AnyValue(11) and "INNER 11", and the counter moves to 12.
                        list.add(event.position + 1, InnerTestAppearItem(AnyValue(innerItemCounter++)).apply {
                            appear.gtmEvent = APPEAR("INNER ${innerItemCounter - 1}")
                        })

                        val mainList = current.list.toMutableList()
                        // The container is rebuilt with the new nested list and the same appear
                        // object, so its tag and logger stay attached.
                        mainList[selectedIndex] = appearData.copy(list = list.toPersistentList(), appear = appearData.appear)

                        current.copy(
                            list = mainList.toPersistentList()
                        )
                    }

                    else -> {
                        current.copy()
                    }
                }
            }

            is Remove -> {
                when(event.type) {
                    "MAIN" -> {
                        val list = current.list.toMutableList()
                        // removeAt throws if position is outside the list.
                        list.removeAt(event.position)

                        current.copy(
                            list = list.toPersistentList()
                        )
                    }

                    "INNER" -> {
                        val appearData = current.list[selectedIndex] as? TestAppear.InnerTestAppear ?: return current.copy()

                        val list = appearData.list.toMutableList()
                        list.removeAt(event.position)

                        val mainList = current.list.toMutableList()
                        mainList[selectedIndex] = appearData.copy(list = list.toPersistentList(), appear = appearData.appear)

                        current.copy(
                            list = mainList.toPersistentList()
                        )
                    }

                    else -> {
                        current.copy()
                    }
                }
            }

            is Update -> {
                when(event.type) {
                    "MAIN" -> {
                        val list = current.list.toMutableList()
                        // Only main rows are counted. Clicking the container's position leaves the
                        // list as it is.
                        val appearData = list[event.position] as? TestAppear.MainTestAppear
                        if(appearData != null) {
                            val item = appearData.copy(count = appearData.count + 1)
                            list[event.position] = item
                        }
                        current.copy(
                            list = list.toPersistentList()
                        )
                    }

                    "INNER" -> {
                        val appearData = current.list[selectedIndex] as? TestAppear.InnerTestAppear ?: return current.copy()
                        val list = appearData.list.toMutableList()
                        // Nested entries are all InnerTestAppearItem, so the count is bumped
                        // without a type check. An out-of-range position throws.
                        list[event.position] = list[event.position].copy(count = list[event.position].count + 1)

                        val mainList = current.list.toMutableList()
                        mainList[selectedIndex] = appearData.copy(list = list.toPersistentList(), appear = appearData.appear)

                        current.copy(
                            list = mainList.toPersistentList()
                        )
                    }

                    else -> {
                        current.copy()
                    }
                }
            }
        }
    }

    /**
     * Next number for an added main row. It starts at 51 because Init numbers main rows 0 to 50.
     * Properties initialise in declaration order, so this counter and logEventAction are set
     * before the init block posts Init.
     */
    var mainItemCounter = 51
    init {
        postEvent(Init)
    }

    fun onClickCount(position: Int? = null, type: String = "MAIN") {
        // A null position posts nothing. type defaults to MAIN, and any string other than MAIN or
        // INNER reaches the else branch of reduceState, which leaves the state unchanged.
        position?.let {
            postEvent(Update(it, type))
        }
    }

    fun onClickAdd(position: Int? = null, type: String = "MAIN") {
        position?.let {
            postEvent(Add(it, type))
        }
    }

    fun onClickRemove(position: Int? = null, type: String = "MAIN") {
        position?.let {
            postEvent(Remove(it, type))
        }
    }
}

/*
 * Defines the state and events of a debug screen whose rows each carry a ComposeGtmOnAppear:
 * UiState holds the rows as an immutable list, and UiEvent carries Init plus Add, Remove and
 * Update requests that name a position and a type string.
 */
package kr.solvavik.abouthere.ui.debug.appear

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.base.gtm.ComposeGtmOnAppear
import kr.solvavik.abouthere.base.gtm.IComposeGtmOnAppear
import kr.solvavik.abouthere.base.ui.compose.IUiEvent
import kr.solvavik.abouthere.base.ui.compose.IUiState
import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.common.yds.model.ListKey

class AppearTestContract {

    /**
     * The list defaults to an empty persistentListOf, so a new UiState has no rows.
     */
    data class UiState(
        val list: ImmutableList<TestAppear> = persistentListOf(),
    ) : IUiState {

        /**
         * Each row passes its key to this constructor, and every subclass overrides both key and
         * appear.
         */
        sealed class TestAppear(override val key: AnyValue) : ListKey, IComposeGtmOnAppear {

            abstract override val appear: ComposeGtmOnAppear

            data class MainTestAppear(
                override val key: AnyValue,
                val count: Int = 0,
                override val appear: ComposeGtmOnAppear = ComposeGtmOnAppear()
            ) : TestAppear(key)

            /**
             * Holds its own keyed item list, so one row can hold several items, each with a
             * separate appear and count.
             */
            data class InnerTestAppear(
                val list: ImmutableList<InnerTestAppearItem> = persistentListOf(),
                override val key: AnyValue,
                override val appear: ComposeGtmOnAppear = ComposeGtmOnAppear()
            ) : TestAppear(key) {

                data class InnerTestAppearItem(
                    override val key: AnyValue,
                    val appear: ComposeGtmOnAppear = ComposeGtmOnAppear(),
                    val count: Int = 0,
                ) : ListKey
            }

        }

    }

    sealed class UiEvent : IUiEvent {
        data object Init : UiEvent()
        /**
         * Add, Remove and Update all take the same position and type fields and differ only in
         * their class.
         */
        data class Add(val position: Int, val type: String) : UiEvent()
        data class Remove(val position: Int, val type: String) : UiEvent()
        data class Update(val position: Int, val type: String) : UiEvent()
    }

}

/*
 * Creates a ListControlState once and keeps it across recompositions.
 */
@file:JvmName("ListControlStateKt")

package kr.solvavik.abouthere.common.ui_compose.state

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope

@Composable
fun <T> rememberListControlState(
    list: ImmutableList<T> = persistentListOf(),
    listState: LazyListState,
    coroutineScope: CoroutineScope
): ListControlState<T> {
    // remember has no keys, so later list, listState or coroutineScope arguments are ignored and
    // the first ones stay in use.
    return remember {
        ListControlState(list, listState, coroutineScope)
    }
}

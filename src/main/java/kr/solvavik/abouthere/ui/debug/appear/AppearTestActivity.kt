/*
 * Shows a debug screen with a vertical list whose entries are either main cards or horizontal rows
 * of inner cards, and attaches appear tracking to both scroll levels. The activity gets
 * AppearTestViewModel through Hilt and passes it to the AppearList overload that takes a view
 * model. That overload collects the state and forwards clicks to the stateless AppearList, which
 * draws the UiState. Each button reports an index plus a "MAIN" or "INNER" tag. Each Appear lookup
 * returns an entry's appear object only while the key at that index still matches, and a toggle
 * row can remove the whole tracked list from composition.
 */
package kr.solvavik.abouthere.ui.debug.appear

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kr.solvavik.abouthere.common.ui_compose.appear.Appear
import dagger.hilt.android.AndroidEntryPoint

/**
 * Debug screen for the appear tracking of a vertical list with nested horizontal rows.
 */
@AndroidEntryPoint
class AppearTestActivity : Hilt_AppearTestActivity() {

    companion object {
        /**
         * A null context makes this return quietly without starting anything, so callers may pass
         * a possibly missing context directly.
         */
        fun startActivity(context: Context?) {
            context ?: return
            context.startActivity(Intent(context, AppearTestActivity::class.java))
        }
    }

    /**
     * viewModels() creates the view model lazily on first access and scopes it to this activity,
     * so the same instance and its state survive configuration changes.
     */
    private val viewModel: AppearTestViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The view-model overload of AppearList is chosen here; it turns the view model's
            // state and methods into the plain state and lambdas of the stateless overload.
            AppearList(viewModel)
        }
    }
}

/**
 * Draws only from uiState and the three lambdas. Each lambda defaults to a no-op, so calling it
 * with just a uiState gives a screen whose buttons do nothing.
 */
@Composable
fun AppearList(
    uiState: AppearTestContract.UiState,

    onClickAdd: (Int?, String) -> Unit = {_, _ -> },
    onClickRemove: (Int?, String) -> Unit = {_, _ -> },
    onClickCount: (Int?, String) -> Unit = {_, _ -> },
) {
    // listState drives the LazyColumn and is also handed to the outer Appear, so both read the
    // same scroll position and visible items.
    val listState = rememberLazyListState()
    // This single state is created once here and passed to every inner row's Appear and LazyRow
    // below, not one per row.
    val rowListState = rememberLazyListState()
    // Starts as true, so the list shows at first; remember keeps the flag across recompositions
    // but not across a configuration change, where it resets to true.
    var visible by remember { mutableStateOf(true) }

    Column {

        Row{
            Text(modifier = Modifier
                .padding(10.dp)
                .clickable {
                    // Brings the list and both Appear calls back into composition.
                    visible = true
                }, text = "VISIBLE")


            Text(modifier = Modifier
                .padding(10.dp)
                .clickable {
                    // Takes the list and both Appear calls out of composition, ending their
                    // tracking until VISIBLE is tapped.
                    visible = false
                }, text = "HIDE")
        }


        /**
         * Debugëª¨ë“œ appearê¸°ëŠ¥
         */
        if(visible) {
            /**
             * ë©”ì¸ìŠ¤í¬ë¡¤ ì• í”¼ì–´
             */

            Appear(
                lazyListState = listState,
                item = { index, key ->
                    uiState.list.getOrNull(index)
                        ?.takeIf { it.key.value == key }
                        ?.appear
                }
            )

            // Uses the same listState given to the outer Appear, which is what links that tracking
            // to this column's scrolling.
            LazyColumn(state = listState) {

                // Keys are the items' key values; the main item lookup compares the LazyColumn key
                // with them and drops the item when it no longer matches the entry at that index,
                // so a removal or insert never reports the wrong item.
                itemsIndexed(uiState.list, key = { _, item ->
                    item.key.value
                }) { index, appear ->

                    when (appear) {
                        is AppearTestContract.UiState.TestAppear.MainTestAppear -> {
                            // Main cards have a fixed 200dp height with a black border, so their
                            // visible share changes steadily while scrolling.
                            Column(
                                Modifier
                                    .fillMaxWidth()
                                    .height(200.dp)
                                    .border(1.dp, Color.Black, shape = RectangleShape)
                                    .padding(horizontal = 10.dp)
                            ) {
                                Spacer(modifier = Modifier.height(10.dp))

                                // Shows the key and count exactly as they are in uiState, so the
                                // text changes only when new state arrives.
                                Text(text = "MAIN KEY: ${appear.key}, COUNT : ${appear.count}", textAlign = TextAlign.Center)
                                Spacer(modifier = Modifier.height(10.dp))

                                /**
                                 * ì—¬ê¸°ì„œ ë¦¬ìŠ¤íŠ¸ ì‚­ì œ í…ŒìŠ¤íŠ¸
                                 */
                                Text(modifier = Modifier.clickable {
                                    // Reports the card's position in the column with the "MAIN"
                                    // tag; the view model decides what gets removed.
                                    onClickRemove(index, "MAIN")
                                } ,text = "REMOVE ITEM", textAlign = TextAlign.Center)
                                Spacer(modifier = Modifier.height(10.dp))

                                /**
                                 * ì—¬ê¸°ì„œ ë¦¬ìŠ¤íŠ¸ ëìœ¼ë¡œ ì¶”ê°€ í…ŒìŠ¤íŠ¸
                                 */
                                Text(modifier = Modifier.clickable {
                                    // Sends the same column index and tag as REMOVE, so the view
                                    // model tells the actions apart only by which callback fires.
                                    onClickAdd(index, "MAIN")
                                } ,text = "ADD BELOW", textAlign = TextAlign.Center)
                                Spacer(modifier = Modifier.height(10.dp))

                                Text(modifier = Modifier.clickable {
                                    // The third callback with the same arguments, for the count of
                                    // the item at this index.
                                    onClickCount(index, "MAIN")
                                } ,text = "COUNT PLUS", textAlign = TextAlign.Center)
                                Spacer(modifier = Modifier.height(10.dp))
                            }
                        }

                        is AppearTestContract.UiState.TestAppear.InnerTestAppear -> {
                            /**
                             * ë‚´ë¶€ìŠ¤í¬ë¡¤ ì• í”¼ì–´
                             */

                            Appear(
                                rowListState,
                                0,

                                item = { index, key ->
                                    appear.list.getOrNull(index)
                                        ?.takeIf { it.key.value == key }
                                        ?.appear
                                },

                                onAppearPosition = { index ->
                                    appear.list.getOrNull(index)?.appear?.gtmEvent?.run(appear.appear::callAppear)
                                },

                                onAllAppearPositions = { visibleIndexList ->
                                    appear.appear.setInnerOnAppearList(visibleIndexList.mapNotNull { appear.list.getOrNull(it)?.appear?.gtmEvent })
                                }
                            )

                            // Shares rowListState with the inner Appear above. That Appear's
                            // onAppearPosition maps a row index to the item's gtmEvent and passes
                            // it to this row's appear.callAppear, and does nothing when the index
                            // is out of range or the event is null. Its onAllAppearPositions maps
                            // every visible index to an event, and mapNotNull drops the misses
                            // before the list goes to setInnerOnAppearList.
                            LazyRow(state = rowListState) {
                                // Inner items are keyed by their key values, which the inner item
                                // lookup above compares with the LazyRow key.
                                itemsIndexed(appear.list, key = { _, item ->
                                    item.key.value
                                }) { innerIndex, item ->

                                    Column(
                                        Modifier
                                            .fillMaxWidth()
                                            .height(200.dp)
                                            .border(1.dp, Color.Black, shape = RectangleShape)
                                            .padding(horizontal = 10.dp)
                                    ) {
                                        // Same top gap as a main card, so both card kinds lay out
                                        // their text alike.
                                        Spacer(modifier = Modifier.height(10.dp))

                                        // The newline puts the key and count on separate lines.
                                        Text(
                                            text = "INNER KEY: ${item.key}\nCOUNT : ${item.count}",
                                            textAlign = TextAlign.Center
                                        )
                                        Spacer(modifier = Modifier.height(10.dp))

                                        /**
                                         * ì—¬ê¸°ì„œ ë¦¬ìŠ¤íŠ¸ ì‚­ì œ í…ŒìŠ¤íŠ¸
                                         */
                                        Text(modifier = Modifier.clickable {
                                            // innerIndex is the position inside this row only; the
                                            // column index of the row is not passed, so the view
                                            // model gets just the row position and the "INNER"
                                            // tag.
                                            onClickRemove(innerIndex, "INNER")
                                        }, text = "REMOVE ITEM", textAlign = TextAlign.Center)
                                        Spacer(modifier = Modifier.height(10.dp))

                                        /**
                                         * ì—¬ê¸°ì„œ ë¦¬ìŠ¤íŠ¸ ëìœ¼ë¡œ ì¶”ê°€ í…ŒìŠ¤íŠ¸
                                         */
                                        Text(modifier = Modifier.clickable {
                                            // Reports the inner position with "INNER", in the same
                                            // way as the main card's add button.
                                            onClickAdd(innerIndex, "INNER")
                                        }, text = "ADD RIGHT", textAlign = TextAlign.Center)
                                        Spacer(modifier = Modifier.height(10.dp))

                                        Text(modifier = Modifier.clickable {
                                            // Uses the inner position and tag, matching the other
                                            // two inner buttons.
                                            onClickCount(innerIndex, "INNER")
                                        } ,text = "COUNT PLUS", textAlign = TextAlign.Center)
                                        Spacer(modifier = Modifier.height(10.dp))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun AppearList(viewModel: AppearTestViewModel) {
    // collectAsStateWithLifecycle reads the state flow only while the lifecycle is at least
    // STARTED by default, and recomposes with each new value.
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    // Each lambda passes its index and tag on to the view model method of the same name unchanged.
    AppearList(
        uiState = uiState,

        onClickAdd = { index, type ->
            viewModel.onClickAdd(index, type)
        },

        onClickRemove = { index, type ->
            viewModel.onClickRemove(index, type)
        },

        onClickCount = { index, type ->
            viewModel.onClickCount(index, type)
        },
    )
}

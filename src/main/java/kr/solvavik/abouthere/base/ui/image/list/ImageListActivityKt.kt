/*
 * Renders an image list screen whose layout is chosen by which collection in the UiState holds
 * data: grouped two-column grid, grouped black or foreign lists, or flat default or rectangle
 * lists. ImageScreen builds the click handler once and owns one grid state and one list state,
 * which all four column-based lists share. It places the top navigation bar above all five list
 * composables in a Column. Each list returns at once when its collection is empty, so only the
 * filled ones take up space. The previews feed UiState built from createSampleImages.
 */
package kr.solvavik.abouthere.base.ui.image.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.base.model.internal.ImageItemModel.Image
import kr.solvavik.abouthere.common.ui_compose.custom.top.ImageListTopNavigationTitle
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary

@Composable
@Preview
fun B2BScreenBTypePreview() {

    val listType = ImageItemModel.ListType.BTYPE

    // groupBy keeps first-seen order, so the samples give two groups: "title 1" with five items
    // first, then "title 0" with five.
    val uiState = ImageListContract.UiState(
        title = "BTYPE",
        listType = listType,
        btypes = createSampleImages().groupBy { it.title }
    )

    ImageScreen(uiState)
}

@Composable
@Preview
fun B2BScreenBlackPreview() {

    val listType = ImageItemModel.ListType.BLACK

    val uiState = ImageListContract.UiState(
        title = "BLACK",
        listType = listType,
        blacks = createSampleImages().groupBy { it.title }
    )

    ImageScreen(uiState)
}

@Composable
@Preview
fun B2BScreenForeignPreview() {

    val listType = ImageItemModel.ListType.FOREIGN

    val uiState = ImageListContract.UiState(
        title = "FOREIGN",
        listType = listType,
        foreigns = createSampleImages().groupBy { it.groupTitle ?: "" }
    )

    ImageScreen(uiState)
}

@Composable
@Preview
fun B2BScreenNormalPreview() {

    val listType = ImageItemModel.ListType.NORMAL

    val uiState = ImageListContract.UiState(
        title = "NORMAL",
        listType = listType,
        defaults = (1..10).map { Image(title = "title", groupTitle = "groupTitle") }
    )

    ImageScreen(uiState)
}

@Composable
@Preview
fun B2BScreenNormalRectanglePreview() {
    val listType = ImageItemModel.ListType.NORMAL_RECTANGLE

    val uiState = ImageListContract.UiState(
        title = "NORMAL_RECTANGLE",
        listType = listType,
        normalRectangles = createSampleImages()
    )

    ImageScreen(uiState)
}

@Composable
fun ImageScreen(
    uiState: ImageListContract.UiState,
    onClick: ImageListContract.OnClick.() -> Unit = {}
) {
    // The handler is built on first composition only, so an onClick lambda passed in a later
    // recomposition is not applied.
    val onItemClick by remember { mutableStateOf(ImageListContract.OnClick().apply(onClick)) }
    val listState = rememberLazyListState()
    val gridState = rememberLazyGridState()

    // derivedStateOf limits recomposition to when the at-top answer flips, not on every scroll
    // pixel.
    val isListTopScroll by remember(listState) {
        derivedStateOf {
            listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
        }
    }

    val isGridTopScroll by remember(gridState) {
        derivedStateOf {
            gridState.firstVisibleItemIndex == 0 && gridState.firstVisibleItemScrollOffset == 0
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // isTop ANDs both states; the unused state stays at index 0, offset 0 (true), so the
        // result tracks whichever list is shown. The full icon shows only for NORMAL.
        ImageListTopNavigationTitle(
            title = uiState.title,
            isTop = isListTopScroll && isGridTopScroll,
            isShowFullIcon = uiState.listType == ImageItemModel.ListType.NORMAL,
            onClose = { onItemClick.onClose() },
            onImagePager = { onItemClick.onImagePager(it) }
        )

        BTypeList(
            gridState = gridState,
            uiState = uiState,
            onItemClick = onItemClick
        )

        // The black, foreign, rectangle and default lists share listState, so if more than one is
        // filled their scroll positions move together.
        BlackList(
            listState = listState,
            uiState = uiState,
            onItemClick = onItemClick
        )

        ForeignList(
            listState = listState,
            uiState = uiState,
            onItemClick = onItemClick
        )

        NormalRectangleList(
            listState = listState,
            uiState = uiState,
            onItemClick = onItemClick
        )

        DefaultList(
            listState = listState,
            uiState = uiState,
            onItemClick = onItemClick
        )
    }
}

@Composable
fun BTypeList(
    gridState: LazyGridState,
    uiState: ImageListContract.UiState,
    onItemClick: ImageListContract.OnClick
) {
    // An empty map emits nothing, so this grid takes no space in the parent Column.
    if (uiState.btypes.isEmpty()) return

    // Used for both vertical and horizontal spacing, giving a 2.dp gap along each axis.
    val horizontalSpace = 2.dp

    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundPrimary)
            .padding(
                start = 16.dp,
                end = 16.dp
            ),
        state = gridState,
        verticalArrangement = Arrangement.spacedBy(horizontalSpace),
        horizontalArrangement = Arrangement.spacedBy(horizontalSpace)
    ) {

        // Each group becomes a full-width header, then its images two per row, then an empty
        // full-width item.
        uiState.btypes.entries.forEachIndexed { _, entry ->

            // Header
            item(
                key = entry.key,
                span = { GridItemSpan(maxLineSpan) }
            ) {
                // The header and item builders return functions that are then invoked with the
                // lazy item scope (and index for items).
                BTypeListHeader(entry)(this)
            }

            // Grid
            itemsIndexed(
                items = entry.value,
                key = { itemIndex, _ -> "${entry.key}_$itemIndex" },
                span = { _, _ -> GridItemSpan(1) }
            ) { itemIndex, _ ->
                BTypeListItem(entry.value, onItemClick)(this, itemIndex)
            }

            // Full-width empty item closing the group
            item(
                span = { GridItemSpan(maxLineSpan) },
            ) {}
        }
    }
}

@Composable
fun BlackList(
    listState: LazyListState,
    uiState: ImageListContract.UiState,
    onItemClick: ImageListContract.OnClick
) {
    if (uiState.blacks.isEmpty()) return

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundPrimary),
        state = listState
    ) {
        // Unlike the other grouped views, the group index is passed to the header here, so the
        // header can vary by position (for example, the first group).
        uiState.blacks.entries.forEachIndexed { index, entry ->

            // Header
            item(key = entry.key) {
                BlackListHeader(index, entry)(this)
            }

            // LazyItems
            itemsIndexed(
                items = entry.value,
                key = { itemIndex, _ -> "${entry.key}_$itemIndex" }
            ) { itemIndex, _ ->
                BlackListItemContent(entry.value, onItemClick)(this, itemIndex)
            }
        }
    }
}

@Composable
fun ForeignList(
    listState: LazyListState,
    uiState: ImageListContract.UiState,
    onItemClick: ImageListContract.OnClick
) {
    if (uiState.foreigns.isEmpty()) return

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundPrimary),
        state = listState
    ) {
        // The same shape as BlackList without the group index, so every foreign header is built
        // from its entry alone.
        uiState.foreigns.entries.forEachIndexed { _, entry ->

            // Header
            item(key = entry.key) {
                ForeignListHeader(entry)(this)
            }

            // LazyItems
            itemsIndexed(
                items = entry.value,
                key = { itemIndex, _ -> "${entry.key}_$itemIndex" }
            ) { itemIndex, _ ->
                ForeignItemContent(entry.value, onItemClick)(this, itemIndex)
            }
        }
    }
}

@Composable
fun DefaultList(
    listState: LazyListState,
    uiState: ImageListContract.UiState,
    onItemClick: ImageListContract.OnClick
) {
    if (uiState.defaults.isEmpty()) return

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundPrimary),
        state = listState
    ) {
        itemsIndexed(
            items = uiState.defaults,
            key = { index, _ -> index }
        ) { index, _ ->
            DefaultListItemContent(uiState.defaults, onItemClick)(this, index)
        }
    }
}

@Composable
fun NormalRectangleList(
    listState: LazyListState,
    uiState: ImageListContract.UiState,
    onItemClick: ImageListContract.OnClick
) {
    if (uiState.normalRectangles.isEmpty()) return

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundPrimary),
        state = listState
    ) {
        itemsIndexed(
            items = uiState.normalRectangles,
            key = { index, _ -> index }
        ) { index, _ ->
            NormalRectangleItem(uiState.normalRectangles, onItemClick)(this, index)
        }
    }
}

private fun createSampleImages() : List<Image>{
    val list = mutableListOf<Image>()
    (1..10).forEach {
        list.add(Image(
            title = "title ${it%2}",
            groupTitle = "groupTitle ${it%2}",
        ))
    }

    return list
}

package kr.solvavik.abouthere.common.ui.deco

import androidx.recyclerview.widget.RecyclerView

/**
 * 가로 리스트의 아이템 사이에 horizontalSpace 만큼 간격을 넣는다 (마지막 아이템 뒤는 비운다).
 */
@Suppress("FunctionName")
fun HorizontalSpaceItemDecoration(horizontalSpace: Int): RecyclerView.ItemDecoration =
    SpaceItemDecoration(horizontalSpace, RecyclerView.HORIZONTAL)

package kr.solvavik.abouthere.foreign.presentation.widget.bottomsheet.room.total

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.base.ui.compose.IUiEffect
import kr.solvavik.abouthere.base.ui.delegate.ComposeBottomSheetDialogFragmentDelegate
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui_compose.custom.dialog.GcScrollContentBottomSheet
import kr.solvavik.abouthere.common.yds.custom.DotTextLine
import kr.solvavik.abouthere.common.yds.custom.DotTextLineUiData
import kr.solvavik.abouthere.common.yds.extension.dpToSp
import kr.solvavik.abouthere.common.yds.foundation.Caption1Bold
import kr.solvavik.abouthere.common.yds.foundation.Caption1Regular
import kr.solvavik.abouthere.common.yds.foundation.nd40
import kr.solvavik.abouthere.common.yds.foundation.nd80
import kr.solvavik.abouthere.foreign.model.data.Room
import kr.solvavik.abouthere.foreign.model.data.RoomOption

@AndroidEntryPoint
class RoomTotalPriceComposeBottomSheetDialog :
    IComposeBottomSheetDialog<
        RoomPriceContract.UiEvent,
        RoomPriceContract.UiState,
        IUiEffect,
        RoomTotalPriceComposeViewModel
    >(
        mvi = ComposeBottomSheetDialogFragmentDelegate()
    ) {
    override val viewModel: RoomTotalPriceComposeViewModel by viewModels()

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            option: RoomOption? = null,
            day: Int? = 1,
            roomDetail: Room.RoomDetail? = null,
            roomName: String? = null
        ) {
            RoomTotalPriceComposeBottomSheetDialog()
                .apply {
                    // These keys are the only channel for passing data into the dialog, and they
                    // must match the keys used on the reading side. Null option, detail and
                    // roomName values are stored under their keys as null.
                    arguments = Bundle().apply {
                        putSerializable("option", option)
                        // A null day falls back to 1, so the "day" key is always present in the
                        // arguments.
                        putInt("day", day ?: 1)
                        putSerializable("detail", roomDetail)
                        putString("roomName", roomName)
                    }
                }
                .show(fragmentManager, null)
        }
    }

    @Composable
    override fun CreateContent() {
        // Each new state emission recomposes the whole screen with the latest state.
        val uiState by viewModel.state.collectAsState()
        RoomTotalPriceScreen(uiState)
    }

    @Composable
    fun RoomTotalPriceScreen(uiState: RoomPriceContract.UiState) {
        GcScrollContentBottomSheet {
            Text(
                modifier = Modifier
                    .padding(vertical = 14.dp),
                text = uiState.roomName.orEmpty(),
                fontSize = 18.dpToSp(),
                fontWeight = FontWeight.Bold,
                color = nd80
            )

            Column(
                modifier = Modifier.padding(start = 20.dp, end = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // When prices is null, no price rows are drawn, but the notice lines below still
                // appear.
                uiState.prices?.let { prices ->
                    prices.forEachIndexed { index, item ->
                        val isTotal = remember { mutableStateOf(index == prices.size - 1) }
                        // Only the first and third price rows get a real divider index, 1 and 2.
                        // Every other row gets Int.MAX_VALUE, a value no real index reaches. The
                        // value is remembered once per position, so it depends only on the row's
                        // index, never on the row's data.
                        val dividerIndex = remember {
                            mutableStateOf(
                                when (index) {
                                    0 -> 1
                                    2 -> 2
                                    else -> Int.MAX_VALUE
                                }
                            )
                        }
                        PriceDetailSection(
                            data = item,
                            labelMainColor = if (isTotal.value) nd80 else nd40,
                            labelMainWeight = if (isTotal.value) FontWeight.Bold else FontWeight.Medium,
                            dividerIndex = dividerIndex.value
                        )
                    }
                }

                Spacer(modifier = Modifier.size(8.dp))

                // These two fixed notice lines are always shown, whatever the state. The first is
                // bold in nd64 and the second is regular in nd48.
                NoticeSection {
                    DotTextLine(
                        data = DotTextLineUiData(
                            getString(R.string.foreign_room_price_option_detail1),
                            12,
                            R.color.nd64,
                            Caption1Bold()
                        )
                    )

                    Spacer(modifier = Modifier.size(6.dp))

                    DotTextLine(
                        data = DotTextLineUiData(
                            getString(R.string.foreign_room_price_option_detail2),
                            12,
                            R.color.nd48,
                            Caption1Regular()
                        )
                    )
                }

                // The promotion heading, its spacer and its section appear only for a non-null,
                // non-empty list. An empty list leaves no gap.
                uiState.promotionList.takeIf { list -> !list.isNullOrEmpty() }?.let { promotionList ->
                    Spacer(modifier = Modifier.size(8.dp))
                    Text(
                        modifier = Modifier
                            .padding(vertical = 12.dp),
                        text = "프로모션",
                        fontSize = 16.dpToSp(),
                        fontWeight = FontWeight.Bold,
                        color = nd80
                    )
                    NoticeSection {
                        promotionList.forEachIndexed { index, text ->
                            if (index != 0) {
                                Spacer(modifier = Modifier.size(7.dp))
                            }

                            DotTextLine(
                                data = DotTextLineUiData(
                                    text,
                                    12,
                                    R.color.ntm56,
                                    Caption1Regular()
                                )
                            )
                        }
                    }
                }

                // The notice heading and section follow the same rule as promotions: they are
                // hidden for a null or empty list.
                uiState.noticeList.takeIf { list -> !list.isNullOrEmpty() }?.let { noticeList ->
                    Spacer(modifier = Modifier.size(8.dp))
                    Text(
                        modifier = Modifier
                            .padding(vertical = 12.dp),
                        text = "숙소 안내 사항",
                        fontSize = 16.dpToSp(),
                        fontWeight = FontWeight.Bold,
                        color = nd80
                    )
                    NoticeSection {
                        noticeList.forEachIndexed { index, text ->
                            if (index != 0) {
                                Spacer(modifier = Modifier.size(7.dp))
                            }

                            DotTextLine(
                                data = DotTextLineUiData(
                                    text,
                                    12,
                                    R.color.ntm56,
                                    Caption1Regular()
                                )
                            )
                        }
                    }
                }
                // Bottom spacing below the last section is always added.
                Spacer(modifier = Modifier.size(34.dp))
            }
        }
    }
}

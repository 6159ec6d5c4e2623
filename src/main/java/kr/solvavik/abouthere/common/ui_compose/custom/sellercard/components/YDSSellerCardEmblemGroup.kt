/*
 * Shows a list of emblem image URLs as a wrapping row of fixed-size images. Each URL is loaded
 * through a Coil ImageRequest built with the current Context. The panorama flag picks one size for
 * every emblem.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.accompanist.flowlayout.FlowRow

/**
 * 엠블럼 이미지 목록을 FlowRow로 표시하는 함수 (목록이 비어 있으면 아무것도 표시하지 않음)
 *
 * isPanorama 가 true 이면 32x40dp, false 이면 25x31dp 크기로 표시 (기본값 true)
 *
 * */
@Composable
public fun YDSSellerCardEmblemGroup(
  modifier: Modifier = Modifier,
  emblems: List<String> = emptyList(),
  isPanorama: Boolean = true
) {
  // With an empty list no FlowRow is emitted, so the group takes no space in the parent layout.
  if (emblems.isNotEmpty()) {
    // The row always spans the full available width and wraps when the next emblem would not fit,
    // with a 4dp gap between items and between lines. For example, at 200dp five 32dp emblems fit
    // on a line, taking 176dp, and seven 25dp emblems fit, taking 199dp.
    FlowRow(
      modifier = modifier.fillMaxWidth(),
      crossAxisSpacing = 4.dp,
      mainAxisSpacing = 4.dp,
    ) {

      // Duplicate URLs are drawn once per entry, and every image gets the same contentDescription
      // text.
      emblems.forEach { emblemsImage ->

        AsyncImage(
          contentDescription = "YDSSellerCardImageEmblem",
          model = ImageRequest.Builder(LocalContext.current).data(emblemsImage).build(),
          modifier = Modifier
            .width(if(isPanorama) 32.dp else 25.dp)
            .height(if(isPanorama) 40.dp else 31.dp),
          alignment = Alignment.TopCenter,
        )
      }

    }
  }
}

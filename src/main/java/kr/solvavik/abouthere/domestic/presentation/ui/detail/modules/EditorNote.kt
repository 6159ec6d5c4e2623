/*
 * Draws an editor's note section: a tinted symbol and fixed title, an optional centered
 * description, a vertical stack of captioned images, and an optional outlined button. EditorNote
 * builds the column and hands each image entry to ImageItem, which lays a gradient-backed caption
 * over the picture. No state is kept. All content comes from a PlaceDetailUiData.EditorNote, and
 * the only outward effect is the caller's onClickButton, which receives the note's web view URL.
 * EditorNotePreview feeds sample data through the same path.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.yds.components.image.YDSImage
import kr.solvavik.abouthere.common.yds.components.image.YDSImageRatio
import kr.solvavik.abouthere.common.yds.extension.clickableInterval
import kr.solvavik.abouthere.common.yds.foundation.Body2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Display2Bold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Title2LeadingSemiBold
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.backgroundShadeDarkDownToTop
import kr.solvavik.abouthere.common.yds.foundation.buttonBlueOutline
import kr.solvavik.abouthere.common.yds.foundation.buttonPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentInversePrimary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.radius8
import kr.solvavik.abouthere.common.yds.foundation.spacing24
import kr.solvavik.abouthere.common.yds.foundation.spacing40
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData

/**
 * Whether the description and the button appear depends only on whether their strings are blank.
 * If onClickButton is null, the button is still drawn when the URL is present, but it has no click
 * handling.
 */
@Composable
fun EditorNote(
    modifier: Modifier = Modifier,
    uiData: PlaceDetailUiData.EditorNote,
    onClickButton: ((String) -> Unit)? = null
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .fillMaxWidth()
            .background(color = backgroundPrimary)
            .padding(horizontal = 24.dp)
    ) {
        // This spacer and the one after the image column put spacing40 above and below the main
        // content. The horizontal 24dp padding on the column also insets every child.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(spacing40))
        Image(
            painter = painterResource(id = kr.solvavik.abouthere.common.yds.R.drawable.icn_yds_black_symbol),
            contentDescription = null,
            modifier = Modifier.size(58.dp),
            colorFilter = ColorFilter.tint(contentPrimary)
        )
        Text(
            text = stringResource(kr.solvavik.abouthere.common.ui.R.string.black_selling_point_title),
            color = contentPrimary,
            style = Body2SemiBold(),
            modifier = Modifier.padding(top = 7.dp)
        )
        // Because the check uses isNotBlank, a description of only spaces or newlines is skipped.
        // Its 14dp top padding is skipped along with it.
        if(uiData.description.isNotBlank()) {
            Text(
                text = uiData.description,
                color = contentPrimary,
                textAlign = TextAlign.Center,
                style = Display2Bold(),
                modifier = Modifier.padding(top = 14.dp)
            )
        }
        // spacedBy adds 10dp only between images. An empty imageItems list still leaves the 26dp
        // top padding in the layout.
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 26.dp)
        ) {
            // Items are drawn in list order without keys, so recomposition matches them by
            // position.
            uiData.imageItems.forEach{
                ImageItem(item = it)
            }
        }
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(spacing40))

        // When the URL is blank, both the button and its trailing spacing24 are omitted. The
        // section then ends on the spacing40 spacer above.
        if (uiData.editorNoteWebViewUrl.isNotBlank()) {
            // Compose limits the 100dp corner radius to half the box's height. This gives fully
            // rounded ends whatever the height from the 12dp vertical padding plus the text line.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .background(color = backgroundPrimary)
                    .border(width = 1.dp, color = buttonBlueOutline, shape = RoundedCornerShape(100.dp))
                    .then(
                        onClickButton?.let {
                            Modifier.clickableInterval {
                                // The URL is read from uiData when the click happens. It is the
                                // same value that passed the blank check at composition.
                                it(uiData.editorNoteWebViewUrl)
                            }
                        } ?: Modifier
                    )
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier
                        .padding(horizontal = 20.dp, vertical = 12.dp)
                ){
                    Text(
                        text = stringResource(kr.solvavik.abouthere.domestic.presentation.R.string.see_editor_note),
                        color = buttonPrimary,
                        style = Body2SemiBold(),
                    )
                    Image(
                        painter = painterResource(id = kr.solvavik.abouthere.common.yds.R.drawable.icn_yds_right),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        colorFilter = ColorFilter.tint(buttonPrimary)
                    )
                }
            }
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(spacing24))
        }
    }
}

@Preview(
    device = "spec:width=640dp,height=300dp,orientation=portrait,dpi=480"
)
@Composable
fun EditorNotePreview() {
    // The first argument is positional and fills the description. No onClickButton is passed, so
    // any button shown here is not clickable.
    val uiData = PlaceDetailUiData.EditorNote(
        "아이들과 소중한 추억을 쌓을 수 있는\n" +
                "이색적인 객실과 고급레저가 즐비한 호텔",
        imageItems = persistentListOf(
            PlaceDetailUiData.EditorNote.ImageItem(
                imageUrl = "https://i.pinimg.com/originals/75/34/8e/75348ed34334e73e0d0e45da86d42796.jpg",
                text = "동화속 같은 감성에 빠져봐요~"
            ),
        )
    )
    // Wrapping the preview in GCTheme renders it inside the same theme composable the preview
    // relies on for styling.
    GCTheme {
        EditorNote(uiData = uiData)
    }
}

/**
 * Draws one image with its caption laid over the lower part. The width follows the parent, and the
 * height is left to YDSImage through the ratio passed in.
 */
@Composable
fun ImageItem(
    modifier: Modifier = Modifier,
    item: PlaceDetailUiData.EditorNote.ImageItem
) {
    // The clip on this outer box rounds the corners of both the image and the gradient overlay,
    // because both are drawn inside it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(radius8))
    ) {
        YDSImage(
            modifier = Modifier.fillMaxWidth(),
            url = item.imageUrl,
            imageRatio = YDSImageRatio.RATIO_1_1,
        )
        // The overlay box has no fixed height. Its height is the caption's height plus 30dp above
        // and below, so the gradient covers only that bottom band, which puts the darker shade
        // behind the text.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(
                    brush = Brush.verticalGradient(
                        backgroundShadeDarkDownToTop
                    )
                )
        ){
            // The 30dp padding on all sides also sets how far the caption wraps inward from the
            // image edges.
            Text(
                text = item.text,
                color = contentInversePrimary,
                style = Title2LeadingSemiBold(),
                modifier = Modifier.padding(30.dp),
            )
        }
    }

}

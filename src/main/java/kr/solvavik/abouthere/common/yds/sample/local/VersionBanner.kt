/*
 * Draws a full-width dark banner showing a colored status dot with a code label, a Figma version
 * label, or both. Each part appears only when its argument is non-null, so a call with neither
 * argument gives an empty padded strip. The outer Row spaces its children with SpaceBetween, so
 * with both parts present the code group sits at the start and the version at the end. With only
 * the version, its label fills the width and is centered. The preview stacks the two-argument case
 * and the version-only case.
 */
package kr.solvavik.abouthere.common.yds.sample.local

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.Body3LeadingBold
import kr.solvavik.abouthere.common.yds.foundation.backgroundOverlayDarkSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentInversePrimary

/**
 * Suppresses the lint warning raised by the composed block on the version label's modifier.
 */
@SuppressLint("UnnecessaryComposedModifier")
@Composable
fun VersionBanner(
    code: YdsCode? = null,
    figmaVersion: String? = null
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(backgroundOverlayDarkSecondary)
            .padding(horizontal = 20.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if(code != null) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 10dp circle filled with the code's color serves as the status dot beside the
                // text.
                Box(
                    modifier = Modifier
                        .size(10.dp)
                        .clip(CircleShape)
                        .background(color = code.color)
                )

                Spacer(modifier = Modifier.width(4.dp))

                Text(
                    text = "Code: ${code.status}",
                    modifier = Modifier.wrapContentSize(),
                    color = contentInversePrimary,
                    style = Body3LeadingBold(),
                )
            }
        }

        if(figmaVersion != null) {
            // The 12dp gap is added only when the code group precedes the version, so a lone
            // version label gets no leading space.
            if(code != null) {
                Spacer(modifier = Modifier.width(12.dp))
            }

            Text(
                text = "Figma $figmaVersion",
                modifier = Modifier.composed {
                    // Beside a code group, the label wraps its text so SpaceBetween pushes it to
                    // the end; alone, it fills the width so TextAlign.Center centers it in the
                    // banner.
                    if(code != null) {
                        Modifier.wrapContentSize()
                    } else {
                        Modifier.fillMaxWidth().wrapContentHeight()
                    }
                },
                color = contentInversePrimary,
                textAlign = TextAlign.Center,
                style = Body3LeadingBold(),
            )
        }
    }
}

@Preview
@Composable
fun VersionBannerPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Top banner shows both parts; bottom shows the centered version-only layout.
        VersionBanner(code = YdsCode.WIP, figmaVersion = "4.8.3")
        VersionBanner(figmaVersion = "4.8.3")
    }
}

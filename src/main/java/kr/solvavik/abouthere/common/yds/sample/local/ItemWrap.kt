/*
 * Provides sample-catalog wrappers that frame a piece of demo content with a title block. ItemWrap
 * stacks the title above padded content on a tinted full-width column, while ColorWrap lays
 * content over an optional transparency grid and puts the title underneath it. Both public entry
 * points take an optional deprecated version: with none they emit the plain layout, and with a
 * named one they emit the same layout inside DeleteTag, labelled with that name. The version check
 * runs once, before any layout is emitted, and the layout functions themselves know nothing about
 * versions.
 */
package kr.solvavik.abouthere.common.yds.sample.local

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.foundation.borderPrimary
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion

/**
 * Entry point for a titled sample block; all layout work is delegated to ItemWrapLayout, so this
 * function only decides whether a DeleteTag wrapper is added.
 */
@Composable
fun ItemWrap(
    modifier: Modifier = Modifier,
    title :String? = null,
    supportingText :String? = null,
    noticeText :String? = null,
    contentPaddingValues: PaddingValues = PaddingValues(horizontal = 20.dp),
    deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    content: @Composable BoxScope.() -> Unit = {},
){
    // A version with a blank name renders nothing
    if (deprecatedYdsVersion == null) {
        ItemWrapLayout(modifier, title, supportingText, noticeText, contentPaddingValues, content)
    } else if (deprecatedYdsVersion.versionName.isNotBlank()) {
        // The label keeps the version name on one line, whereas ColorWrap's label breaks it onto a
        // second line.
        DeleteTag(text = "Deprecated (Figma ${deprecatedYdsVersion.versionName})") {
            ItemWrapLayout(modifier, title, supportingText, noticeText, contentPaddingValues, content)
        }
    }
}

@Composable
fun ColorWrap(
    modifier: Modifier = Modifier,
    title :String? = null,
    supportingText :String? = null,
    noticeText :String? = null,
    isShowTrans :Boolean = true,
    isBorder: Boolean? = false,
    deprecatedYdsVersion: DeprecatedYdsVersion? = null,
    content: @Composable BoxScope.() -> Unit = {},
) {
    // A version without a name renders nothing
    if (deprecatedYdsVersion == null) {
        // These seven positional arguments cannot match the overload above, because its seventh
        // parameter is the version rather than a lambda, so this call goes to the version-free
        // ColorWrap below.
        ColorWrap(modifier, title, supportingText, noticeText, isShowTrans, isBorder, content)
    } else if (!deprecatedYdsVersion.versionName.isNullOrBlank()) {
        DeleteTag(text = "Deprecated\n(Figma ${deprecatedYdsVersion.versionName})") {
            ColorWrap(modifier, title, supportingText, noticeText, isShowTrans, isBorder, content)
        }
    }

}
@Composable
fun ColorWrap(
    modifier: Modifier = Modifier,
    title :String? = null,
    supportingText :String? = null,
    noticeText :String? = null,
    isShowTrans :Boolean = true,
    isBorder: Boolean? = false,
    content: @Composable BoxScope.() -> Unit = {},
) {
    // The minimum height of 88dp keeps the row at least that tall even when the content is tiny;
    // the title, if any, adds to it.
    ConstraintLayout(modifier = modifier.heightIn(min = 88.dp)) {
        val (contentRef, bgRef, titleRef) = createRefs()

        if(isShowTrans) {
            // The grid box is pinned to all four edges of the content box with fillToConstraints,
            // so it takes exactly the content's size. Because it is declared before the content,
            // it is drawn underneath it.
            Box(
                modifier = Modifier
                    .constrainAs(bgRef) {
                        top.linkTo(contentRef.top)
                        bottom.linkTo(contentRef.bottom)
                        start.linkTo(contentRef.start)
                        end.linkTo(contentRef.end)
                        height = Dimension.fillToConstraints
                        width = Dimension.fillToConstraints
                    }
                    .clip(RoundedCornerShape(4.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                // Crop scales the grid image to cover the box, and the 4dp rounded clip on the
                // parent trims whatever overflows.
                Image(
                    painter = painterResource(id = R.drawable.img_transparent_grid),
                    contentDescription = "",
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Crop
                )
            }
        }

        Box(
            modifier = Modifier
                .constrainAs(contentRef) {
                    // Linking both start and end to the parent centres the content horizontally
                    // when it is narrower than the layout.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .clip(RoundedCornerShape(4.dp))
                .composed {
                    // isBorder is nullable; null is treated the same as false and leaves the
                    // modifier unchanged.
                    if(isBorder == true) {
                        border(1.dp, color = borderPrimary, shape = RoundedCornerShape(4.dp))
                    } else this
                },
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }

        // The whole title block depends on the title alone, so supportingText and noticeText are
        // dropped when the title is null or blank.
        if(!title.isNullOrBlank()) {
            ComponentStateTitle(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .constrainAs(titleRef) {
                        top.linkTo(contentRef.bottom)
                        start.linkTo(parent.start)
                        height = Dimension.wrapContent
                        // The width wraps the text but stays bounded by the constraints, since
                        // only the start edge is anchored.
                        width = Dimension.preferredWrapContent
                    },
                title,
                supportingText,
                noticeText,)
        }
    }
}

@Composable
private fun ItemWrapLayout(
    modifier: Modifier = Modifier,
    title :String? = null,
    supportingText :String? = null,
    noticeText :String? = null,
    contentPaddingValues: PaddingValues = PaddingValues(horizontal = 20.dp),
    content: @Composable BoxScope.() -> Unit = {},
){
    // The background is applied before the padding, so the nl100 tint also covers the 16dp top and
    // 24dp bottom padding.
    Column(
        modifier = modifier
            .background(color = nl100)
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title's fixed 20dp side padding matches the default contentPaddingValues, so title
        // and content line up unless a caller passes other padding.
        ComponentStateTitle(
            modifier = Modifier.padding(horizontal = 20.dp),
            title = title,
            supportingText = supportingText,
            noticeText = noticeText,)

        // This 8dp gap is the only spacing between the title block and the content.
        Spacer(Modifier.height(8.dp))

        Box(
            modifier = Modifier
                .padding(contentPaddingValues)
                .wrapContentSize(),
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
    }
}

@Composable
@Preview
private fun ItemWrapPreview(){
    // Passing a deprecated version makes this preview go through the DeleteTag branch whenever
    // that version has a non-blank name.
    ItemWrap(
        title = "Title text",
        supportingText = "Supporting text",
        noticeText = "Notice text",
        deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0,
        content = {
            BasicText(
                text = "Sample Content",
                style = TextStyle(
                    textAlign = TextAlign.Center
                )
            )
        }
    )
}

@Composable
@Preview
private fun ColorWrapPreview() {
    Column(modifier = Modifier.fillMaxSize()) {
        // The first sample shows the transparency grid behind the content with only a title
        // underneath.
        ColorWrap(
            modifier = Modifier.wrapContentSize(),
            title = "Title text",
            deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0,
            content = {
                BasicText(
                    text = "Sample Content",
                    style = TextStyle(
                        textAlign = TextAlign.Center
                    )
                )
            }
        )

        // The second sample turns off the grid and fills in all three texts, so the full title
        // block is visible below bare content.
        ColorWrap(
            modifier = Modifier.wrapContentSize(),
            title = "Title text",
            supportingText = "Title text",
            noticeText = "Title text",
            isShowTrans = false,
            deprecatedYdsVersion = DeprecatedYdsVersion.V_4_9_0,
            content = {
                BasicText(
                    text = "Sample Content",
                    style = TextStyle(
                        textAlign = TextAlign.Center
                    )
                )
            }
        )
    }
}

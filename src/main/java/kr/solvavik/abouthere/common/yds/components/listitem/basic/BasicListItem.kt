/*
 * Renders a full-width list row with an optional tinted leading icon, a main text with an optional
 * dot or number badge and a truncated sub text, an optional secondary text below, and optional
 * trailing content. BasicListItem reads every color, size, spacing and text style from its
 * BasicListItemUiData and fills the three slots of BasicListItemSlot, which lays them out left to
 * right in one vertically centered Row. Each optional part is drawn, together with the spacer
 * before it, only when its value is present. The preview functions render sample configurations
 * inside GCTheme.
 */
package kr.solvavik.abouthere.common.yds.components.listitem.basic

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.components.badge.DotBadge
import kr.solvavik.abouthere.common.yds.components.badge.NumberBadge
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

@Composable
fun BasicListItem(
    modifier: Modifier = Modifier,
    uiData: BasicListItemUiData,
    rightContent: @Composable (RowScope.() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    // The caller's modifier comes first, then full width, click handling, background and
    // horizontal padding. Because the click modifier is applied before the padding, the padded
    // edges also respond to taps.
    BasicListItemSlot(
        modifier = modifier
            .fillMaxWidth()
            .then(onClick?.run {
                // Inside run, this is the onClick lambda itself, so the click calls it. A null
                // onClick falls back to a plain Modifier, so the row gets no click handling at
                // all.
                Modifier.clickableWithoutRipple(onClick = { this() })
            } ?: Modifier)
            .background(uiData.color.containerBackgroundColor)
            .padding(
                horizontal = uiData.size.innerHorizontalPadding,
                vertical = 0.dp
            ),
        leadingIcon = {
            if (uiData.leadingIconResId != null) {
                // The icon is drawn at the size's leadingIconSize and tinted with the color's
                // leadingIconColor. The tint replaces the drawable's own colors.
                Image(
                    painter = painterResource(uiData.leadingIconResId!!),
                    contentDescription = null,
                    modifier = Modifier.size(size = uiData.size.leadingIconSize),
                    colorFilter =  ColorFilter.tint(color = uiData.color.leadingIconColor)
                )
                // This spacer sits inside the same null check as the icon, so a row without an
                // icon starts its text directly at the horizontal padding.
                Spacer(Modifier.width(uiData.size.spacingBetweenLeadingIconAndCenterContent))
            }
        },
        centerContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(weight = 1f)
                    .padding(
                        vertical = uiData.size.getCenterContentVerticalPadding(uiData.secondaryText)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The column has weight 1f in the slot's RowScope, so it takes all width left over
                // by the icon and the right content. This pushes any right content to the end of
                // the row.
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With weight 1f and fill = false, the text shrinks to its own width but never
                    // grows past the space left by the badges and sub text, so these stay right
                    // after it. Line count is unlimited when there is no sub text, otherwise one
                    // line that ends in an ellipsis.
                    Text(
                        modifier = Modifier.weight(weight = 1f, fill = false),
                        text = uiData.listText,
                        color = uiData.color.listTextColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = if (uiData.subText == null) Int.MAX_VALUE else 1,
                        style = uiData.size.getListTextStyle()
                    )

                    // The dot badge takes precedence, so when isShowDotBadge is true
                    // numberBadgeValue is ignored and at most one badge appears. The dot is
                    // aligned to the top of the row rather than centered.
                    if (uiData.isShowDotBadge) {
                        Spacer(Modifier.width(uiData.size.spacingBetweenListTextAndDotBadge))
                        DotBadge(
                            modifier = Modifier.align(Alignment.Top)
                        )
                    } else {
                        // The number badge shows the value string as given, for example "2" in the
                        // second and third previews.
                        if (uiData.numberBadgeValue != null) {
                            Spacer(Modifier.width(uiData.size.spacingBetweenListTextAndNumberBadge))
                            NumberBadge(
                                number = uiData.numberBadgeValue
                            )
                        }
                    }

                    // The sub text comes after any badge, is limited to one line and is clipped
                    // rather than ellipsized.
                    if (uiData.subText != null) {
                        Spacer(Modifier.width(uiData.size.spacingBetweenListTextAndSubText))
                        // Only the first 8 characters of the sub text are shown
                        val subText = uiData.subText!!.run {
                            // The end index is capped at the length, so a 12-character sub text
                            // keeps indices 0 to 7, while a 5-character one is kept whole without
                            // going out of range.
                            this.substring(startIndex = 0, endIndex = 8.coerceAtMost(maximumValue = uiData.subText!!.length))
                        }
                        Text(
                            text = subText,
                            color = uiData.color.subTextColor,
                            overflow = TextOverflow.Clip,
                            maxLines = 1,
                            style = uiData.size.getSubTextStyle()
                        )
                    }
                }

                // The secondary text sits below the main row in the column. It has no maxLines, so
                // long text wraps, as in the third preview.
                if (uiData.secondaryText != null) {
                    Text(
                        modifier = Modifier,
                        text = uiData.secondaryText!!,
                        color = uiData.color.secondaryTextColor,
                        style = uiData.size.getSecondaryTextStyle()
                    )
                }
            }
        },
        rightContent = {
            if (rightContent != null) {
                // The spacer is added only when rightContent is supplied, so a row without it has
                // no trailing gap.
                Spacer(Modifier.width(uiData.size.spacingBetweenCenterContentAndRightContent))
                rightContent()
            }
        }
    )
}

@Composable
fun BasicListItemSlot(
    modifier: Modifier = Modifier,
    leadingIcon: @Composable RowScope.() -> Unit = {},
    centerContent: @Composable RowScope.() -> Unit = {},
    rightContent: @Composable RowScope.() -> Unit = {},
) {
    // The slots are drawn in the fixed order leading, center, right, each in RowScope, so callers
    // can use weight and align on their children.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        leadingIcon()
        centerContent()
        rightContent()
    }
}

@YDSPreviews
@Composable
fun BasicListItemPreview() {
    GCTheme {
        // With no icon, badge or onClick, this preview shows only the text and a sub text that is
        // longer than eight characters, so it is cut and the list text is limited to one line.
        Box(modifier = Modifier.size(360.dp, 280.dp).background(backgroundPrimary)) {
            BasicListItem(
                uiData = BasicListItemUiData(
                    listText = "텍스트",
                    secondaryText = null,
                    leadingIconResId = null,
                    numberBadgeValue = null,
                    isShowDotBadge = false,
                    subText = "샘플님 사장님샘플님 사장님",
                ),
                onClick = null
            )
        }
    }
}

/**
 * Preview inside component padding with a leading icon, a number badge of 2 and right
 * content.
 */
@YDSPreviews
@Composable
fun BasicListItemPreview2() {
    GCTheme {
        Box(modifier = Modifier.size(360.dp, 380.dp).background(backgroundPrimary)) {
            // The outer padding reuses the Default size's horizontal padding, and the item then
            // adds its own inner padding on top of it.
            Box(modifier = Modifier.padding(
                horizontal = BasicListItemSize.Default.innerHorizontalPadding))
            {
                // onClick is null here, so the row is not clickable.
                BasicListItem(
                    uiData = BasicListItemUiData(
                        listText = "텍스트",
                        leadingIconResId = R.drawable.icn_close,
                        numberBadgeValue = "2",
                        isShowDotBadge = false,
                        secondaryText = null,
                        subText = "샘플님 사장님",
                    ),
                  onClick = null,
                    rightContent = {
                        Icon(
                            modifier = Modifier.size(20.dp),
                            painter = painterResource(id = R.drawable.icn_close),
                            contentDescription = null,
                        )
                    }
                )
            }
        }
    }
}

/**
 * Preview with wrapping list and secondary text.
 */
@YDSPreviews
@Composable
fun BasicListItemPreview3() {
    GCTheme {
        Box(modifier = Modifier.size(360.dp, 380.dp).background(backgroundPrimary)) {
            Box(modifier = Modifier.padding(
                horizontal = BasicListItemSize.Default.innerHorizontalPadding))
            {
                // Because subText is null, the long list text may wrap. The empty onClick lambda
                // still makes the row clickable, although a click does nothing.
                BasicListItem(
                    uiData = BasicListItemUiData(
                        listText = "텍스트 텍스트 텍스트 텍스트 텍스트",
                        secondaryText = "Error Text Error Text Error Text Error Text",
                        leadingIconResId = null,
                        numberBadgeValue = "2",
                        isShowDotBadge = false,
                        subText = null,
                    ),
                    rightContent = {
                        Icon(
                            modifier = Modifier.size(20.dp),
                            painter = painterResource(id = R.drawable.icn_close),
                            contentDescription = null,
                        )
                    },
                    onClick = {

                    }
                )
            }
        }
    }
}

/*
 * Holds fixed Compose lambdas for the foreign reservation info screen: a full-width spacer for
 * lazy list items, a room heading, and adult and child headings that each have a description
 * below. Each value is a composable lambda with a receiver scope, LazyItemScope or RowScope, so
 * callers must invoke it inside a matching lazy list item or Row. Because the lambdas are stored
 * as vals of one object, the same instances are handed out on every use.
 */
package kr.solvavik.abouthere.foreign.presentation.schedule.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.foundation.Caption1Regular
import kr.solvavik.abouthere.common.yds.foundation.nd32
import kr.solvavik.abouthere.common.yds.foundation.nd80
import kr.solvavik.abouthere.common.yds.foundation.spacing20
import kr.solvavik.abouthere.common.yds.foundation.Title1Bold

/**
 * Internal, so only this module can reach these lambdas.
 */
internal object ComposableSingletonsForeignReservationInfo {
    /**
     * LazyColumn 아이템으로 들어가는 spacing20 높이의 여백
     */
    val itemSpacer: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().height(spacing20))
    }

    /**
     * 객실 title
     */
    val roomTitle: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.foreign_calendar_room),
            color = nd80,
            style = Title1Bold()
        )
    }

    /**
     * 성인 text
     */
    val adultTitle: @Composable RowScope.() -> Unit = {
        Column(modifier = Modifier.weight(1f)) {
            // The enclosing Column uses weight(1f), so it takes the Row width left after
            // unweighted siblings. This title allows two lines with TextOverflow.Visible, so
            // longer text is drawn past its bounds instead of being cut with an ellipsis.
            Text(
                text = stringResource(R.string.foreign_calendar_adult_title),
                color = nd80,
                overflow = TextOverflow.Visible,
                maxLines = 2,
                style = Title1Bold()
            )
            // An explicit fontWeight on Text overrides the weight in Caption1Regular. The 5.dp top
            // padding separates this description from the title.
            Text(
                text = stringResource(R.string.foreign_calendar_adult_desc),
                modifier = Modifier.padding(top = 5.dp),
                color = nd32,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Visible,
                maxLines = 3,
                style = Caption1Regular()
            )
        }
    }

    /**
     * 어린이 text
     */
    val childTitle: @Composable RowScope.() -> Unit = {
        Column(modifier = Modifier.weight(1f)) {
            // Same layout as adultTitle; only the string resources differ.
            Text(
                text = stringResource(R.string.foreign_calendar_child_title),
                color = nd80,
                overflow = TextOverflow.Visible,
                maxLines = 2,
                style = Title1Bold()
            )
            // Up to three lines, with the same overflow and weight handling as the adult
            // description.
            Text(
                text = stringResource(R.string.foreign_calendar_child_desc),
                modifier = Modifier.padding(top = 5.dp),
                color = nd32,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Visible,
                maxLines = 3,
                style = Caption1Regular()
            )
        }
    }
}

/*
 * Holds fixed composable lambdas for a top navigation bar: several empty slot bodies, a row of two
 * tinted icons, and a full-screen sample that places that icon row into TopNavigation. Because
 * they live in an object, each lambda is one shared instance reused on every call, and lambda7
 * reaches lambda6 directly.
 */
package kr.solvavik.abouthere.common.yds.components.topnavigation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R as CommonUiR
import kr.solvavik.abouthere.common.yds.R as YdsR
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.nl100

object TopNavigationSingletons {
    /**
     * lambda1, lambda2, lambda3 and lambda5 run with a RowScope receiver and emit nothing, so any
     * slot they fill stays blank.
     */
    internal val lambda1: @Composable() (androidx.compose.foundation.layout.RowScope.() -> Unit) = @Composable {  }

    internal val lambda2: @Composable() (androidx.compose.foundation.layout.RowScope.() -> Unit) = @Composable {  }

    internal val lambda3: @Composable() (androidx.compose.foundation.layout.RowScope.() -> Unit) = @Composable {  }

    /**
     * Unlike the others, lambda4 has no RowScope receiver, so it fits slots typed as a plain
     * composable.
     */
    internal val lambda4: @Composable() (() -> Unit) = @Composable {  }

    internal val lambda5: @Composable() (androidx.compose.foundation.layout.RowScope.() -> Unit) = @Composable {  }

    /**
     * The Spacer is the only gap between the two icons, because this body runs in the caller's
     * RowScope and adds no arrangement of its own.
     */
    internal val lambda6: @Composable() (androidx.compose.foundation.layout.RowScope.() -> Unit) = @Composable {
        // ContentScale.Inside only scales the icon down when it exceeds its bounds, and the tint
        // recolors it with contentPrimary.
        Image(
            painter = painterResource(id = YdsR.drawable.icn_yds_share_aos),
            contentDescription = "back",
            contentScale = ContentScale.Inside,
            colorFilter = ColorFilter.tint(contentPrimary)
        )

        // spacer
        Spacer(modifier = Modifier.size(20.dp))

        // The second icon comes from CommonUiR rather than YdsR, so its drawable resolves from a
        // different resource module.
        Image(
            painter = painterResource(id = CommonUiR.drawable.icn_favorite_solid),
            contentDescription = "back",
            contentScale = ContentScale.Inside,
            colorFilter = ColorFilter.tint(contentPrimary)
        )
    }

    /**
     * Full-screen sample that drops lambda6 into iconContent, with a long title string to show
     * how TopNavigation lays out text that may not fit.
     */
    internal val lambda7: @Composable() (() -> Unit) = @Composable {
        // Top arrangement and Start alignment pin the bar to the upper-left corner of an
        // nl100-filled screen.
        Column(modifier = Modifier
            .fillMaxSize()
            .background(color = nl100),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // top navigation
            TopNavigation(
                title = "탑 네비게이션 긴 글자 테스트 입니다.",
                iconContent = { lambda6() },
            )
        }
    }
}

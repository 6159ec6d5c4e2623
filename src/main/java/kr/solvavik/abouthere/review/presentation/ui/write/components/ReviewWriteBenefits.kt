/*
 * Renders the reward point rules shown on the review-writing screen as a padded column with one
 * row per rule. ReviewWriteBenefits walks the given points in list order and hands each one to
 * Benefit. Benefit lays out the rule's name, description and formatted point amount on a single
 * line. Two previews render the list and a single row inside GCTheme.
 */
package kr.solvavik.abouthere.review.presentation.ui.write.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.yds.foundation.Body2Medium
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentCritical
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.review.presentation.R
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteInfo

@Composable
fun ReviewWriteBenefits(
    modifier: Modifier = Modifier,
    points: ImmutableList<ReviewWriteInfo.PointPolicy.Point>
) {
    // The column's 10dp top padding adds to each row's own 10dp top padding, so the first row sits
    // 20dp below the top edge, matching the 20dp sides and bottom. An empty list draws only the
    // padded background.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundPrimary)
            .padding(
                start = 20.dp,
                top = 10.dp,
                end = 20.dp,
                bottom = 20.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each point gets its own row with a fresh full-width modifier, so the caller's modifier
        // affects only the outer column.
        points.forEach { point ->
            Benefit(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 10.dp
                    ),
                point = point
            )
        }
    }
}

@Composable
fun Benefit(
    modifier: Modifier = Modifier,
    point: ReviewWriteInfo.PointPolicy.Point
) {
    // The caller's modifier goes straight to the row, so the caller controls the row's width and
    // spacing.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the name whatever width is left after the unweighted description and
        // amount are measured. This pushes those two texts against the end edge and leaves the
        // name to absorb any shortage of space.
        Text(
            text = point.name,
            modifier = Modifier.weight(1f),
            color = contentPrimary,
            style = Body2Medium()
        )
        Text(
            text = point.description,
            modifier = Modifier.padding(start = 20.dp),
            color = contentPrimary,
            style = Body2Medium()
        )
        // The numeric point value fills the review_point_policy string template. For example, 1000
        // is formatted into that resource, and the contentCritical colour sets the amount apart
        // from the two texts before it.
        Text(
            text = stringResource(R.string.review_point_policy, point.point),
            modifier = Modifier.padding(start = 4.dp),
            color = contentCritical,
            style = Body2Medium()
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewReviewWriteBenefits() {
    GCTheme {
        // Three rules with different amounts show how rows stack and how name widths vary.
        ReviewWriteBenefits(
            points = persistentListOf(
                ReviewWriteInfo.PointPolicy.Point(
                    name = "리뷰작성",
                    description = "텍스트 리뷰",
                    point = 1000
                ),
                ReviewWriteInfo.PointPolicy.Point(
                    name = "이미지",
                    description = "이미지 리뷰",
                    point = 500
                ),
                ReviewWriteInfo.PointPolicy.Point(
                    name = "쇼핑상품",
                    description = "레이어 답장 리뷰",
                    point = 300
                )
            )
        )
    }
}

@Preview
@Composable
fun PreviewBenefit() {
    GCTheme {
        Benefit(
            modifier = Modifier.fillMaxWidth(),
            point = ReviewWriteInfo.PointPolicy.Point(
                name = "리뷰작성",
                description = "텍스트 리뷰",
                point = 1500
            )
        )
    }
}

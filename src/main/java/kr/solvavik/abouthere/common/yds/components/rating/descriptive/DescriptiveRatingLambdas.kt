package kr.solvavik.abouthere.common.yds.components.rating.descriptive

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary

// Empty row slot content
internal val DescriptiveRatingLambda1: @Composable RowScope.() -> Unit = {

}

// Empty row slot content
internal val DescriptiveRatingLambda2: @Composable RowScope.() -> Unit = {

}

// Sample rating with the default modifier
internal val DescriptiveRatingLambda3: @Composable () -> Unit = {
    DescriptiveRating(
        uiData = DescriptiveRatingUiData(
            size = DescriptiveRatingSize.Small,
            style = DescriptiveRatingColor.Default(totalRatingsTextColor = contentSecondary),
            ratingAverage = "8.6",
            totalRatings = stringResource(R.string.review_evaluation_count, 1807)
        )
    )
}

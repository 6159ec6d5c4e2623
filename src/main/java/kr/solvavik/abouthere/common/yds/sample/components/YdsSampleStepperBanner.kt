/*
 * Renders the stepper sample's header item as a version banner.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode

@Composable
fun LazyItemScope.YdsSampleStepperBanner() {
    // Passes EMPTY where the tag banners pass DONE, and the stepper's sample item is only a
    // not-implemented notice; the version comes from YdsInfo.Stepper.
    VersionBanner(
        code = YdsCode.EMPTY,
        figmaVersion = YdsInfo.Stepper.version
    )
}

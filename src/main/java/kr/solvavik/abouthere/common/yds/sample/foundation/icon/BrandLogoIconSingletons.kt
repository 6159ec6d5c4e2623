/*
 * Draws every entry of brandLogoIcons, in list order, as an Image loaded from its drawable
 * resource id. Each Image is placed inside an ItemWrap that receives the entry's title and
 * deprecatedYdsVersion.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation.icon

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import kr.solvavik.abouthere.common.yds.sample.local.ItemWrap

object BrandLogoIconSingletons {
    val sectionContent : @Composable (ColumnScope.() -> Unit) = {
        brandLogoIcons.forEach {
            ItemWrap(
                title = it.title,
                deprecatedYdsVersion = it.deprecatedYdsVersion
            ) {
                // The title is also passed as the content description, so screen readers announce
                // the same label the wrapper gets.
                Image(
                    painter = painterResource(it.id),
                    contentDescription = it.title,
                )
            }
        }
    }
}

/*
 * Exposes one version banner and four tag samples, from large down to extra-small, as composable
 * lambdas stored once in a singleton object; callers pick each one by property, and the banner
 * reports the tag component as done along with its design version.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.components.tag.tag.TagLarge
import kr.solvavik.abouthere.common.yds.sample.components.tag.tag.TagMedium
import kr.solvavik.abouthere.common.yds.sample.components.tag.tag.TagSmall
import kr.solvavik.abouthere.common.yds.sample.components.tag.tag.TagXSmall
import kr.solvavik.abouthere.common.yds.sample.local.VersionBanner
import kr.solvavik.abouthere.common.yds.sample.local.YdsCode

/**
 * Tag 샘플 리스트에서 사용하는 Composable
 *
 * lambda-1: stickyHeader, lambda-2 ~ lambda-5: item
 */
object `ComposableSingletons$YdsSampleTagKt` {
    /**
     * The version shown comes from YdsInfo.Tag, so it follows that model rather than anything in
     * this file.
     */
    @Suppress("ObjectPropertyName")
    internal val `lambda-1`: @Composable() (LazyItemScope.() -> Unit) = {
        VersionBanner(code = YdsCode.DONE, figmaVersion = YdsInfo.Tag.version)
    }

    /**
     * Each tag lambda only calls its sample composable and ignores the LazyItemScope receiver.
     */
    @Suppress("ObjectPropertyName")
    internal val `lambda-2`: @Composable() (LazyItemScope.() -> Unit) = {
        TagLarge()
    }

    @Suppress("ObjectPropertyName")
    internal val `lambda-3`: @Composable() (LazyItemScope.() -> Unit) = {
        TagMedium()
    }

    @Suppress("ObjectPropertyName")
    internal val `lambda-4`: @Composable() (LazyItemScope.() -> Unit) = {
        TagSmall()
    }

    /**
     * Smallest of the four tag sizes shown here.
     */
    @Suppress("ObjectPropertyName")
    internal val `lambda-5`: @Composable() (LazyItemScope.() -> Unit) = {
        TagXSmall()
    }
}

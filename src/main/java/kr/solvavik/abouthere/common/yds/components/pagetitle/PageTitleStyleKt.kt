/*
 * Resolves the text style for the title, subtitle and caption from a PageTitleStyle, with JvmName
 * fixing the class name seen from Java. Default maps to fixed foundation typography, while Custom
 * returns the style it was built with.
 */
@file:JvmName("PageTitleStyleKt")

package kr.solvavik.abouthere.common.yds.components.pagetitle

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

import kr.solvavik.abouthere.common.yds.foundation.Body3Bold
import kr.solvavik.abouthere.common.yds.foundation.Display2Bold
import kr.solvavik.abouthere.common.yds.foundation.Title2LeadingRegular

/**
 * The when is exhaustive over the sealed class, so adding a third variant stops compilation here
 * until it gets a branch.
 */
@Composable
fun PageTitleStyle.getTitleTextStyle(): TextStyle = when (this) {
    is PageTitleStyle.Default -> Display2Bold()
    is PageTitleStyle.Custom -> this.titleTextStyle
}

@Composable
fun PageTitleStyle.getSubTitleTextStyle(): TextStyle = when (this) {
    is PageTitleStyle.Default -> Title2LeadingRegular()
    is PageTitleStyle.Custom -> this.subTitleTextStyle
}

@Composable
fun PageTitleStyle.getCaptionTextStyle(): TextStyle = when (this) {
    is PageTitleStyle.Default -> Body3Bold()
    is PageTitleStyle.Custom -> this.captionTextStyle
}

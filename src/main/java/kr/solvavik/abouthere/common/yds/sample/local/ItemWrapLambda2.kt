/*
 * Exposes a public BoxScope composable lambda whose body is empty, so it renders no UI.
 */
package kr.solvavik.abouthere.common.yds.sample.local

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

@Suppress("ClassName", "KotlinRedundantDiagnosticSuppress")
public val ItemWrapLambda2: @Composable BoxScope.() -> Unit = {}

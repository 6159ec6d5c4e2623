/*
 * Provides a public empty composable BoxScope content block that adds nothing to the layout.
 */
package kr.solvavik.abouthere.common.yds.sample.local

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

@Suppress("ClassName", "KotlinRedundantDiagnosticSuppress")
public val ItemWrapLambda3: @Composable BoxScope.() -> Unit = {}

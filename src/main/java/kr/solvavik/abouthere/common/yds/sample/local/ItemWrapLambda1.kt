/*
 * Exposes a public composable content lambda on BoxScope that emits nothing when invoked.
 */
package kr.solvavik.abouthere.common.yds.sample.local

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

@Suppress("ClassName", "KotlinRedundantDiagnosticSuppress")
public val ItemWrapLambda1: @Composable BoxScope.() -> Unit = {}

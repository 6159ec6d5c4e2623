/*
 * Wraps a modifier with inspector metadata for debug tooling. The name comes from YdsInfo's title,
 * and the caller adds extra properties; the wrapped Modifier adds no behavior.
 */
package kr.solvavik.abouthere.common.yds.extension.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ValueElementSequence
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.platform.inspectable
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.platform.NoInspectorInfo
import kr.solvavik.abouthere.common.yds.model.YdsInfo

/**
 * Definition
 * YDS Modifier Inspector function
 *
 * @param properties 명시적으로 Preview 표시를 위해 지정함
 */
fun Modifier.ydsInspectorInfo(
    ydsInfo: YdsInfo? = null,
    properties: ValueElementSequence.() -> Unit = {},
) = inspectable(
    inspectorInfo = if (isDebugInspectorInfoEnabled) {
        debugInspectorInfo {
            name = ydsInfo?.title
            properties(this.properties)
        }
    } else {
        // When debug inspector info is disabled, neither the name nor the properties are built.
        NoInspectorInfo
    }
) { Modifier }

/*
 * Holds one exhibit description: its OS version range, a type code with its label, an exhibit flag
 * and an optional list of modules; it implements Serializable.
 */
package kr.solvavik.abouthere.base.model.external.response

import java.io.Serializable
import kr.solvavik.abouthere.base.model.external.data.exhibit.ExhibitModule

/**
 * Only type, typeLabel and exhibitYn are non-null; exhibitYn is false when a constructor call
 * leaves it out.
 */
data class ExhibitResponse(
    val id: Int?,
    val name: String?,
    val version: String?,
    val osVersionMin: String?,
    val osVersionMax: String?,
    val type: Int,
    val typeLabel: String,
    val exhibitYn: Boolean = false,
    val hackle: Hackle?,
    val screenTestType: String?,
    val moduleCount: Int?,
    val modules: List<ExhibitModule>?,
): Serializable

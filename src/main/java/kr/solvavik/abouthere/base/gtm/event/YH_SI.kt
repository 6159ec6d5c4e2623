/*
 * Holds a single parameterless event. YH_SI_1 is a singleton bound to its trigger and CLICK_YH,
 * params() calls tagBundle() with no pairs, and tag() returns the fixed action type.
 */
package kr.solvavik.abouthere.base.gtm.event

import android.os.Bundle
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

sealed class YH_SI(
    code: TagTrigger,
    val type: TagActionType,
) : TagCode(code) {

    override fun params(): Bundle {
        return tagBundle()
    }

    override fun tag(): TagActionType {
        return type
    }

    object YH_SI_1 : YH_SI(TagTrigger.YH_SI_1, TagActionType.CLICK_YH)
}

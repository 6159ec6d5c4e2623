/*
 * Describes an appear tag event whose only parameter, the optional title, goes into a Bundle under
 * the key "title".
 */
package kr.solvavik.abouthere.base.gtm.event

import android.os.Bundle
import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

class APPEAR(
    val title: String? = null
) : TagCode(TagTrigger.APPEAR) {

    override fun tag(): TagActionType = TagActionType.APPEAR

    /**
     * Both flags are overridden to true here; what they change is decided in TagCode.
     */
    override var isAppearMode: Boolean = true
    override var isPass: Boolean = true

    override fun params(): Bundle {
        return tagBundle(
            "title" to title
        )
    }
}

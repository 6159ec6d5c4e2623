package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import kr.solvavik.abouthere.common.yds.foundation.GCTheme

/**
 * JvmOverloads lets the view be inflated from XML with attribute constructors.
 */
class MembershipBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Backed by Compose state so assigning the property from view code recomposes the banner.
     */
    private val membershipBannerUiDataState: MutableState<MembershipBannerUiData?> = mutableStateOf(null)
    var membershipBannerUiData: MembershipBannerUiData?
        get() = membershipBannerUiDataState.value
        set(value) { membershipBannerUiDataState.value = value }

    @Composable
    override fun Content() {
        GCTheme {
            // Read once into a local so the null check smart-casts; null data renders nothing.
            val uiData = membershipBannerUiData
            if (uiData != null) {
                PDPMembershipBanner(uiData)
            }
        }
    }
}

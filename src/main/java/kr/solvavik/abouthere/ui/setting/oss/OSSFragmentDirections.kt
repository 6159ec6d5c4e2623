/*
 * Builds the navigation action to the license detail screen, packing the library name and license
 * text into a Bundle under library_name and license_detail.
 */
package kr.solvavik.abouthere.ui.setting.oss

import android.os.Bundle
import androidx.navigation.NavDirections
import kr.solvavik.abouthere.R

class OSSFragmentDirections {

    public data class ActionOssDetail(
        public val libraryName: String? = "null",
        public val licenseDetail: String? = "null"
    ) : NavDirections {
        override val actionId: Int = R.id.action_oss_detail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("library_name", this.libraryName)
                result.putString("license_detail", this.licenseDetail)
                return result
            }
    }

    public companion object {
        public fun actionOssDetail(
            libraryName: String? = "null",
            licenseDetail: String? = "null"
        ): NavDirections = ActionOssDetail(
            libraryName,
            licenseDetail
        )
    }
}

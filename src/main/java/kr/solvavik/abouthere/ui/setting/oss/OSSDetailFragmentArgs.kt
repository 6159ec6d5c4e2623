/*
 * Holds the two string arguments of the license detail screen. It converts them to and from a
 * Bundle or a SavedStateHandle under the keys library_name and license_detail. Both writers and
 * both readers use the same keys, so a round trip gives back equal values.
 */
package kr.solvavik.abouthere.ui.setting.oss

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class OSSDetailFragmentArgs(
  public val libraryName: String? = "null",
  public val licenseDetail: String? = "null",
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("library_name", this.libraryName)
    result.putString("license_detail", this.licenseDetail)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["library_name"] = this.libraryName
    result["license_detail"] = this.licenseDetail
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OSSDetailFragmentArgs {
      // Sets the class loader before any value is read from the bundle.
      bundle.setClassLoader(OSSDetailFragmentArgs::class.java.classLoader)
      val __libraryName : String?
      if (bundle.containsKey("library_name")) {
        __libraryName = bundle.getString("library_name")
      } else {
        // A missing key yields the four-character string "null", matching the constructor default.
        // A key stored with a null value stays a real null.
        __libraryName = "null"
      }
      val __licenseDetail : String?
      if (bundle.containsKey("license_detail")) {
        __licenseDetail = bundle.getString("license_detail")
      } else {
        __licenseDetail = "null"
      }
      return OSSDetailFragmentArgs(__libraryName, __licenseDetail)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OSSDetailFragmentArgs {
      val __libraryName : String?
      if (savedStateHandle.contains("library_name")) {
        // Follows the same rule as fromBundle: whether the key exists, not its value, decides
        // between the stored entry and the "null" text.
        __libraryName = savedStateHandle["library_name"]
      } else {
        __libraryName = "null"
      }
      val __licenseDetail : String?
      if (savedStateHandle.contains("license_detail")) {
        __licenseDetail = savedStateHandle["license_detail"]
      } else {
        __licenseDetail = "null"
      }
      return OSSDetailFragmentArgs(__libraryName, __licenseDetail)
    }
  }
}

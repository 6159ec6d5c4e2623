/*
 * Holds the arguments of the real review screen and moves them into and out of a Bundle under
 * fixed snake_case keys. toBundle writes every field, and fromBundle reads each key back, using
 * the constructor's defaults for absent optional keys and throwing IllegalArgumentException when
 * sort is missing or null.
 */
package kr.solvavik.abouthere.ui.review.real

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class RealReviewFragmentArgs(
    val placeId: Int = 0,
    val category: Int = 0,
    val title: String? = "",
    val url: String? = "",
    val buildingDetail: Uri? = null,
    val sort: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("place_id", this.placeId)
        result.putInt("category", this.category)
        result.putString("title", this.title)
        result.putString("url", this.url)
        // Uri implements Parcelable, so this first branch is the one taken and building_detail is
        // stored as a Parcelable, null included.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putParcelable("building_detail", this.buildingDetail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putSerializable("building_detail", this.buildingDetail as Serializable?)
        }
        result.putString("sort", this.sort)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RealReviewFragmentArgs {
            // Lets the Parcelable Uri be unmarshalled with the app's class loader before it is
            // read below.
            bundle.setClassLoader(RealReviewFragmentArgs::class.java.getClassLoader())
            val _arg_placeId: Int
            // getInt alone would also give 0 for a missing key; the check mirrors the declared
            // default.
            if (bundle.containsKey("place_id")) {
                _arg_placeId = bundle.getInt("place_id")
            } else {
                _arg_placeId = 0
            }
            val _arg_category: Int
            if (bundle.containsKey("category")) {
                _arg_category = bundle.getInt("category")
            } else {
                _arg_category = 0
            }
            val _arg_title: String?
            if (bundle.containsKey("title")) {
                // A present key with a null value gives a null title, not the empty default; for
                // example, a bundle from toBundle with title null reads back as null.
                _arg_title = bundle.getString("title")
            } else {
                _arg_title = ""
            }
            val _arg_url: String?
            if (bundle.containsKey("url")) {
                _arg_url = bundle.getString("url")
            } else {
                _arg_url = ""
            }
            var _arg_buildingDetail: Uri? = null
            if (bundle.containsKey("building_detail")) {
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
                    Serializable::class.java.isAssignableFrom(Uri::class.java)
                ) {
                    // An absent key leaves the detail null; a present key is cast straight back to
                    // Uri.
                    _arg_buildingDetail = bundle.get("building_detail") as Uri?
                } else {
                    throw UnsupportedOperationException(
                        Uri::class.java.getName()
                                +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
            val _arg_sort: String?
            if (bundle.containsKey("sort")) {
                _arg_sort = bundle.getString("sort")
                // sort is non-null in the constructor, so a stored null is refused here instead of
                // reaching it.
                if (_arg_sort == null) {
                    throw IllegalArgumentException("Argument \"sort\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sort\" is missing and does not have an android:defaultValue")
            }
            return RealReviewFragmentArgs(
                _arg_placeId,
                _arg_category,
                _arg_title,
                _arg_url,
                _arg_buildingDetail,
                _arg_sort
            )
        }
    }
}

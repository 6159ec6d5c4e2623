/*
 * Carries the liked items for the edit screen as a Parcelable array under the key favors. toBundle
 * writes the array and fromBundle reads it back.
 */
package kr.solvavik.abouthere.ui.like.edit

import android.os.Bundle
import androidx.navigation.NavArgs
import kr.solvavik.abouthere.zzim.domain.model.MyLikeItemModel

data class MyLikeEditFragmentArgs(
    val favors: Array<MyLikeItemModel>
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("favors", this.favors)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyLikeEditFragmentArgs {
            // Sets the class loader so the bundle can unparcel MyLikeItemModel instances.
            bundle.classLoader = MyLikeEditFragmentArgs::class.java.classLoader
            val __favors : Array<MyLikeItemModel>?
            if (bundle.containsKey("favors")) {
                val __array = bundle.getParcelableArray("favors")
                __favors = if (__array != null) {
                    Array(__array.size) {
                        // Each element is cast, so a bundle holding another Parcelable type fails
                        // with ClassCastException.
                        __array[it] as MyLikeItemModel
                    }
                } else {
                    // A present but null array is rejected just like a missing key below, since
                    // the argument has no default value.
                    throw IllegalArgumentException("Argument \"favors\" is marked as" +
                            " non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"favors\" is missing and" +
                        " does not have an android:defaultValue")
            }
            return MyLikeEditFragmentArgs(__favors)
        }
    }
}

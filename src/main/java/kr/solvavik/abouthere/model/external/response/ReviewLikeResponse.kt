/*
 * Wraps a review like reply whose mode text decides the liked state.
 */
package kr.solvavik.abouthere.model.external.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ReviewLikeResponse(
    @Expose
    @SerializedName("mode")
    var mode : String? = null,
    @Expose
    @SerializedName("count")
    var count : Int = 0
) : Serializable {
     /**
      * Returns "Y" only for the exact, case-sensitive mode "enabled"; null becomes empty, so null
      * or "Enabled" both give "N".
      */
     fun hasEnableMode() : String {
         var hasEnableMode = mode ?: ""
        return if(hasEnableMode == "enabled") "Y" else "N"
    }

     fun isLike() : Boolean {
        return hasEnableMode() == "Y"
    }
}

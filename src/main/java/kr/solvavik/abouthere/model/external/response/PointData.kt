/*
 * Models one point-history entry and builds its signed display text.
 */
package kr.solvavik.abouthere.model.external.response

import com.google.gson.annotations.SerializedName
import kr.solvavik.abouthere.base.consts.AppConst
import org.joda.time.DateTime
import java.io.Serializable
import java.util.Locale
import java.util.regex.Pattern

data class PointData(
    @SerializedName("_id") var id :Long = 0,
    val type  : String? = null,
    val point_reason  : String? = null,
    val point : Int = 0,
    val regdate : DateTime? = null
): Serializable {

    fun getPointText(): String {
        // Prints "+" only when type plus point matches "S" then digits, e.g. type "S", point 1200
        // gives "+" and the D_Format output; null or other types print "-".
        return "${if(Pattern.matches("^S[0-9]*$", type+point)) "+" else "-"}${AppConst.D_Format.format(point.toDouble())}"
    }

    /**
     * Unlike getPointText, lowercase "s" also counts; a null type is false.
     */
    fun isSave() = "S".equals(type?.uppercase(Locale.getDefault()), true)
}

package kr.solvavik.abouthere.mypage.model.external

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * The nested classes carry no fields of their own and only group Content by name.
 */
@Serializable
@Keep
class MyPageResponse {
    @Serializable
    @Keep
    class Module {
        @Serializable
        @Keep
        class Component {
            /**
             * Every field defaults to null, so a payload that omits any key still deserializes;
             * callers must null-check each value, including exhibitYn, which is not treated as
             * false when absent.
             */
            @Serializable
            @Keep
            data class Content(
                val id: Int? = null,
                val seq: Int? = null,
                @SerializedName("value")
                val value: String? = null,
                val type: Int? = null,
                val typeLabel: String? = null,
                val landingValue: String? = null,
                val exhibitStartDateTime: Long? = null,
                val exhibitEndDateTime: Long? = null,
                val section: String? = null,
                val item: String? = null,
                val pgMetaSType: String? = null,
                val exhibitYn: Boolean? = null
            )
        }
    }
}

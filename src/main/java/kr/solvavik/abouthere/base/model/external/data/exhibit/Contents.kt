/*
 * Holds one exhibit content entry read from JSON, each property tied to its key by Gson's
 * SerializedName, and is Java-serializable. It also builds a typeLabel:seq key, checks for the
 * selectAnchor label, and turns actionType and actionCount into a repeat count.
 */
package kr.solvavik.abouthere.base.model.external.data.exhibit

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.joda.time.DateTime

/**
 * Every field except id, seq and exhibitYn may be null; exhibitYn defaults to false when built
 * from Kotlin.
 */
data class Contents(
    @SerializedName("id")               val id                      :Int,
    @SerializedName("seq")              val seq                     :Int,
    @SerializedName("value")            val value                   :String?,
    @SerializedName("type")             val type                    :Int?,

    /**
     * - selectAnchor(클릭)  : "selectAnchor"
     */
    @SerializedName("typeLabel")        val typeLabel               :String?,
    @SerializedName("contentType")      val contentType             :Int?,

    @SerializedName("landingValue")     val landingValue            :String?,
    @SerializedName("exhibitStartDateTime")  val exhibitStartDateTime :DateTime?,
    @SerializedName("exhibitEndDateTime")    val exhibitEndDateTime   :DateTime?,

    @SerializedName("exhibitYn")        val exhibitYn                   :Boolean = false,
    @SerializedName("actionType")       val actionType              :Int?,
    @SerializedName("actionCount")      val actionCount             :Int?,

    @SerializedName("section")          val section                 :String?,
    @SerializedName("item")             val item                    :String?,

    @SerializedName("pgMetaType")            val pgMetaType                     :String?,
    @SerializedName("pgMetaSType")            val pgMetaSType                     :String?,

) :Serializable {

    /**
     * "typeLabel:seq" 형식의 키
     */
    val keySeq : String
        get() = "${typeLabel}:${seq}"

    /**
     * selectAnchor 해당 하는지
     */
    fun isAnchorSelected() :Boolean = ("selectAnchor" == typeLabel)

    // actionType 이 1 이면 반복
    fun isRepeat() :Boolean {
        // With a null actionType the safe call gives null, so the comparison with true is false;
        // only exactly 1 means repeating.
        return (actionType?.equals(1) == true)
    }

    fun repeatCount() :Int {
        return if ( isRepeat() ) {
            // Repeating with actionCount 3 returns 3; a null actionCount falls back to 1, the same
            // as non-repeating content.
            actionCount ?: 1
        }
        else 1
    }
}

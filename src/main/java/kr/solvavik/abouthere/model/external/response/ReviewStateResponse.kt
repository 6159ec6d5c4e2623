/*
 * Holds a review-state reply that Gson maps from the JSON keys in the annotations, made of numeric
 * ids, names and an image path.
 */
package kr.solvavik.abouthere.model.external.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReviewStateResponse (
    @SerializedName("realreview")
    @Expose
    var realreview: String? = null,
    @SerializedName("do_no")
    @Expose
    var do_no: Int = 0,
    @SerializedName("ano")
    @Expose
    var ano: Int = 0,
    @SerializedName("armgno")
    @Expose
    var armgno: Int = 0,
    @SerializedName("aname")
    @Expose
    var aname: String? = null,
    @SerializedName("armgname")
    @Expose
    var armgname: String? = null,
    @SerializedName("imgpath")
    @Expose
    var imgpath: String? = null
) : Serializable

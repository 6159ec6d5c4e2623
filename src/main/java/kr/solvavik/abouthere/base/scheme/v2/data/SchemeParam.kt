/*
 * Bundles the optional parts of a parsed scheme: a detail payload, common navigation flags and web
 * view settings. Each nested type is Serializable and a Navigator.Extras, so it can ride along
 * with a navigation call.
 */
package kr.solvavik.abouthere.base.scheme.v2.data

import androidx.navigation.Navigator
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each part starts null, and only the parts a scheme carries are set.
 */
data class SchemeParam(
    var actionDetailParam: ActionDetailParam? = null,
    var commonActionParam: CommonActionParam? = null,
    var webViewParam: WebViewParam? = null
) {

    /**
     * Empty and open, so subclasses supply the fields.
     */
    open class ActionDetailParam : Serializable, Navigator.Extras

    data class CommonActionParam(
        @Expose @SerializedName("shouldClear") val shouldClear: Boolean = false,
        @Expose @SerializedName("shouldAllClear") val shouldAllClear: Boolean = false,
        @Expose @SerializedName("shouldLogin") val shouldLogin: Boolean = false,
        @Expose @SerializedName("shouldDialog") val shouldDialog: Boolean = false,
    ): Serializable, Navigator.Extras

    /**
     * All parameters have defaults, so Kotlin generates a no-arg constructor that Gson uses, and
     * missing JSON keys keep their defaults; usingAppUserAgent is the only flag that defaults to
     * true.
     */
    data class WebViewParam(
        @Expose @SerializedName("title") val title: String = "",
        @Expose @SerializedName("titleType") val titleType: Int = 0,
        @Expose @SerializedName("titleOption") val titleOption: String = "",
        @Expose @SerializedName("url") var url: String = "",
        @Expose @SerializedName("urlPath") var urlPath: String = "",
        @Expose @SerializedName("shouldEncodeUrl") val shouldEncodeUrl: Boolean = false,
        @Expose @SerializedName("usingAppUserAgent") val usingAppUserAgent: Boolean = true,
        @Expose @SerializedName("shouldShowAtHomeTab") val shouldShowAtHomeTab: Boolean = false,
        @Expose @SerializedName("anim") var anim: Int = 0,
        @Expose @SerializedName("params") var params: String? = null,
        @Expose @SerializedName("definedUrl") var definedUrl: String? = null,
    ): Serializable, Navigator.Extras
}

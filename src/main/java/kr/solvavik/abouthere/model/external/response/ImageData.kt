/*
 * Holds an image record parsed by Gson: three nullable strings, each read from its same-named JSON
 * key.
 */
package kr.solvavik.abouthere.model.external.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ImageData(
    @SerializedName("hres")
    val hres: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("lres")
    val lres: String?
): Serializable

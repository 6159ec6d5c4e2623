/*
 * Gson-mapped category record; every field has a default, so Kotlin also generates a no-argument
 * constructor.
 */
package kr.solvavik.abouthere.base.model.internal

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keys missing from the JSON keep their defaults: id 0 and null text fields.
 */
data class Category(
    @SerializedName("categoryId")
    val categoryId: Int = 0,
    @SerializedName("categoryName")
    val categoryName: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("iconPath")
    val iconPath: String? = null,
    @SerializedName("tagName")
    val tagName: String? = null
): Serializable

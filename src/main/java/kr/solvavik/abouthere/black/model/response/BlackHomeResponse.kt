/*
 * Defines the nested response for the black home screen: the top-level fields, a list of modules,
 * layouts inside each module and contents inside each layout. Each class is annotated for both
 * Gson (through SerializedName) and kotlinx.serialization, and each implements
 * java.io.Serializable so it can also go through Java serialization. @Keep stops shrinking from
 * removing or renaming them. Callers read the decoded tree and use getModule to pick one module by
 * its type.
 */
package kr.solvavik.abouthere.black.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import kr.solvavik.abouthere.black.model.data.BlackHomeModuleType

/**
 * Every field is nullable and has no default, so any key may come back null; a null or empty items
 * list makes getModule return null for every type.
 */
@Keep
@Serializable
data class BlackHomeResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("subTitle")
    val subTitle: String?,
    @SerializedName("desc")
    val desc: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("count")
    val count: Int?,
    @SerializedName("scheme")
    val scheme: String?,

    @SerializedName("items")
    val items: List<BlackModule>?,

    @SerializedName("bannerTitle")
    val bannerTitle: String?,

): java.io.Serializable{

    // 주어진 타입의 첫 번째 모듈, 없으면 null
    fun getModule(moduleType: BlackHomeModuleType): BlackModule? {
        // A null items list stays null through the safe calls, and an empty filter result also
        // ends as null. Example: for modules [A(X), B(Y), C(X)], getModule(X) keeps [A, C] and
        // returns A. A module whose moduleType is null never matches a non-null argument.
        return items
            ?.filter { it.moduleType == moduleType }
            ?.takeIf { it.isNotEmpty() }?.firstOrNull()
    }


    /**
     * One module on the home screen, with its layouts in items. In the nested BlackLayout and
     * BlackContent, kotlinx.serialization fills in the declared defaults (directoryId -1, count 0,
     * isNew false, id and seq 0) when those keys are missing.
     */
    @Keep
    @Serializable
    data class BlackModule(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("btnTitle")
        val btnTitle: String?,
        @SerializedName("moduleType")
        val moduleType: BlackHomeModuleType?,
        @SerializedName("isTitle")
        val isTitle: Boolean?,
        @SerializedName("isMore")
        val isMore: String?,
        @SerializedName("isLoaded")
        val isLoaded: Boolean?,
        @SerializedName("rowSize")
        val rowSize: Int?,
        @SerializedName("cellSize")
        val cellSize: Int?,
        @SerializedName("cellType")
        val cellType: String?,
        @SerializedName("directoryId")
        val directoryId: Int?,
        @SerializedName("scheme")
        val scheme: String?,

        @SerializedName("items")
        val items: List<BlackLayout>?
    ):java.io.Serializable

    // abbout black주거의 테마 내용
    @Keep
    @Serializable
    data class BlackLayout(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("directoryId")
        val directoryId: Int? = -1,
        @SerializedName("title")
        val title: String?,
        @SerializedName("subTitle")
        val subTitle: String?,
        @SerializedName("itemTargetType")
        val itemTargetType: Int?,
        @SerializedName("targetId")
        val targetId: Int?,
        @SerializedName("count")
        val count: Int = 0,
        @SerializedName("code")
        val code: String?,
        @SerializedName("tags")
        val tags: String?,
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("seq")
        val seq: Int?,
        @SerializedName("status")
        val status: String?,
        @SerializedName("contents")
        val contents: List<BlackContent>?,
        @SerializedName("scheme")
        val scheme: String?,
        @SerializedName("isNew")
        val isNew: Boolean? = false
    ):java.io.Serializable

    // 테마의 상세 내용
    @Keep
    @Serializable
    data class BlackContent(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("seq")
        val seq: Int = 0,
        @SerializedName("contentsType")
        val contentsType: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("content")
        val content: String?,
    ):java.io.Serializable
}

/*
 * Describes an exhibit module parsed from JSON with Gson, holding layout sizes and a list of
 * components, and derives display parts from that list. Every derived getter rescans components on
 * each access, so values follow any reassignment of the mutable components list. Most getters
 * select the first component with a given field or typeLabel and return that field.
 */
package kr.solvavik.abouthere.base.model.external.data.exhibit

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ExhibitModule(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("memberType")
    val memberType: Int?,
    @SerializedName("exhibitYn")
    val exhibitYn: Boolean = false,
    @SerializedName("memberTypeLabel")
    val memberTypeLabel: String?,
    @SerializedName("buyHistory")
    val buyHistory: Boolean = false,
    @SerializedName("typeLabel")
    val typeLabel: String?,
    @SerializedName("templateKey")
    val templateKey: String?,
    @SerializedName("templateId")
    val templateId: Int?,
    @SerializedName("version")
    val version: String?,
    @SerializedName("componentCount")
    val componentCount: Int,
    @SerializedName("colSize")
    val colSize: Int?,
    @SerializedName("rowSize")
    val rowSize: Int?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("components")
    var components: List<Component>?
) : Serializable {

    /* position assigned after parsing; not part of equality */
    var index: Int = 0

    /**
     * Returns null for an empty list, otherwise the first element; every caller passes an already
     * filtered list through a safe call.
     */
    private fun getComponent(list: List<Component>?) : Component? {
        return if(list?.isEmpty() == true) null else list!!.first()
    }

    /**
     * Runs block only when exhibitYn is true; otherwise returns null without calling it.
     */
    fun <T> isExhibitYn(block: () -> T) : T? {
        return if (exhibitYn) block() else null
    }

    /**
     * A null colSize counts as 1, and only sizes above 1 call block, wrapped in a one-item list:
     * colSize 3 gives listOf(block(3)), while null or 1 gives null.
     */
    fun <T> isRequireGrid(block: (Int) -> T) : List<T>? {
         return (colSize ?: 1).takeIf { it > 1 }?.let { listOf(block(it)) }
    }

    /**
     * Gives 0 when component or components is null; a component absent from the list yields
     * indexOf's -1.
     */
    fun getComponentIndex(component: Component?) : Int {
        return (component?.let { components?.indexOf(component) }) ?: 0
    }

    val titleText : TextComponent?
        get() {
            // Only components with exhibitYn true qualify here, unlike the image, badge and api
            // getters below.
            return components?.firstOrNull{ it.titleText != null && it.exhibitYn }?.titleText
        }

    val titleCategory : TextComponent?
        get() {
            return components?.firstOrNull{ it.typeLabel == "titleCategory" && it.exhibitYn }?.text
        }

    val titleGuideText : TextComponent?
        get() {
            return components?.firstOrNull{ it.typeLabel == "titleGuideText" && it.exhibitYn }?.text
        }

    /**
     * Ignores exhibitYn and takes the first component that has an image.
     */
    val imageComponent : ImageComponent?
        get() {
            return components
                ?.filter { it.image != null }
                ?.let { getComponent(it) }
                ?.image
        }

    val badgeImage : ImageComponent?
        get() {
            return components
                ?.filter { it.badgeImage != null }
                ?.let { getComponent(it) }
                ?.badgeImage
        }

    /**
     * Returns the whole matching component rather than its RVP field.
     */
    val RVP : Component?
        get() {
            return components
                ?.filter { it.RVP != null }
                ?.let { getComponent(it) }
        }

    val apiComponent : ApiComponent?
        get() {
            return components
                ?.filter { it.api != null }
                ?.let { getComponent(it) }
                ?.api
        }

    val textComponent : TextComponent?
        get() {
            // This keeps a component only when it has text and its typeLabel is not "moreView".
            return components
                ?.filter { (it.text != null && it.typeLabel != "moreView") }
                ?.let { getComponent(it) }
                ?.text
        }

    /**
     * Uses the same selection as textComponent but returns its contentValue.
     */
    val textSubTitle : String?
        get() {
            return components
                ?.filter { it.text != null && it.typeLabel != "moreView" }
                ?.let { getComponent(it) }
                ?.text
                ?.contentValue
        }

    /**
     * Returns the text of the first "moreView" component, or null when none exists.
     */
    val moreButton : TextComponent?
         get() {
             return components?.filter { it.typeLabel == "moreView" }
                ?.takeIf { it.isNotEmpty() }
                ?.firstOrNull()
                ?.text
         }
}

/*
 * Holds a list of themes, which is empty by default, each with an optional id, name and images.
 */
package kr.solvavik.abouthere.domestic.domain.model

data class ThemeDto(
    val items: List<ThemeData> = listOf()
) {
    data class ThemeData(
        val id: Int? = null,
        val name: String? = null,
        val images: List<String>? = null
    )
}

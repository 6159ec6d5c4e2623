/*
 * Holds a titled, counted list of payment benefits plus an optional self link.
 */
package kr.solvavik.abouthere.domestic.domain.model

data class PaymentBenefitsDto(
    val title: String,
    val count: Int,
    val links: Links,
    val benefits: List<Benefits>
) {
    /**
     * Body properties like isBlack and category are left out of the generated equals, hashCode,
     * copy and toString.
     */
    var isBlack = false
    val category = ""

    data class Benefits(
        val id: String = "",
        val name: String = "",
        val icon: String = "",
        val contents: List<String> = emptyList()
    )
    data class Self(
        val href: String = ""
    )
    data class Links(
        val self: Self? = null
    )
}

/*
 * Holds the company name that the home business info row displays.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.home

data class BusinessData(
    val companyName: String,
)

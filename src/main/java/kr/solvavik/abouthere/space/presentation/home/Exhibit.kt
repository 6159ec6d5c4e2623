/*
 * Bundles a nullable home-response exhibit with an ignoreInitial flag; as a data class, equality
 * compares both.
 */
package kr.solvavik.abouthere.space.presentation.home

import kr.solvavik.abouthere.space.model.response.SpaceHomeResponse

data class Exhibit(
    val exhibit: SpaceHomeResponse.Exhibit?,
    val ignoreInitial: Boolean
)

/*
 * Bundles a nullable home-response area with an ignoreInitial flag; as a data class, equality
 * compares both.
 */
package kr.solvavik.abouthere.space.presentation.home

import kr.solvavik.abouthere.space.model.response.SpaceHomeResponse

data class Area(
    val area: SpaceHomeResponse.Area?,
    val ignoreInitial: Boolean
)

/*
 * Wraps a nullable Tracker list; each Tracker pairs a placeId with nullable impTrackers and
 * clickTrackers strings.
 */
package kr.solvavik.abouthere.base.remote.model.request

import java.io.Serializable

data class RecommendationRequest(
    val trackers: List<Tracker>?
) : Serializable {

    data class Tracker(
        val placeId: Long,
        val impTrackers: String?,
        val clickTrackers: String?
    ) : Serializable
}

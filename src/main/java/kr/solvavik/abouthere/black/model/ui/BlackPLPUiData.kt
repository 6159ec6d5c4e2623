/*
 * Models the rows of a place list as a sealed hierarchy of two kinds, a place row and a footer.
 * Each kind fixes, through its constructor, the layout resource that renders it. Place rows may
 * also carry a nested, fully nullable structure of report fields.
 */
package kr.solvavik.abouthere.black.model.ui

import androidx.annotation.LayoutRes
import java.io.Serializable
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.black.R
import kr.solvavik.abouthere.black.model.response.BlackPlaceResponse

/**
 * Each subclass passes a fixed layout id here, so layoutResId tells the row kind apart, and the
 * sealed class keeps the set of kinds closed to this file.
 */
sealed class BlackPLPUiData(@LayoutRes val layoutResId: Int) : Serializable {
    /**
     * In a place row, item may be null, and paletteSection stays the PLP section unless a caller
     * passes another.
     */
    class Place(
        val paletteSection: PaletteSection = PaletteSection.PLP,
        val item: BlackPlaceResponse.Item.Place?,
        val isNearBy: Boolean = false
    ) : BlackPLPUiData(R.layout.list_item_black_place) {
        /**
         * This is the only mutable member in the hierarchy, so it can be set after the row is
         * built.
         */
        var reportData: String = ""

        /**
         * Every property is nullable and defaults to null, so an instance can be built from any
         * subset of fields, and being a data class it gets value equality and copy.
         */
        data class BlackPlaceReportData(
            val placeId: Long? = null,
            val adScore: String? = null,
            val adcno: Int? = null,
            val location: Location? = null,
            val title: String? = null,
            val emblemList: Emblem? = null,
            val badge: String? = null,
            val listAddress: String? = null,
            val distance: String? = null,
            val grade: Grade? = null,
            val isBlack: Boolean? = null,
            val isElite: Boolean? = null,
            val isFavor: Boolean? = null,
            val isSale: Boolean? = null,
            val rate: Double? = null,
            val reviewCount: Int? = null,
            val eliteRentInfo: EliteInfo? = null,
            val eliteStayInfo: EliteInfo? = null,
            val rentInfo: Info? = null,
            val stayInfo: Info? = null,
            val promotion: Promotion? = null
        ) {
            /**
             * Both coordinates lack defaults, so callers must pass each one, even as null.
             */
            data class Location(
                val lat: Double?,
                val lon: Double?
            )

            data class Emblem(
                val type: List<Long>? = null
            )

            data class Grade(
                val id: String? = null,
                val title: String?
            )

            /**
             * The elite variants hold only a badge, while Info adds prices, space and label.
             */
            data class EliteInfo(
                val badgeInfo: BadgeInfo?
            )

            data class Info(
                val badgeInfo: BadgeInfo?,
                val strikePrice: Int?,
                val spaceId: Int?,
                val spaceName: String?,
                val label: String?,
                val listPrice: Int?
            )

            data class BadgeInfo(
                val title: String?
            )

            data class Promotion(
                val deal: String?,
                val payback: String?,
                val event: String?,
                val taste: String?
            )
        }
    }

    /**
     * The footer carries only a background flag, which defaults to false.
     */
    class Footer(
        val isWhiteBackground: Boolean = false
    ) : BlackPLPUiData(R.layout.list_item_black_list_footer)
}

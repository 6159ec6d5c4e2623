/*
 * Maps each service category to a string resource and a numeric id, and looks constants up by id
 * or by name. The instance getType overloads compare only against the constants' own fields, so
 * their result does not depend on which constant they are called on. The companion methods accept
 * nullable input. Every lookup returns null instead of throwing when nothing matches.
 */
package kr.solvavik.abouthere.core.base.model

import android.content.Context
import androidx.annotation.StringRes
import java.io.Serializable
import java.util.Locale
import kr.solvavik.abouthere.core.base.R

/**
 * 엑티비티 및 일반, 해외 서비스 구분
 */
enum class ServiceType(
    @StringRes val titleRes: Int,
    private val serviceId: Int
) : Serializable {
    BUILDING(R.string.domestic_building, 1001),
    ACTIVITY(R.string.activity, 1002),
    SPACE_RENTAL(R.string.space_rental, 1003),
    FOREIGN_BUILDING(R.string.foreign_building, 1004),
    AIR_TOUR(R.string.air_tour, 1005);

    fun getName(context: Context): String? = context.getString(titleRes)
    /**
     * Ids 1001 to 1005 each map to their own constant, so getType(1002) gives ACTIVITY; any other
     * id gives null.
     */
    fun getType(serviceId: Int): ServiceType?
    {
        return when (serviceId)
        {
            BUILDING.serviceId -> BUILDING
            ACTIVITY.serviceId -> ACTIVITY
            SPACE_RENTAL.serviceId -> SPACE_RENTAL
            FOREIGN_BUILDING.serviceId -> FOREIGN_BUILDING
            AIR_TOUR.serviceId -> AIR_TOUR
            else -> null
        }
    }

    fun getType(name: String): ServiceType?
    {
        // The name is uppercased with the root locale before matching constant names.
        // For example, "activity" matches ACTIVITY.
        return when (name.uppercase(Locale.ROOT))
        {
            BUILDING.name -> BUILDING
            ACTIVITY.name -> ACTIVITY
            SPACE_RENTAL.name -> SPACE_RENTAL
            FOREIGN_BUILDING.name -> FOREIGN_BUILDING
            AIR_TOUR.name -> AIR_TOUR
            else -> null
        }
    }

    /**
     * Read-only public view of the private serviceId, such as 1003 for SPACE_RENTAL.
     */
    val serviceType: Int get() = serviceId

    companion object
    {
        // A null id short-circuits to null through the safe call. Otherwise the matched constant's
        // titleRes is returned, and an id not listed in the when gives null.
        fun getTitleRes(serviceId: Int?): Int? = serviceId?.let {
            when (it)
            {
                BUILDING.serviceId -> BUILDING
                ACTIVITY.serviceId -> ACTIVITY
                SPACE_RENTAL.serviceId -> SPACE_RENTAL
                FOREIGN_BUILDING.serviceId -> FOREIGN_BUILDING
                else -> null
            }?.titleRes
        }

        /**
         * String 값으로 ServiceType 얻어내기
         *
         * @param sType
         */
        fun getType(sType: String?): ServiceType?
        {
            for (type in entries)
            {
                // The nullable equals is false when sType is null, so null input falls through to
                // the final return null.
                if (sType.equals(type.name, ignoreCase = true))
                {
                    return type
                }
            }

            return null
        }
    }
}

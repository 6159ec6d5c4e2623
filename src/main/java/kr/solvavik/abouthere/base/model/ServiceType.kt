/*
 * Maps service categories to a title string resource and a numeric id, and converts names,
 * category strings and ids back to constants; the name and id lookups return null on no match,
 * while the category lookup falls back to BUILDING.
 */
package kr.solvavik.abouthere.base.model

import android.content.Context
import android.text.TextUtils
import androidx.annotation.StringRes
import java.util.Locale
import kr.solvavik.abouthere.base.R

enum class ServiceType(
    @StringRes val titleRes: Int,
    private val serviceId: Int
) {
    BUILDING(R.string.tab_building, 1001), ACTIVITY(R.string.ticket, 1002),
    SPACE_RENTAL(R.string.space_rental, 1003);

    companion object {
        /**
         * Matches names case-insensitively, so "space_rental" gives SPACE_RENTAL; a null or
         * unknown string gives null.
         */
        fun getType(sType: String?): ServiceType? {
            for (t in values()) {
                if (sType.equals(t.name, ignoreCase = true)) {
                    return t
                }
            }
            return null
        }
    }

    fun getName(context: Context): String? = context.getString(titleRes)

    val serviceType: Int
        get() = serviceId

    /**
     * Only 1001 and 1002 resolve; any other id, 1003 included, gives null.
     */
    fun getType(type: Int): ServiceType? {
        return if (BUILDING.serviceId == type) {
            BUILDING
        } else if (ACTIVITY.serviceId == type) {
            ACTIVITY
        } else {
            null
        }
    }

    /**
     * Any text other than "activity" in some casing, empty included, gives BUILDING.
     */
    fun getType(cat: String): ServiceType? {
        if (TextUtils.isEmpty(cat) || !ACTIVITY.name.equals(
                cat.uppercase(Locale.getDefault()),
                ignoreCase = true
            )
        ) return BUILDING
        return ACTIVITY
    }

}

/*
 * Describes one map point: a title, coordinates that default to 0.0, a thumbnail, an optional Mode
 * and ids, and an optional toast string resource. Being Serializable, it can be passed as one
 * value.
 */
package kr.solvavik.abouthere.foreign.model.data

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import java.io.Serializable

@Immutable
data class ForeignMapData(
    val title : String? = null,
    val latitude : Double = 0.0,
    val longitude : Double = 0.0,
    val thumbnailImage : String? = null,
    val mode : Mode? = null,
    val cityId : Long? = 0L,
    val attractionId : String? = null,
    val isLocationExact: Boolean = true,
    @StringRes
    var toastMessageRes : Int? = null,
) : Serializable {
    enum class Mode {
        BUILDING_LIST,
        DETAIL,
    }
}

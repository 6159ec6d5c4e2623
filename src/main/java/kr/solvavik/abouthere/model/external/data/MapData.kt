/*
 * Bundles the state a map screen needs into one Serializable object: place text, coordinates,
 * mode, filter and area choices and quick rent entries. Every field is a mutable var with a
 * default, so callers can build it empty and fill in only what they use. The two private hooks
 * handle uri, which is transient.
 */
package kr.solvavik.abouthere.model.external.data

import android.net.Uri
import kr.solvavik.abouthere.base.model.internal.AreaData
import kr.solvavik.abouthere.manager.filter.FilterPage
import kr.solvavik.abouthere.model.external.response.RentHomeResponse
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * Passed as Serializable, so every field type must be serializable too: FilterPage, AreaData
 * and RentHome; uri is written as its string. Latitude and longitude default to 0.0 when unset,
 * not null.
 */
data class MapData(
    var productTitle: String? = null,
    var productAddress: String? = null,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var objectType: Int = 0,
    var locationThumbnail: String? = null,
    var mode: Mode? = null,
    var type: Int? = null,
    var params: String? = null,
    var filterPage: FilterPage? = null,
    @Transient var uri: Uri? = null,
    var brand_id: Int = 0,
    var paramPosition: String? = null,
    var areaData: AreaData? = null,
    var isNewArea: Boolean? = false,
    var reportType: ReportType? = null,
    var quickRents: List<RentHomeResponse.RentHome>? = null
): Serializable {
    private fun writeObject(out: ObjectOutputStream) {
        out.defaultWriteObject()
        // The uri goes after all default fields as a nullable String, so a null uri is written as
        // null.
        out.writeObject(uri?.toString())
    }

    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        // Reads in the same order as writeObject; a null string leaves uri null instead of calling
        // Uri.parse.
        uri = (input.readObject() as String?)?.let { Uri.parse(it) }
    }

    enum class Mode {
        DETAIL, LIST, TICKET, SEARCH, ADDRESS, RENT
    }

    enum class ReportType {
        BUILDING, SPACE_BUILDING
    }

    enum class SaveType {
        None, Near, Rent
    }

    enum class MapType {
        GENERAL,
        CATEGORY,
        NEAR_BY,
        SEARCH,
        SUBWAY,
        MAP_SETTING, ATTRACTION
    }
}

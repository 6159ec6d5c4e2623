/*
 * Holds a location with its mode, filter, area, page and rent list as a mutable Serializable
 * value. Java serialization writes the constructor and body fields by default, then the transient
 * Uri as a string that reading parses back.
 */
package kr.solvavik.abouthere.base.model.external.data

import android.net.Uri
import kr.solvavik.abouthere.base.model.filter.FilterPage
import kr.solvavik.abouthere.base.model.internal.AreaData
import kr.solvavik.abouthere.base.remote.model.response.RentHomeResponse
import kr.solvavik.abouthere.core.base.model.internal.Page
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * Nested filterPage, areaData, page and quickRents objects must be Serializable too, or writing
 * throws NotSerializableException.
 */
data class MapData(

    var productTitle: String? = null,

    var productAddress: String? = null,

    var uid: Int = 0,

    var name: String? = null,

    var latitude: Double = 0.0,

    var longitude: Double = 0.0,

    var objectType: Int = 0,

    var locationThumbnail: String? = null,

    var mode: MapMode? = null,

    var type: Int? = null,

    var params: String? = null,

    var filterPage: FilterPage? = null,

    @Transient var uri: Uri? = null,

    var brand_id: Int = 0,

    var paramPosition: String? = null,

    var areaData: AreaData? = null,

    var isNewArea: Boolean? = false,

    var isBackButton: Boolean? = false,

    var page: Page? = null,

    var quickRents: List<RentHomeResponse.RentHome>? = null,

) : Serializable {

    /* 생성자 밖에 선언되어 equals/hashCode/copy에 포함되지 않음 */
    var categoryId: Int? = null

    /**
     * Not transient, so defaultWriteObject still serializes it although equals and copy skip it.
     */
    var comebackToCategoryHome: Boolean = false

    /* Uri는 Serializable이 아니므로 문자열로 기록하고 복원함 */
    private fun writeObject(out: ObjectOutputStream) {
        out.defaultWriteObject()
        out.writeObject(uri?.toString())
    }

    /**
     * Reads in the same order writeObject wrote: default fields first, then the uri string; a null
     * string restores a null uri.
     */
    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        uri = (input.readObject() as String?)?.let { Uri.parse(it) }
    }

    enum class MapType {
        GENERAL, CATEGORY, NEAR_BY, SEARCH, SUBWAY, MAP_SETTING, ATTRACTION, CSRP, CSRP_ATTRACTION, CSRP_AROUND, SEARCH_AUTO_COMPLETE
    }

    enum class SaveType {
        None, Near, Rent
    }
}

/*
 * Holds a restaurant sort code that can be replaced, with its display name in LiveData that
 * setName updates. The name starts at a fixed default.
 */
package kr.solvavik.abouthere.mango.model.ui

import androidx.lifecycle.MutableLiveData
import java.io.Serializable
import kr.solvavik.abouthere.mango.model.response.RestaurantsRes

data class SortUiData(
    var sortCode: RestaurantsRes.Filter.SortCode
) : Serializable {

    val name = MutableLiveData<String>("평점순")

    fun setName(_name: String) {
        name.value = _name
    }
}

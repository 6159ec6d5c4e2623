/*
 * Builds the rows for the color debug screen once, when the view model is created. Each of the
 * PLP, PDP and RDP sections gets a header row, then one content row per style enum constant in
 * declaration order. Each content row pairs the constant's default style with the matching style
 * in ExhibitStyleManager. The list is posted to items once and is not rebuilt afterwards.
 */
package kr.solvavik.abouthere.ui.debug.color

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.app.config.color.PaletteStyle
import kr.solvavik.abouthere.base.app.config.color.style.PdpStyle
import kr.solvavik.abouthere.base.app.config.color.style.PlpStyle
import kr.solvavik.abouthere.base.app.config.color.style.RdpStyle
import kr.solvavik.abouthere.base.manager.ExhibitStyleManager
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel

@HiltViewModel
class ColorConfigTestViewModel @Inject constructor(
) : AppBaseViewModel() {

    /**
     * The UI reads this read-only view, and only this class writes through _items.
     */
    val items: LiveData<List<ColorConfigTestUiData>>
        get() = _items
    private val _items = MutableLiveData<List<ColorConfigTestUiData>>()

    init {
        val list = ArrayList<ColorConfigTestUiData>()

        // The header text is the enum constant's name, so header labels follow PaletteSection
        // names exactly.
        list.add(ColorConfigTestUiData.Header(PaletteSection.PLP.name))
        val plpStyleList = PlpStyle.values().map { plpStyle: PlpStyle ->
            ColorConfigTestUiData.Content(
                id = plpStyle.id,
                defaultStyle = plpStyle.default,
                serverStyle = ExhibitStyleManager.plpStyle?.group?.get(plpStyle)
            )
        }
        list.addAll(plpStyleList)

        list.add(ColorConfigTestUiData.Header(PaletteSection.PDP.name))
        val pdpStyleList = PdpStyle.values().map {
            ColorConfigTestUiData.Content(
                id = it.id,
                defaultStyle = it.default,
                serverStyle = ExhibitStyleManager.pdpStyle?.group?.get(it)
            )
        }
        list.addAll(pdpStyleList)

        list.add(ColorConfigTestUiData.Header(PaletteSection.RDP.name))
        val rdpStyleList = RdpStyle.values().map {
            ColorConfigTestUiData.Content(
                id = it.id,
                defaultStyle = it.default,
                serverStyle = ExhibitStyleManager.rdpStyle?.group?.get(it)
            )
        }
        list.addAll(rdpStyleList)

        // postValue hands the value to the main thread later, so items has no value until that
        // posted task runs.
        _items.postValue(list)
    }

    /**
     * layoutRes fixes the row layout per subclass: Header always uses the header layout and
     * Content always uses the content layout.
     */
    sealed class ColorConfigTestUiData(val layoutRes: Int) {
        class Header(
            val sectionType: String?
        ): ColorConfigTestUiData(R.layout.list_item_test_colorconfig_header)

        class Content(
            val id: String?,
            val defaultStyle: PaletteStyle?,
            val serverStyle: PaletteStyle?
        ): ColorConfigTestUiData(R.layout.list_item_test_colorconfig_content)
    }
}

/*
 * Builds and serves the color palette styles for the PLP, PDP and RDP sections from a remote
 * ColorConfig, held as shared state in a singleton. init first turns the raw color entries into an
 * id-to-color map. It then converts each section's space entries into PaletteStyle values through
 * mapToPalette, using that map, and stores one PaletteGroup per section. getPaletteStyle reads
 * those groups and falls back to each style's default until init or the style setters fill them.
 */
package kr.solvavik.abouthere.base.manager

import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.app.config.color.PaletteGroup
import kr.solvavik.abouthere.base.app.config.color.PaletteStyle
import kr.solvavik.abouthere.base.app.config.color.PaletteType
import kr.solvavik.abouthere.base.app.config.color.mapToPalette
import kr.solvavik.abouthere.base.app.config.color.style.PdpStyle
import kr.solvavik.abouthere.base.app.config.color.style.PlpStyle
import kr.solvavik.abouthere.base.app.config.color.style.RdpStyle
import kr.solvavik.abouthere.base.remote.model.response.data.ColorConfig

object ExhibitStyleManager {

    private var rawColors = mapOf<String, String>() //ex `rv_color_white_hex` : `0xFF000000`

    private var plpGroup: PaletteGroup.Plp? = null
    private var pdpGroup: PaletteGroup.Pdp? = null
    private var rdpGroup: PaletteGroup.Rdp? = null


    fun getPaletteStyle(section: PaletteSection, id: String): PaletteStyle {
        return when (section) {
            // A null group (init not run, or that section absent) and a style id missing from the
            // group both resolve to the style's own default.
            PaletteSection.PLP -> plpGroup?.group?.get(PlpStyle.getStyle(id)) ?: PlpStyle.getStyle(id).default
            PaletteSection.PDP -> pdpGroup?.group?.get(PdpStyle.getStyle(id)) ?: PdpStyle.getStyle(id).default
            PaletteSection.RDP -> rdpGroup?.group?.get(RdpStyle.getStyle(id)) ?: RdpStyle.getStyle(id).default
        }
    }

    /** class 단위로 체크 */
    fun getPaletteType(section: PaletteSection, id: String): PaletteType {
        // Depends only on the style lookup by id, not on any loaded config, so it answers the same
        // before and after init.
        return when (section) {
            PaletteSection.PLP -> PlpStyle.getStyle(id).type
            PaletteSection.PDP -> PdpStyle.getStyle(id).type
            PaletteSection.RDP -> RdpStyle.getStyle(id).type
        }
    }

    var plpStyle: PaletteGroup.Plp?
        get() = plpGroup
        set(value) {
            plpGroup = value
        }
    var pdpStyle: PaletteGroup.Pdp?
        get() = pdpGroup
        set(value) {
            pdpGroup = value
        }
    var rdpStyle: PaletteGroup.Rdp?
        get() = rdpGroup
        set(value) {
            rdpGroup = value
        }


    fun init(config: ColorConfig?) {
        // A null config leaves every previously stored color and group unchanged.
        if(config == null) return

        // This must run before the section loops, because mapToPalette resolves colors through
        // rawColors. With duplicate ids, associate keeps the last entry; a null raws list clears
        // the map.
        rawColors = config.raws?.associate {
            val id = it.id ?: ""
            val color = it.color ?: ""
            id to color
        } ?: mapOf()

        // A section missing from the config keeps whatever group it held before.
        config.plp?.spaces?.let { list ->
            val group = mutableMapOf<PlpStyle, PaletteStyle>()
            list.forEach {
                // Entries without an id are looked up as "none". Entries that map to the same
                // style key overwrite each other, so the last one wins.
                val id = it.id ?: "none"
                group[PlpStyle.getStyle(id)] = it.style.mapToPalette(rawColors)
            }
            plpGroup = PaletteGroup.Plp(group)
        }

        config.pdp?.spaces?.let { list ->
            val group = mutableMapOf<PdpStyle, PaletteStyle>()
            list.forEach {
                val id = it.id ?: "none"
                group[PdpStyle.getStyle(id)] = it.style.mapToPalette(rawColors)
            }
            pdpGroup = PaletteGroup.Pdp(group)
        }

        config.rdp?.spaces?.let { list ->
            val group = mutableMapOf<RdpStyle, PaletteStyle>()
            list.forEach {
                val id = it.id ?: "none"
                group[RdpStyle.getStyle(id)] = it.style.mapToPalette(rawColors)
            }
            rdpGroup = PaletteGroup.Rdp(group)
        }

    }

}

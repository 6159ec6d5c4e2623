/*
 * Sealed set of style maps, one per screen kind. Each subclass keys PaletteStyle values by its own
 * style type, so a when over the group covers all three.
 */
package kr.solvavik.abouthere.base.app.config.color

import kr.solvavik.abouthere.base.app.config.color.style.PdpStyle
import kr.solvavik.abouthere.base.app.config.color.style.PlpStyle
import kr.solvavik.abouthere.base.app.config.color.style.RdpStyle

sealed class PaletteGroup {
    class Pdp(val group: Map<PdpStyle, PaletteStyle>) : PaletteGroup()

    class Plp(val group: Map<PlpStyle, PaletteStyle>) : PaletteGroup()

    class Rdp(val group: Map<RdpStyle, PaletteStyle>) : PaletteGroup()
}

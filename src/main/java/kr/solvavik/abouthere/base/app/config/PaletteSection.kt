/*
 * Lists palette sections, each carrying its lowercase section name string.
 */
package kr.solvavik.abouthere.base.app.config

enum class PaletteSection(val sectionName: String) {
    PLP("plp"),
    PDP("pdp"),
    RDP("rdp");
}

/*
 * Defines the two layout modes a line tab row can use: fixed or scrollable.
 */
package kr.solvavik.abouthere.common.yds.components.tab.line

sealed class TabLineType{
    object Fixed: TabLineType()
    object Scrollable: TabLineType()
}

/*
 * Defines a fixed catalogue of design kit components, each a singleton that carries a display
 * title and a version string. The class is sealed and every entry is a data object, so a `when`
 * over YdsInfo can be exhaustive. Each entry's toString gives its object name, such as
 * "BoxButton", not its title. @Immutable tells Compose that these values never change, so
 * composables that receive the same entry can skip recomposition.
 */
package kr.solvavik.abouthere.common.yds.model

import androidx.compose.runtime.Immutable

/**
 * YDS Compose Kit 컴포넌트 버전 정보
 * 
 * 각 컴포넌트의 이름과 버전 정보를 관리하는 sealed class입니다.
 */
@Immutable
sealed class YdsInfo(
    val title: String,
    val version: String,
) {
    data object Atom : YdsInfo("Atom", "4.8.3")
    data object Avatar : YdsInfo("Avatar", "4.8.3")
    data object Badge : YdsInfo("Badge", "4.8.3")
    data object Banner : YdsInfo("Banner", "4.8.3")
    data object BottomNavigation : YdsInfo("BottomNavigation", "4.8.3")
    data object BottomSheet : YdsInfo("BottomSheet", "4.8.3")
    /**
     * The title is a display label and can differ from the object name: BoxButton shows "Box
     * Button" with a space, while ListDataSummary keeps "ListDataSummary" unchanged. Match entries
     * by object, not by title text.
     */
    data object BoxButton : YdsInfo("Box Button", "4.9.0")
    data object BoxSubtleButton : YdsInfo("Box Subtle Button", "4.9.0")
    data object BrandLogo : YdsInfo("Brand logo", "4.8.7")
    data object Button : YdsInfo("Button", "4.8.3")
    data object ButtonDock : YdsInfo("Button Dock", "4.9.0")
    data object Chips : YdsInfo("Chips", "4.8.3")
    data object Controls : YdsInfo("Controls", "4.8.3")
    data object Cursor : YdsInfo("Cursor", "4.8.3")
    data object Dialog : YdsInfo("Dialog", "4.8.7")
    data object Divider : YdsInfo("Divider", "4.8.3")
    data object DotBadge : YdsInfo("Dot Badge", "4.8.3")
    data object Dropdown : YdsInfo("Dropdown", "4.8.3")
    data object DropdownBox : YdsInfo("Dropdown Box", "4.8.3")
    data object DropdownLine : YdsInfo("Dropdown Line", "4.8.3")
    data object EdgeTag : YdsInfo("Edge Tag", "4.8.7")
    data object EmptyState : YdsInfo("Empty State", "4.8.3")
    data object FloatingActionButton : YdsInfo("Floating Action Button", "4.8.3")
    data object Footer : YdsInfo("Footer", "4.8.3")
    data object IconButton : YdsInfo("Icon Button", "4.8.3")
    data object Image : YdsInfo("Image", "4.8.3")
    data object Indicator : YdsInfo("Indicator", "4.8.3")
    data object Input : YdsInfo("Input", "4.8.3")
    /**
     * Inside the YdsInfo body, an unqualified `List` resolves to this nested object rather than
     * kotlin.collections.List, so collection types used here must be fully qualified.
     */
    data object List : YdsInfo("List", "4.8.3")
    data object ListDataSummary : YdsInfo("ListDataSummary", "4.8.7")
    data object ListSearch : YdsInfo("ListSearch", "4.8.7")
    data object LogotypeTag : YdsInfo("Logotype Tag", "4.8.7")
    data object Notice : YdsInfo("Notice", "4.8.3")
    data object NumberBadge : YdsInfo("Number Badge", "4.8.3")
    data object OptionLayer : YdsInfo("Option Layer", "4.8.3")
    data object PageTitle : YdsInfo("PageTitle", "4.8.5")
    data object Pagination : YdsInfo("Pagination", "4.8.3")
    data object Palette : YdsInfo("Palette", "4.8.5")
    data object Paragraphs : YdsInfo("Paragraphs", "4.8.3")
    data object ParagraphsBg : YdsInfo("Paragraphs BG", "4.8.3")
    data object Picker : YdsInfo("Picker", "4.8.3")
    data object Radius : YdsInfo("Radius", "4.8.5")
    data object RewardsIcon : YdsInfo("Rewards Icon", "4.8.7")
    data object ScrollBar : YdsInfo("ScrollBar", "4.8.3")
    data object SearchBar : YdsInfo("SearchBar", "4.8.3")
    data object SectionHeader : YdsInfo("SectionHeader", "4.8.3")
    data object Semantic : YdsInfo("Semantic", "4.8.7")
    data object Shadow : YdsInfo("Shadow", "4.8.5")
    data object Skeleton : YdsInfo("Skeleton", "4.8.3")
    data object Spacing : YdsInfo("Spacing", "4.8.5")
    data object Spinner : YdsInfo("Spinner", "4.8.3")
    data object StateTag : YdsInfo("State Tag", "4.8.5")
    data object Stepper : YdsInfo("Stepper", "4.8.3")
    data object SymbolTag : YdsInfo("Symbol Tag", "4.8.3")
    data object SystemIcon : YdsInfo("System Icon", "4.8.7")
    data object Tab : YdsInfo("Tab", "4.8.3")
    /**
     * Title word order need not follow the object name: TabExpandable is shown as "Expandable
     * Tab", and the TabLine entries put "Tab" last in the same way.
     */
    data object TabExpandable : YdsInfo("Expandable Tab", "4.8.3")
    data object TabLineLarge : YdsInfo("Line Large Tab", "4.8.3")
    data object TabLineSmall : YdsInfo("Line Small Tab", "4.8.3")
    data object TabRound : YdsInfo("Round Tab", "4.8.3")
    data object TabSwitch : YdsInfo("Switch Tab", "4.8.3")
    data object Tag : YdsInfo("Tag", "4.8.3")
    data object TextButton : YdsInfo("Text Button", "4.8.3")
    data object ToastMessage : YdsInfo("ToastMessage", "4.8.3")
    data object Tooltip : YdsInfo("Tooltip", "4.8.3")
    data object TopNavigation : YdsInfo("TopNavigation", "4.8.3")
    /**
     * Versions are plain strings, so sorting them as text is not numeric: "4.10.0" would come
     * before "4.9.0". Parse them before comparing.
     */
    data object Typography : YdsInfo("Typography", "4.8.5")
}

/*
 * Gives each visual role (content, background, border, button and support colors) a name bound to
 * one palette token, so screens pick colors by role. Several roles share a token, and the shade
 * entries are lists of two or three tokens used as color stops in list order. Each val is its own
 * binding, so retargeting one role never moves another that shares its token.
 */
package kr.solvavik.abouthere.common.yds.foundation

//Content
val contentPrimary = nds20
val contentSecondary = nds44
val contentTertiary = nds60
val contentQuaternary = nds76
/**
 * Same token as contentQuaternary, so the two must be changed separately if they are meant to stay
 * equal.
 */
val contentPlaceholder = nds76
val contentDisabled = nds84
val contentInversePrimary = nl100
val contentInverseSecondary = nl72
val contentInverseDisabled = nl16
val contentInteractive = c850
val contentHighlighted = c500
val contentCritical = r500
val contentAdditionalPrimary = ntm48
val contentAdditionalSecondary = ntm72

//Background
val backgroundPrimary = nl100
val backgroundSecondary = nds96
val backgroundTertiary = nds98
val backgroundField = nds96
val backgroundFieldHover = nds92
val backgroundFieldDisabled = nds98
val backgroundContainerHighlighted = ntm98
val backgroundContainerCritical = r5
val backgroundTableHeader = nds96
val backgroundTableHover = nds98
val backgroundOverlayDarkPrimary = nd48
val backgroundOverlayDarkSecondary = nd64
val backgroundOverlayDarkTertiary = nd80
val backgroundOverlayDarkInactive = nd16
val backgroundOverlayLightPrimary = nl48
val backgroundOverlayLightSecondary = nl72
val backgroundOverlayLightTertiary = nl88
val backgroundOverlayLightInactive = nl24
/**
 * Each shade list gives stops from start to end, and DownToTop is TopToDown reversed: [nd48, nd0]
 * becomes [nd0, nd48].
 */
val backgroundShadeDarkTopToDown = listOf(nd48, nd0)
val backgroundShadeDarkDownToTop = listOf(nd0, nd48)
/**
 * RightToLeft holds the same stops as DownToTop, and LeftToRight the same as TopToDown, so the
 * axis comes only from how the caller lays out the gradient.
 */
val backgroundShadeDarkRightToLeft = listOf(nd0, nd48)
val backgroundShadeDarkLeftToRight = listOf(nd48, nd0)
/**
 * The gray and light-gray shades pair a token with its A0 variant in the same start-to-end pattern
 * as the dark set.
 */
val backgroundShadeGrayTopToDown = listOf(nds96, nds96A0)
val backgroundShadeGrayDownToTop = listOf(nds96A0, nds96)
val backgroundShadeGrayRightToLeft = listOf(nds96A0, nds96)
val backgroundShadeGrayLeftToRight = listOf(nds96, nds96A0)
val backgroundShadeLightGrayTopToDown = listOf(nds98, nds98A0)
val backgroundShadeLightGrayDownToTop = listOf(nds98A0, nds98)
val backgroundShadeLightGrayRightToLeft = listOf(nds98A0, nds98)
val backgroundShadeLightGrayLeftToRight = listOf(nds98, nds98A0)
val backgroundShadeLightTopToDown = listOf(nl100, nl0)
val backgroundShadeLightDownToTop = listOf(nl0, nl100)
val backgroundShadeLightRightToLeft = listOf(nl0, nl100)
val backgroundShadeLightLeftToRight = listOf(nl100, nl0)
/**
 * This is the only diagonal shade, with a single order from c500 to c850.
 */
val backgroundShadeBlueDiagonal = listOf(c500, c850)

//Border
val borderPrimary = nds92
val borderSecondary = nds84
val borderActivated = nds20
val borderSelected = c250
val borderHighlightedContainer = ntm88
val borderTable = nds92
val borderDisabled = nds96
val borderCritical = r500
val borderInversePrimary = nl100

//Buttons
val buttonPrimary = c850
/**
 * Each hover color is a separate token from its base, for example c850 for buttonPrimary and c900
 * for buttonPrimaryHover.
 */
val buttonPrimaryHover = c900
val buttonSecondary = nds92
val buttonSecondaryHover = nds88
val buttonBlue = c10
val buttonBlueOutline = c250
val buttonBlueHover = c20
val buttonWhite = nl100
val buttonWhiteOutline = nds92
val buttonOutlineDisabled = nds96
val buttonDefaultHover = nds96
val buttonDisabled = nds98
val buttonFloatingDark = nd80
val buttonFloatingLight = nl100
val buttonHighlight = nl100
val buttonHighlightOutline = c500
val buttonHighlightHover = c20
val buttonSubtleWhiteHover = nds96
val buttonDestructive = r500
val buttonDestructiveHover = r600

//Support
val supportPositive = c850
val supportPositiveAlt = c10
val supportCritical = r500
val supportCriticalAlt = r10
val supportAccent = o600
val supportAccentAlt = y25
val supportNeutral = ntm48
val supportNeutralAlt = ntm98
val supportNormal = nds44
val supportNormalAlt = nds96
val supportFavorite = r500
val supportFavoriteAlt = nds60
val supportHoliday = r600
val supportRating = y900
val supportAverageLow = g10
val supportAverageMid = y50
val supportAverageHigh = s50
val supportRewardsElite = v600
val supportRewardsEliteAlt = v50
val supportRewardsBasic = v400
val supportRewardsBasicAlt = v10
val supportRewardsElitePlus = v800
val supportRewardsElitePlusAlt = v100
val supportRewardsTripholic = s600
val supportRewardsTripholicAlt = r5
val supportRewardsBusiness = dc300
val supportRewardsBusinessAlt = dc10
val supportSkeletonBase = ntm98
/**
 * The first and last stops are the same token, so the list reads the same forward and backward.
 */
val supportSkeletonShade = listOf(nds96A0, nl72, nds96A0)
val supportAssetScrollbar = nds92

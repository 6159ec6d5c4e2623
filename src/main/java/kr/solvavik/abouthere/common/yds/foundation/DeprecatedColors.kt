/*
 * Keeps older button colour names as public deprecated aliases of internal palette constants, so
 * outside callers still compile, with a warning, and get the Colors.kt value.
 */
package kr.solvavik.abouthere.common.yds.foundation

@Deprecated(message = "YDS 4.9.0")
val buttonTertiary = c10

@Deprecated(message = "YDS 4.9.0")
val buttonTertiaryOutline = c250

@Deprecated(message = "YDS 4.9.0")
val buttonTertiaryHover = c20

@Deprecated(message = "YDS 4.9.0")
val buttonDefault = nl100

@Deprecated(message = "YDS 4.9.0")
val buttonDefaultOutline = nds92

@Deprecated(message = "YDS 4.9.0")
val buttonDefaultOutlineDisabled = nds96

@Deprecated(message = "YDS 4.9.0")
val buttonWarning = r10

@Deprecated(message = "YDS 4.9.0")
val buttonWarningHover = r20

/*
 * Builds the multi (support) color sample section. multiColors lists ColorMulti entries, each
 * pairing a label with a foundation color. The ColorMulti composable passes a section title, a row
 * limit of four and an itemWraps value to SectionFlow. The file-level opt-in to
 * ExperimentalLayoutApi lets code here use experimental Compose layout APIs without marking each
 * declaration.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package kr.solvavik.abouthere.common.yds.sample.foundation.palette

import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.foundation.b400
import kr.solvavik.abouthere.common.yds.foundation.b5
import kr.solvavik.abouthere.common.yds.foundation.b500
import kr.solvavik.abouthere.common.yds.foundation.dc300
import kr.solvavik.abouthere.common.yds.foundation.dc500
import kr.solvavik.abouthere.common.yds.foundation.dp500
import kr.solvavik.abouthere.common.yds.foundation.f800
import kr.solvavik.abouthere.common.yds.foundation.g10
import kr.solvavik.abouthere.common.yds.foundation.o100
import kr.solvavik.abouthere.common.yds.foundation.o600
import kr.solvavik.abouthere.common.yds.foundation.p10
import kr.solvavik.abouthere.common.yds.foundation.p300
import kr.solvavik.abouthere.common.yds.foundation.p400
import kr.solvavik.abouthere.common.yds.foundation.p600
import kr.solvavik.abouthere.common.yds.foundation.s100
import kr.solvavik.abouthere.common.yds.foundation.s50
import kr.solvavik.abouthere.common.yds.foundation.s600
import kr.solvavik.abouthere.common.yds.foundation.v10
import kr.solvavik.abouthere.common.yds.foundation.v100
import kr.solvavik.abouthere.common.yds.foundation.v400
import kr.solvavik.abouthere.common.yds.foundation.v50
import kr.solvavik.abouthere.common.yds.foundation.v600
import kr.solvavik.abouthere.common.yds.foundation.v800
import kr.solvavik.abouthere.common.yds.foundation.y200
import kr.solvavik.abouthere.common.yds.foundation.y25
import kr.solvavik.abouthere.common.yds.foundation.y400
import kr.solvavik.abouthere.common.yds.foundation.y50
import kr.solvavik.abouthere.common.yds.foundation.y900
import kr.solvavik.abouthere.common.yds.sample.local.SectionFlow

/**
 * Holds 29 entries. The first 28 each give a color, with a title that echoes the imported
 * constant's name. The last sets only an empty title, so its color and brush stay null and border
 * stays false. As in the hover list, naming title selects the data class constructor over the
 * parameterless composable ColorMulti.
 */
val multiColors = listOf(
    ColorMulti(title = "F800", color = f800),
    ColorMulti(title = "S600", color = s600),
    ColorMulti(title = "S100", color = s100),
    ColorMulti(title = "s50", color = s50),
    ColorMulti(title = "O600", color = o600),
    ColorMulti(title = "O100", color = o100),
    ColorMulti(title = "Y900", color = y900),
    ColorMulti(title = "Y400", color = y400),
    ColorMulti(title = "Y200", color = y200),
    ColorMulti(title = "Y50", color = y50),
    ColorMulti(title = "Y25", color = y25),
    ColorMulti(title = "B500", color = b500),
    ColorMulti(title = "B400", color = b400),
    ColorMulti(title = "B5", color = b5),
    ColorMulti(title = "P600", color = p600),
    ColorMulti(title = "P400", color = p400),
    ColorMulti(title = "P300", color = p300),
    ColorMulti(title = "P10", color = p10),
    ColorMulti(title = "G10", color = g10),
    ColorMulti(title = "DP500", color = dp500),
    ColorMulti(title = "DC500", color = dc500),
    ColorMulti(title = "DC300", color = dc300),
    ColorMulti(title = "V800", color = v800),
    ColorMulti(title = "V600", color = v600),
    ColorMulti(title = "V400", color = v400),
    ColorMulti(title = "V100", color = v100),
    ColorMulti(title = "V50", color = v50),
    ColorMulti(title = "V10", color = v10),
    ColorMulti(title = ""),
)

@Composable
fun ColorMulti() {
    // All three arguments are constants, so the section looks the same on every call and takes
    // nothing from its caller.
    SectionFlow(
        titleText = "Multi (Support)",
        maxItemsInEachRow = 4,
        itemWraps = ComposableSingletonsColorMultiKt.`lambda-1`
    )
}

/**
 * Calls ColorMulti with no arguments; because it is private, only code in this file can call it.
 */
@Composable
private fun ColorMultiPreview() {
    ColorMulti()
}

/*
 * Defines three symbol tag sample entries, Tripholic, Elite and Business, each pairing a title and
 * text with the SymbolTagStyle of the same name, plus a composable that draws a Section titled
 * SymbolTag, which the preview below renders.
 */
package kr.solvavik.abouthere.common.yds.sample.components.tag.symboltag

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.yds.components.tag.model.SymbolTagStyle
import kr.solvavik.abouthere.common.yds.sample.local.Section

val symbolTags = listOf(
    SymbolTag(title = "Tripholic", text = "'23 트립홀릭", style = SymbolTagStyle.Tripholic()),
    SymbolTag(title = "Elite", text = "앨리트 외원", style = SymbolTagStyle.Elite()),
    SymbolTag(title = "Business", text = "글로벌코리아", style = SymbolTagStyle.Business())
)

@Composable
fun SymbolTag() {

    Section(
        titleText = "SymbolTag",
    ) {
    }
}

@Preview
@Composable
private fun SymbolTagPreview() {
    SymbolTag()
}

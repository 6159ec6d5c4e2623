@file:JvmName("NoticeEdgeCaseKt")

package kr.solvavik.abouthere.common.yds.sample.components.notice

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.yds.sample.local.Section

@Composable
fun NoticeEdgeCase() {
    // usePadding is false so each group below sets its own horizontal padding.
    Section(title = "EdgeCase", usePadding = false) {
        caption("content empty")
        // Notices with empty content and maxLine 20, one per style, show how each style looks with
        // no text.
        DIV(Vertical) {
            Notice(
                Empty(maxLine = 20),
                sample = StyleData.Normal
            )
            Notice(
                Empty(maxLine = 20),
                sample = StyleData.Warning
            )
            Notice(
                Empty(maxLine = 20),
                sample = StyleData.Info
            )
        }
        caption("icon empty")
        DIV(Vertical) {
            // Each notice clears its icon through the builder lambda, so the layout is checked
            // without an icon.
            Notice({
                setIconEmpty()
            }, sample = StyleData.Normal)
            Notice({
                setIconEmpty()
            }, sample = StyleData.Warning)
            Notice({
                setIconEmpty()
            }, sample = StyleData.Info)
        }


        caption("Real_Screen")
        DIV(ComponentSpacing.ScreenHorizontalPadding, Vertical) {
            // The size option sits above the styled groups so a chosen component size can be
            // compared across all of them.
            FrameGroup(title = com.waf.yds.yds_base.R.string.wm_compontent_opt_coponent_size.localized()) {
                Option_ComponentSize()
            }
            FrameGroup(title = "Normal") {
                // Types 1 to 3 follow one pattern: short text, text long enough to wrap, then null
                // text.
                Notice(Normal(type = 1, text = "주요 안내 사함을 최대 2줄 작성하세요."))
                DIV(ComponentSpacing.Margin.Margin10)
                Notice(
                    Normal(
                        type = 2,
                        text = "주요 안내 사함을 최대 2줄 작성하세요. 주요 안내 사항을 최대 2줄 작성하세요."
                    )
                )
                DIV(ComponentSpacing.Margin.Margin10)
                Notice(Normal(type = 3, null))
            }
            FrameGroup(title = "Warning") {
                Notice(Warning(type = 1, text = "경고성 주의 사항을 최대 2줄 작성하세요."))
                DIV(ComponentSpacing.Margin.Margin10)
                Notice(Warning(type = 2, text = "경고성 주의 사항을 최대 2줄 작성하세요. 경고성 주의 사항을 최대 2줄 작성하세요."))
                DIV(ComponentSpacing.Margin.Margin10)
                Notice(Warning(type = 3, null))
            }
            FrameGroup(title = "Info") {
                Notice(Info(type = 1, text = "추가 정보 사항을 최대 2줄 작성하세요."))
                DIV(ComponentSpacing.Margin.Margin10)
                // Unlike the Normal and Warning groups, type 2 here reuses the single-sentence
                // text.
                Notice(Info(type = 2, text = "추가 정보 사항을 최대 2줄 작성하세요."))
                DIV(ComponentSpacing.Margin.Margin10)
                Notice(Info(type = 3, null))
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun NoticeEdgeCasePreview() {
    NoticeEdgeCase()
}

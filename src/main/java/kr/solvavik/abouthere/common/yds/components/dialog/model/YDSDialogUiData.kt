/*
 * Models the pieces a dialog is built from as a closed set of immutable values: a title, content
 * blocks (divider, plain text, bulleted text, paragraph boxes and an image entry marked
 * deprecated) and buttons grouped into docks. Every block extends YDSDialogUiData, which
 * implements IYDSDialogUiData and gives each instance a key. The text blocks change size through
 * helpers that return copies and keep the current size's type. Each button subtype fixes its own
 * size and color, so callers choose a subtype instead of passing styling.
 */
package kr.solvavik.abouthere.common.yds.components.dialog.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.components.divider.DividerStyle
import kr.solvavik.abouthere.common.yds.components.paragraph.bg.SquareStyleInfo
import kr.solvavik.abouthere.common.yds.components.paragraph.bg.YDSParagraphBGContent
import kr.solvavik.abouthere.common.yds.foundation.Title1Bold
import kr.solvavik.abouthere.common.yds.foundation.contentAdditionalSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary

sealed class YDSDialogUiData : IYDSDialogUiData {
    /**
     * The key joins the sealed base's simple name, not the subclass name, with hashCode. Data
     * classes derive hashCode from their constructor properties, so two blocks of different
     * subclasses or with equal fields can produce the same key. For Title the hash includes the
     * style lambda, which lambdas compare by identity.
     */
    override fun key(): String {
        return YDSDialogUiData::class.java.simpleName + hashCode()
    }

    /**
     * The style is a composable lambda, so the TextStyle is resolved during composition rather
     * than when the Title is built; text may be null.
     */
    data class Title(
        val text: String? = null,
        val color: Color = contentPrimary,
        val isShowDivider: Boolean = false,
        val style: @Composable () -> TextStyle = { Title1Bold() }
    ) : YDSDialogUiData()

    /**
     * @property [url] 이미지 파일 url
     */
    @Deprecated("미사용")
    data class ContentImages(
        val url: String?,
    ) : YDSDialogUiData()

    data class ContentDivider(
        val style: DividerStyle = DividerStyle.SmallPrimary(16.dp, 8.dp)
    ) : YDSDialogUiData()

    /**
     * The size has no default, so every ContentText must be given one explicitly.
     */
    data class ContentText(
        val text: String,
        val size: YDSDialogContentTextSize,
        val color: Color = contentPrimary,
    ) : YDSDialogUiData() {
        // Returns a new instance and leaves this one unchanged; only the size variant changes and
        // size.type carries over, so a Small with type T becomes a Large with the same T. The
        // other three helpers work the same way.
        fun large(): ContentText {
            return this.copy(size = YDSDialogContentTextSize.Large(size.type))
        }

        fun medium(): ContentText {
            return this.copy(size = YDSDialogContentTextSize.Medium(size.type))
        }

        fun small(): ContentText {
            return this.copy(size = YDSDialogContentTextSize.Small(size.type))
        }

        fun xlarge(): ContentText {
            return this.copy(size = YDSDialogContentTextSize.XLarge(size.type))
        }
    }

    /**
     * The size helpers mirror ContentText's, and the copies keep both color and bulletPointColor.
     */
    data class ContentBulletedText(
        val text: String,
        val size: YDSDialogContentTextSize,
        val color: Color = contentSecondary,
        val bulletPointColor: Color = contentAdditionalSecondary
    ) : YDSDialogUiData() {
        fun large(): ContentBulletedText {
            return this.copy(size = YDSDialogContentTextSize.Large(size.type))
        }

        fun medium(): ContentBulletedText {
            return this.copy(size = YDSDialogContentTextSize.Medium(size.type))
        }

        fun small(): ContentBulletedText {
            return this.copy(size = YDSDialogContentTextSize.Small(size.type))
        }

        fun xlarge(): ContentBulletedText {
            return this.copy(size = YDSDialogContentTextSize.XLarge(size.type))
        }
    }

    /**
     * @property [paragraphTitle] 문단 타이틀
     * @property [paragraphContents] 문단 정보
     */
    @Immutable
    data class ContentParagraphs(
        val paragraphTitle: String? = null,
        val paragraphContents: ImmutableList<YDSParagraphBGContent>? = null,
        val squareStyleInfo: SquareStyleInfo = SquareStyleInfo()
    ) : YDSDialogUiData()

    /**
     * ButtonDock does not extend YDSDialogUiData, so a dock has no key. It groups buttons by
     * layout. Double accepts only a PrimaryButton and a SecondaryButton, and Triple's cancel slot
     * accepts only a TextButton. Every slot is nullable.
     */
    @Immutable
    sealed class ButtonDock {
        data class Single(
            val button: Button? = null
        ) : ButtonDock()

        data class Double(
            val primary: Button.PrimaryButton? = null,
            val secondary: Button.SecondaryButton? = null
        ) : ButtonDock()

        data class Triple(
            val firstButton: Button? = null,
            val secondButton: Button? = null,
            val cancel: Button.TextButton? = null,
        ) : ButtonDock()

        data class Multiple(
            val buttons: ImmutableList<Button>? = null,
        ) : ButtonDock()
    }

    /**
     * The base constructor takes size and color, while subclasses override only id, text, enabled
     * and the icon resources and pass fixed styling upward.
     */
    @Immutable
    sealed class Button(
        open val id: Int,
        open val text: String? = null,
        open val enabled: Boolean = true,
        open val startIconRes: Int? = null,
        open val endIconRes: Int? = null,
        open val size: ButtonSize,
        open val color: ButtonColor
    ) : YDSDialogUiData() {

        /**
         * Checks the runtime subtype, so it is true only for PrimaryButton instances.
         */
        val isPrimary: Boolean
            get() = this is PrimaryButton

        val isSecondary: Boolean
            get() = this is SecondaryButton

        fun isTextButton(): Boolean {
            return this is TextButton
        }

        /**
         * PrimaryButton always uses the large box size with the primary box color, and its id
         * defaults to 0.
         */
        data class PrimaryButton(
            override val id: Int = 0,
            override val text: String? = null,
            override val enabled: Boolean = true,
            override val startIconRes: Int? = null,
            override val endIconRes: Int? = null,
        ) : Button(
            id, text, enabled, startIconRes,
            endIconRes, ButtonSize.Box.Large, ButtonColor.Box.Primary
        )


        /**
         * Its default id is 1, the same as TextButton's default, so a dock that uses both defaults
         * holds two buttons with equal ids unless explicit ids are passed.
         */
        data class SecondaryButton(
            override val id: Int = 1,
            override val text: String? = null,
            override val enabled: Boolean = true,
            override val startIconRes: Int? = null,
            override val endIconRes: Int? = null,
        ) : Button(
            id, text, enabled, startIconRes,
            endIconRes, ButtonSize.Box.Large, ButtonColor.Box.Secondary
        )

        /**
         * TextButton always uses the large text size with gray text coloring.
         */
        data class TextButton(
            override val id: Int = 1,
            override val text: String? = null,
            override val enabled: Boolean = true,
            override val startIconRes: Int? = null,
            override val endIconRes: Int? = null,
        ) : Button(
            id, text, enabled, startIconRes,
            endIconRes, ButtonSize.Text.Large, ButtonColor.Text.Gray
        )

    }
}

/*
 * Defines the design system's button color palettes and picks the color to draw for a given button
 * state. Each palette extends ButtonColor, whose getBackgroundColor chooses a background from the
 * loading, enabled, pressable and pressed states. Each family (BoxSubtle, Box, Floating, Text)
 * adds its own text, outline or icon lookups, driven by an enabled flag. Preset palettes are
 * singleton objects filled from foundation color tokens, and Box and Floating also accept fully
 * custom colors through data classes. Press feedback is read from an InteractionSource during
 * composition, so the lookups that use it must run inside a composable.
 */
package kr.solvavik.abouthere.common.yds.components.button

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import kr.solvavik.abouthere.common.yds.extension.collectIsClickedAsDelayedState
import kr.solvavik.abouthere.common.yds.foundation.buttonDefault
import kr.solvavik.abouthere.common.yds.foundation.buttonDefaultOutline
import kr.solvavik.abouthere.common.yds.foundation.buttonDefaultOutlineDisabled
import kr.solvavik.abouthere.common.yds.foundation.buttonTertiary
import kr.solvavik.abouthere.common.yds.foundation.buttonTertiaryHover
import kr.solvavik.abouthere.common.yds.foundation.buttonTertiaryOutline
import kr.solvavik.abouthere.common.yds.foundation.buttonWarning
import kr.solvavik.abouthere.common.yds.foundation.buttonWarningHover
import kr.solvavik.abouthere.common.yds.foundation.buttonBlue
import kr.solvavik.abouthere.common.yds.foundation.buttonBlueHover
import kr.solvavik.abouthere.common.yds.foundation.buttonBlueOutline
import kr.solvavik.abouthere.common.yds.foundation.buttonDefaultHover
import kr.solvavik.abouthere.common.yds.foundation.buttonDestructive
import kr.solvavik.abouthere.common.yds.foundation.buttonDestructiveHover
import kr.solvavik.abouthere.common.yds.foundation.buttonDisabled
import kr.solvavik.abouthere.common.yds.foundation.buttonFloatingDark
import kr.solvavik.abouthere.common.yds.foundation.buttonFloatingLight
import kr.solvavik.abouthere.common.yds.foundation.buttonHighlight
import kr.solvavik.abouthere.common.yds.foundation.buttonHighlightHover
import kr.solvavik.abouthere.common.yds.foundation.buttonHighlightOutline
import kr.solvavik.abouthere.common.yds.foundation.buttonOutlineDisabled
import kr.solvavik.abouthere.common.yds.foundation.buttonPrimary
import kr.solvavik.abouthere.common.yds.foundation.buttonPrimaryHover
import kr.solvavik.abouthere.common.yds.foundation.buttonSecondary
import kr.solvavik.abouthere.common.yds.foundation.buttonSecondaryHover
import kr.solvavik.abouthere.common.yds.foundation.buttonWhite
import kr.solvavik.abouthere.common.yds.foundation.buttonWhiteOutline
import kr.solvavik.abouthere.common.yds.foundation.contentCritical
import kr.solvavik.abouthere.common.yds.foundation.contentDisabled
import kr.solvavik.abouthere.common.yds.foundation.contentInverseDisabled
import kr.solvavik.abouthere.common.yds.foundation.contentInteractive
import kr.solvavik.abouthere.common.yds.foundation.contentInversePrimary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentQuaternary
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary

/**
 * Stores the three background colors privately. Only getBackgroundColor reads them, and it reads
 * them from its color argument rather than from the receiver, which works because private members
 * are visible on any ButtonColor instance inside this class.
 */
abstract class ButtonColor(
    private val backgroundEnabled: Color,
    private val backgroundPressed: Color,
    private val backgroundDisabled: Color,
) {
    /**
     * Must be called from composition, because the pressable branch calls animateColorAsState and
     * reads the delayed clicked state. The result depends only on the color argument and the
     * flags, not on the instance the method is called on.
     */
    @Composable
    fun getBackgroundColor(
        color: ButtonColor,
        enabled: Boolean,
        pressable: Boolean,
        interactionSource: InteractionSource,
        animated: Boolean = true,
        loading: Boolean = false,
    ): Color {
        // Branch order matters. Loading is checked first, so a loading Box shows its loading color
        // even when enabled and pressable. Disabled falls to the last branch, so a disabled button
        // never animates. Example: Box.Primary with loading = true returns buttonDisabled whatever
        // enabled is.
        return when {
            // Only Box palettes carry a loading color. For BoxSubtle, Floating or Text, a true
            // loading flag is ignored and the enabled and disabled branches decide the color.
            loading && color is Box -> color.backgroundLoading
            enabled && pressable -> {
                // Targets the pressed color while the delayed clicked state is true and the
                // enabled color otherwise. It moves linearly over 200 ms, or jumps at once when
                // animated is false. Example: pressing Box.Secondary fades from buttonSecondary to
                // buttonSecondaryHover over 200 ms. The animation state is created only in this
                // branch, so composition drops it whenever another branch is taken.
                animateColorAsState(
                    targetValue = if (interactionSource.collectIsClickedAsDelayedState().value) color.backgroundPressed else color.backgroundEnabled,
                    animationSpec = tween(
                        durationMillis = if (animated) 200 else 0,
                        easing = LinearEasing,
                    ),
                    label = ""
                ).value
            }
            // Enabled but not pressable gives the fixed enabled color with no press feedback.
            enabled -> color.backgroundEnabled
            else -> color.backgroundDisabled
        }
    }

    /**
     * A Box-like palette without a loading color, so getBackgroundColor ignores loading for it.
     * Being abstract rather than sealed, it can be extended beyond White and Blue.
     */
    abstract class BoxSubtle(
        open val backgroundEnabled: Color,
        open val backgroundPressed: Color,
        open val backgroundDisabled: Color,
        open val textEnabled: Color,
        open val textDisabled: Color,
        open val outlineEnabled: Color,
        open val outlineDisabled: Color,
    ) : ButtonColor(backgroundEnabled, backgroundPressed, backgroundDisabled) {

        /**
         * Text and outline colors depend only on enabled; pressing never changes them.
         */
        fun getTextColor(enabled: Boolean): Color {
            return if (enabled) textEnabled else textDisabled
        }

        fun getOutlineColor(enabled: Boolean): Color {
            return if (enabled) outlineEnabled else outlineDisabled
        }

        /**
         * White uses buttonDefaultHover as its pressed background rather than a white-specific
         * hover token.
         */
        data object White : BoxSubtle(
            backgroundEnabled = buttonWhite,
            backgroundPressed = buttonDefaultHover,
            backgroundDisabled = buttonDisabled,
            textEnabled = contentPrimary,
            textDisabled = contentDisabled,
            outlineEnabled = buttonWhiteOutline,
            outlineDisabled = buttonOutlineDisabled,
        )

        data object Blue : BoxSubtle(
            backgroundEnabled = buttonBlue,
            backgroundPressed = buttonBlueHover,
            backgroundDisabled = buttonDisabled,
            textEnabled = contentInteractive,
            textDisabled = contentDisabled,
            outlineEnabled = buttonBlueOutline,
            outlineDisabled = buttonOutlineDisabled,
        )
    }

    /**
     * Sealed, so the objects below and Custom are its only subclasses, and a when over Box can be
     * exhaustive. It adds backgroundLoading, which getBackgroundColor reads after smart-casting
     * its argument to Box.
     */
    @Immutable
    sealed class Box(
        open val backgroundEnabled: Color,
        open val backgroundPressed: Color,
        open val backgroundDisabled: Color,
        open val backgroundLoading: Color,
        open val textEnabled: Color,
        open val textDisabled: Color,
        open val outlineEnabled: Color,
        open val outlineDisabled: Color,
    ) : ButtonColor(backgroundEnabled, backgroundPressed, backgroundDisabled) {

        fun getTextColor(enabled: Boolean): Color {
            return if (enabled) textEnabled else textDisabled
        }

        /**
         * For palettes whose outline is Color.Transparent in both states (Primary, Secondary,
         * SolidTertiary, SolidWarning, Destructive), this yields no visible border whatever
         * enabled is.
         */
        fun getOutlineColor(enabled: Boolean): Color {
            return if (enabled) outlineEnabled else outlineDisabled
        }

        /**
         * Deprecated presets still work but raise a compile warning at use sites. Every Box
         * preset, deprecated or not, uses buttonDisabled as both its disabled and loading
         * background.
         */
        @Deprecated("YDS 4.9.0")
        @Immutable
        data object OutlinePrimary : Box(
            backgroundEnabled = buttonTertiary,
            backgroundPressed = buttonTertiaryHover,
            backgroundDisabled = buttonDisabled,
            backgroundLoading = buttonDisabled,
            textEnabled = contentInteractive,
            textDisabled = contentDisabled,
            outlineEnabled = buttonTertiaryOutline,
            outlineDisabled = buttonDefaultOutlineDisabled,
        )

        @Deprecated("YDS 4.9.0")
        @Immutable
        data object OutlineSecondary : Box(
            backgroundEnabled = buttonDefault,
            backgroundPressed = buttonDefaultHover,
            backgroundDisabled = buttonDisabled,
            backgroundLoading = buttonDisabled,
            textEnabled = contentPrimary,
            textDisabled = contentDisabled,
            outlineEnabled = buttonDefaultOutline,
            outlineDisabled = buttonDefaultOutlineDisabled,
        )

        /**
         * Highlight shows an outline only while enabled; when disabled its outline turns
         * transparent.
         */
        @Immutable
        data object Highlight : Box(
            backgroundEnabled = buttonHighlight,
            backgroundPressed = buttonHighlightHover,
            backgroundDisabled = buttonDisabled,
            backgroundLoading = buttonDisabled,
            textEnabled = contentInteractive,
            textDisabled = contentDisabled,
            outlineEnabled = buttonHighlightOutline,
            outlineDisabled = Color.Transparent,
        )

        @Immutable
        data object Primary : Box(
            backgroundEnabled = buttonPrimary,
            backgroundPressed = buttonPrimaryHover,
            backgroundDisabled = buttonDisabled,
            backgroundLoading = buttonDisabled,
            textEnabled = contentInversePrimary,
            textDisabled = contentDisabled,
            outlineEnabled = Color.Transparent,
            outlineDisabled = Color.Transparent,
        )

        @Immutable
        data object Secondary : Box(
            backgroundEnabled = buttonSecondary,
            backgroundPressed = buttonSecondaryHover,
            backgroundDisabled = buttonDisabled,
            backgroundLoading = buttonDisabled,
            textEnabled = contentPrimary,
            textDisabled = contentDisabled,
            outlineEnabled = Color.Transparent,
            outlineDisabled = Color.Transparent,
        )

        /**
         * Shares its background and text tokens with OutlinePrimary and differs only in having no
         * outline.
         */
        @Deprecated("YDS 4.9.0")
        @Immutable
        data object SolidTertiary : Box(
            backgroundEnabled = buttonTertiary,
            backgroundPressed = buttonTertiaryHover,
            backgroundDisabled = buttonDisabled,
            backgroundLoading = buttonDisabled,
            textEnabled = contentInteractive,
            textDisabled = contentDisabled,
            outlineEnabled = Color.Transparent,
            outlineDisabled = Color.Transparent,
        )

        @Deprecated("YDS 4.9.0")
        @Immutable
        data object SolidWarning : Box(
            backgroundEnabled = buttonWarning,
            backgroundPressed = buttonWarningHover,
            backgroundDisabled = buttonDisabled,
            backgroundLoading = buttonDisabled,
            textEnabled = contentCritical,
            textDisabled = contentDisabled,
            outlineEnabled = Color.Transparent,
            outlineDisabled = Color.Transparent,
        )

        @Immutable
        data object Destructive : Box(
            backgroundEnabled = buttonDestructive,
            backgroundPressed = buttonDestructiveHover,
            backgroundDisabled = buttonDisabled,
            backgroundLoading = buttonDisabled,
            textEnabled = contentInversePrimary,
            textDisabled = contentDisabled,
            outlineEnabled = Color.Transparent,
            outlineDisabled = Color.Transparent,
        )

        /**
         * Every property is overridden, so callers supply all eight colors. Passing them on to Box
         * also fills ButtonColor's private background copies, which getBackgroundColor reads, with
         * the same values. As a data class, two Customs holding equal colors compare equal.
         */
        @Immutable
        data class Custom(
            override val backgroundEnabled: Color,
            override val backgroundPressed: Color,
            override val backgroundDisabled: Color,
            override val backgroundLoading: Color,
            override val textEnabled: Color,
            override val textDisabled: Color,
            override val outlineEnabled: Color,
            override val outlineDisabled: Color,
        ): Box(
            backgroundEnabled = backgroundEnabled,
            backgroundPressed = backgroundPressed,
            backgroundDisabled = backgroundDisabled,
            backgroundLoading = backgroundLoading,
            textEnabled = textEnabled,
            textDisabled = textDisabled,
            outlineEnabled = outlineEnabled,
            outlineDisabled = outlineDisabled,
        )
    }

    /**
     * The three background values are plain constructor parameters handed to ButtonColor, so
     * Floating exposes no background properties of its own. The text and icon colors are open so
     * that Custom can override them.
     */
    abstract class Floating(
        backgroundEnabled: Color,
        backgroundPressed: Color,
        backgroundDisabled: Color,
        open val textEnabled: Color,
        open val textDisabled: Color,
        open val iconEnabled: Color,
        open val iconDisabled: Color,
    ) : ButtonColor(backgroundEnabled, backgroundPressed, backgroundDisabled) {

        /**
         * Icon and text colors depend only on enabled.
         */
        fun getIconColor(enabled: Boolean): Color {
            return if (enabled) iconEnabled else iconDisabled
        }

        fun getTextColor(enabled: Boolean): Color {
            return if (enabled) textEnabled else textDisabled
        }

        /**
         * Light and Dark use one color in every state, so pressing or disabling them changes
         * nothing visible. getBackgroundColor still takes the animation path when enabled and
         * pressable, but both of its targets are equal.
         */
        data object Light : Floating(
            backgroundEnabled = buttonFloatingLight,
            backgroundPressed = buttonFloatingLight,
            backgroundDisabled = buttonFloatingLight,
            textEnabled = contentPrimary,
            textDisabled = contentPrimary,
            iconEnabled = contentPrimary,
            iconDisabled = contentPrimary,
        )

        data object Dark : Floating(
            backgroundEnabled = buttonFloatingDark,
            backgroundPressed = buttonFloatingDark,
            backgroundDisabled = buttonFloatingDark,
            textEnabled = contentInversePrimary,
            textDisabled = contentInversePrimary,
            iconEnabled = contentInversePrimary,
            iconDisabled = contentInversePrimary,
        )

        /**
         * Declares its own public background properties because Floating exposes none. It passes
         * them down so that getBackgroundColor sees the same values.
         */
        data class Custom(
            val backgroundEnabled: Color,
            val backgroundPressed: Color,
            val backgroundDisabled: Color,
            override val textEnabled: Color,
            override val textDisabled: Color,
            override val iconEnabled: Color,
            override val iconDisabled: Color,
        ): Floating(
            backgroundEnabled = backgroundEnabled,
            backgroundPressed = backgroundPressed,
            backgroundDisabled = backgroundDisabled,
            textEnabled = textEnabled,
            textDisabled = textDisabled,
            iconEnabled = iconEnabled,
            iconDisabled = iconDisabled,
        )
    }

    /**
     * Every preset is transparent at rest and when disabled and fills with buttonDefaultHover
     * while pressed. Unlike the other families, its text color also reacts to press. The
     * properties are final, so presets differ only in their constructor arguments.
     */
    abstract class Text(
        backgroundEnabled: Color,
        backgroundPressed: Color,
        backgroundDisabled: Color,
        val textEnabled: Color,
        val textPressed: Color,
        val textDisabled: Color,
    ) : ButtonColor(backgroundEnabled, backgroundPressed, backgroundDisabled) {

        /**
         * Composable because it reads the same delayed clicked state as getBackgroundColor, which
         * keeps text and background press feedback in step. The text color switches instantly with
         * no animation, and pressable is not consulted here.
         */
        @Composable
        fun getTextColor(enabled: Boolean, interactionSource: InteractionSource): Color {
            return if (enabled) {
                if (interactionSource.collectIsClickedAsDelayedState().value) textPressed else textEnabled
            } else
                textDisabled
        }

        data object Black : Text(
            backgroundEnabled = Color.Transparent,
            backgroundPressed = buttonDefaultHover,
            backgroundDisabled = Color.Transparent,
            textEnabled = contentPrimary,
            textPressed = contentSecondary,
            textDisabled = contentDisabled,
        )

        data object Blue : Text(
            backgroundEnabled = Color.Transparent,
            backgroundPressed = buttonDefaultHover,
            backgroundDisabled = Color.Transparent,
            textEnabled = buttonPrimary,
            textPressed = buttonPrimaryHover,
            textDisabled = contentDisabled,
        )

        /**
         * White keeps the same text color when pressed, so only the background shows the press.
         */
        data object White : Text(
            backgroundEnabled = Color.Transparent,
            backgroundPressed = buttonDefaultHover,
            backgroundDisabled = Color.Transparent,
            textEnabled = contentInversePrimary,
            textPressed = contentInversePrimary,
            textDisabled = contentInverseDisabled,
        )

        /**
         * Gray presses from contentTertiary to contentQuaternary. Like Black and Blue, it shows
         * the press in its text as well as its background.
         */
        data object Gray : Text(
            backgroundEnabled = Color.Transparent,
            backgroundPressed = buttonDefaultHover,
            backgroundDisabled = Color.Transparent,
            textEnabled = contentTertiary,
            textPressed = contentQuaternary,
            textDisabled = contentDisabled,
        )
    }
}

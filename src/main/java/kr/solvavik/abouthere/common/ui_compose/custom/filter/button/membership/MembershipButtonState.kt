/*
 * Colour sets for membership filter buttons in two variants: Default, on the default button
 * background and outline, and Selected, on the tertiary ones. In each variant, the Elite and
 * ElitePlus objects use one support-rewards token for both the icon tint and the text colour.
 * MembershipButtonStyle pairs one Default object with one Selected object.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.filter.button.membership

import androidx.compose.ui.graphics.Color
import kr.solvavik.abouthere.common.yds.foundation.buttonDefault
import kr.solvavik.abouthere.common.yds.foundation.buttonDefaultOutline
import kr.solvavik.abouthere.common.yds.foundation.buttonTertiary
import kr.solvavik.abouthere.common.yds.foundation.buttonTertiaryOutline
import kr.solvavik.abouthere.common.yds.foundation.supportRewardsElite
import kr.solvavik.abouthere.common.yds.foundation.supportRewardsElitePlus

/**
 * Sealed, so the only concrete states are the four nested objects. The properties are open so the
 * subclasses can redeclare them as constructor overrides.
 */
sealed class MembershipButtonState(
    open val leftImageColor : Color,
    open val textColor : Color,
    open val backgroundColor : Color,
    open val borderColor : Color,
) {
    /**
     * Background and border fall back to the default button tokens, because the objects below pass
     * only the tint and text colour.
     */
    sealed class Default(
        override val leftImageColor: Color,
        override val textColor: Color,
        override val backgroundColor : Color = buttonDefault,
        override val borderColor : Color = buttonDefaultOutline
    ): MembershipButtonState(
        leftImageColor = leftImageColor,
        textColor = textColor,
        backgroundColor = backgroundColor,
        borderColor = borderColor
    ){
        data object Elite: Default(
            leftImageColor = supportRewardsElite,
            textColor = supportRewardsElite
        )

        data object ElitePlus: Default(
            leftImageColor = supportRewardsElitePlus,
            textColor = supportRewardsElitePlus
        )
    }

    /**
     * Same shape as Default, but unless a subclass overrides them, the background and border come
     * from the tertiary button tokens.
     */
    sealed class Selected(
        override val leftImageColor:Color,
        override val textColor:Color,
        override val backgroundColor : Color = buttonTertiary,
        override val borderColor : Color = buttonTertiaryOutline
    ) : MembershipButtonState(
        leftImageColor = leftImageColor,
        textColor = textColor,
        backgroundColor = backgroundColor,
        borderColor = borderColor
    ) {
        data object Elite : Selected(
            leftImageColor = supportRewardsElite,
            textColor = supportRewardsElite
        )
        /**
         * Differs from Elite only in its supportRewardsElitePlus tint and text colour.
         */
        data object ElitePlus : Selected(
            leftImageColor = supportRewardsElitePlus,
            textColor = supportRewardsElitePlus
        )
    }

}

/*
 * Holds ten ready-made composable lambdas that fill a capsule's slots with fixed sample content,
 * so callers can pass one shared instance instead of building a new lambda. Icon lambdas take only
 * the enabled flag and draw the close drawable in a fixed tint. Text lambdas take a
 * CapsuleButtonType and the enabled flag and draw the label "Button" in that type's color. Each
 * lambda passes enabled through unchanged, so disabled styling is left to CapsuleIcon and
 * CapsuleText.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.button

import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.foundation.contentInteractive
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsCapsuleButtonKt {
    /**
     * JvmField exposes the lambda as a plain static field on the object, with no getter; this icon
     * variant and lambda_4 use contentPrimary.
     */
    @JvmField
    val lambda_1: @Composable ((Boolean) -> Unit) = { enabled: Boolean ->
        CapsuleIcon(icon = CapsuleIconData(icon = R.drawable.ic_close, iconTint = contentPrimary), enabled = enabled)
    }

    /**
     * The text color comes from the passed type, so one lambda serves every CapsuleButtonType;
     * lambdas 2, 3, 5, 7 and 9 have identical bodies.
     */
    @JvmField
    val lambda_2: @Composable ((CapsuleButtonType, Boolean) -> Unit) = { type: CapsuleButtonType, enabled: Boolean ->
        CapsuleText(text = "Button", textColor = type.textColor, enabled = enabled)
    }

    @JvmField
    val lambda_3: @Composable ((CapsuleButtonType, Boolean) -> Unit) = { type: CapsuleButtonType, enabled: Boolean ->
        CapsuleText(text = "Button", textColor = type.textColor, enabled = enabled)
    }

    @JvmField
    val lambda_4: @Composable ((Boolean) -> Unit) = { enabled: Boolean ->
        CapsuleIcon(icon = CapsuleIconData(icon = R.drawable.ic_close, iconTint = contentPrimary), enabled = enabled)
    }

    @JvmField
    val lambda_5: @Composable ((CapsuleButtonType, Boolean) -> Unit) = { type: CapsuleButtonType, enabled: Boolean ->
        CapsuleText(text = "Button", textColor = type.textColor, enabled = enabled)
    }

    /**
     * This icon variant and every later one use contentInteractive instead of contentPrimary.
     */
    @JvmField
    val lambda_6: @Composable ((Boolean) -> Unit) = { enabled: Boolean ->
        CapsuleIcon(icon = CapsuleIconData(icon = R.drawable.ic_close, iconTint = contentInteractive), enabled = enabled)
    }

    @JvmField
    val lambda_7: @Composable ((CapsuleButtonType, Boolean) -> Unit) = { type: CapsuleButtonType, enabled: Boolean ->
        CapsuleText(text = "Button", textColor = type.textColor, enabled = enabled)
    }

    @JvmField
    val lambda_8: @Composable ((Boolean) -> Unit) = { enabled: Boolean ->
        CapsuleIcon(icon = CapsuleIconData(icon = R.drawable.ic_close, iconTint = contentInteractive), enabled = enabled)
    }

    @JvmField
    val lambda_9: @Composable ((CapsuleButtonType, Boolean) -> Unit) = { type: CapsuleButtonType, enabled: Boolean ->
        CapsuleText(text = "Button", textColor = type.textColor, enabled = enabled)
    }

    @JvmField
    val lambda_10: @Composable ((Boolean) -> Unit) = { enabled: Boolean ->
        CapsuleIcon(icon = CapsuleIconData(icon = R.drawable.ic_close, iconTint = contentInteractive), enabled = enabled)
    }
}

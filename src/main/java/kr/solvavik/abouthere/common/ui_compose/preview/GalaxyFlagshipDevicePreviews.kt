/*
 * Multipreview annotation rendering a composable at default settings and two device specs; 1440 px
 * at 496 dpi is about 464.5 dp wide, and 1080 px at 425 dpi about 406.6 dp.
 */
package kr.solvavik.abouthere.common.ui_compose.preview

import androidx.compose.ui.tooling.preview.Preview

@Retention(AnnotationRetention.RUNTIME)
@Preview(name = "Default", group = "갤럭시 플래그십", showBackground = true)
@Preview(
    name = "Galaxy S23",
    device = "spec:id=reference_phone,shape=Normal,width=1080,height=2340,unit=px,dpi=425",
    group = "갤럭시 플래그십",
    showBackground = true
)
@Preview(
    name = "갤럭시 노트 20 ultra",
    device = "spec:id=reference_phone,shape=Normal,width=1440,height=3088,unit=px,dpi=496",
    group = "갤럭시 플래그십",
    showBackground = true
)
annotation class GalaxyFlagshipDevicePreviews

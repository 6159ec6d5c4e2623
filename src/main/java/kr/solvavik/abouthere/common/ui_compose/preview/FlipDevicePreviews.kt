/*
 * Multipreview annotation rendering a composable at default settings and three pixel specs; at 425
 * dpi, 1080 px is about 406.6 dp wide, and the 748 px, 306 dpi spec is about 391 dp.
 */
package kr.solvavik.abouthere.common.ui_compose.preview

import androidx.compose.ui.tooling.preview.Preview

@Retention(AnnotationRetention.RUNTIME)
@Preview(name = "Default", group = "플립 디바이스", showBackground = true)
@Preview(device = "spec:id=reference_phone,shape=Normal,width=1080,height=2640,unit=px,dpi=425", name = "flip5 - open", group = "플립 디바이스", showBackground = true)
@Preview(device = "spec:id=reference_phone,shape=Normal,width=1080,height=1320,unit=px,dpi=425", name = "flip5 - half", group = "플립 디바이스", showBackground = true)
@Preview(device = "spec:id=reference_phone,shape=Normal,width=748,height=720,unit=px,dpi=306", name = "flip5 - cover display", group = "플립 디바이스", showBackground = true)
annotation class FlipDevicePreviews

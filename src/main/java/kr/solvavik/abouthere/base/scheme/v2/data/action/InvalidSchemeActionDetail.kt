/*
 * Implements SchemeActionDetail directly rather than through an action-specific base class. Every
 * property has a default, so it can be built without arguments.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam
import kotlin.reflect.KClass

internal class InvalidSchemeActionDetail(
    override val action: String = "",
    override val actionDetail: String = "",
    override val clazz: KClass<out SchemeParam.ActionDetailParam> = SchemeParam.ActionDetailParam::class,
): SchemeActionDetail {
}

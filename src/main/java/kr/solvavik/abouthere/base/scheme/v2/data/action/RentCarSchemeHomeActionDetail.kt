/*
 * Binds the home action "rentCar" to a HomeParam subclass that adds no fields.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

internal class RentCarSchemeHomeActionDetail : SchemeHomeActionDetail(actionDetail = "rentCar", clazz = RentCarHomeParam::class) {

    class RentCarHomeParam : HomeParam()
}

/*
 * Maps the user kinds to the numeric string codes held in str.
 */
package kr.seltara.report.types

enum class UserType(val str: String) {

    NORMAL("1"),
    BtoB("10");

}

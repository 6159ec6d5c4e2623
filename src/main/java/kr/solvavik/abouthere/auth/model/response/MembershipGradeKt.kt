/*
 * Converts a nullable string to a MembershipGrade by matching the enum name without regard to
 * case, and returns null when nothing matches.
 */
@file:JvmName("MembershipGradeKt")

package kr.solvavik.abouthere.auth.model.response

fun String?.toMembershipGrade(): MembershipGrade? {
    if (this == null) return null
    // This matches enum names, not JSON names: "Elite_Plus" gives ELITE_PLUS and "plus" gives
    // null.
    return MembershipGrade.entries.find { it.name.lowercase() == this.lowercase() }
}

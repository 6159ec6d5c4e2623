// Stand-in for the Kakao SDK v2 (com.kakao.sdk), a sign-in and sharing service no registry serves:
// the annotation that keeps a field out of the SDK's JSON conversion.
package com.kakao.sdk.common.json

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Exclude

/*
 * Gives app code one shared handle to the Hackle SDK, plus helpers that read variation strings,
 * copy a User with edits, pass loosely typed property values to typed builder calls, and look up a
 * variation with a fallback (directly or as a one-shot flow on the IO dispatcher). The lookup
 * helpers always go through the top-level hackleApp, never their receiver, so each depends on the
 * SDK having been initialized before first use.
 */
package com.solvavik.lib.hackle

import io.hackle.android.HackleApp
import io.hackle.sdk.common.Event
import io.hackle.sdk.common.User
import io.hackle.sdk.common.Variation
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

// Resolved once; null when the SDK has not been initialized.
private val hackleAppLazy = lazy {
    // The lazy stores whatever this block returns, so if getInstance throws, null is kept and
    // never retried even if the SDK is initialized later.
    try {
        HackleApp.getInstance()
    } catch (e: Exception) {
        null
    }
}
val hackleApp: HackleApp? get() = hackleAppLazy.value

fun String?.isHackleVariationA(): Boolean = when {
    // Null or blank counts as A, so A is the default and B needs an explicit "B"; for example " "
    // gives A true and B false.
    isNullOrBlank() -> true
    // Case-insensitive, so "a" also matches.
    this.uppercase(Locale.getDefault()) == "A" -> true
    else -> false
}

fun String?.isHackleVariationB(): Boolean = when {
    isNullOrBlank() -> false
    this.uppercase(Locale.getDefault()) == "B" -> true
    else -> false
}

fun User.copyUser(block: User.Builder.() -> Unit): User {
    // A null id is replaced, since builder needs a non-null value.
    val builder = User
        .builder(this.id ?: "")
        .userId(this.userId)
        .deviceId(this.deviceId)
        .apply {
            this@copyUser.identifiers.onEach { identifier(it.key, it.value) }
            this@copyUser.properties.onEach { property(it.key, it.value) }
        }
    // The block runs after the copy, so it can overwrite copied identifiers and properties.
    builder.block()
    return builder.build()
}

/**
 * The smart cast picks the matching typed overload; values of any other type, including null, are
 * dropped without error.
 */
fun Event.Builder.property(key: String, value: Any?) {
    when (value) {
        is Int -> property(key, value)
        is Long -> property(key, value)
        is Double -> property(key, value)
        is String -> property(key, value)
        is Boolean -> property(key, value)
        else -> Unit
    }
}

fun User.Builder.property(key: String, value: Any) {
    when (value) {
        is Int -> property(key, value)
        is Long -> property(key, value)
        is Double -> property(key, value)
        is String -> property(key, value)
        is Boolean -> property(key, value)
    }
}

fun HackleApp.variation(experimentKey:Long, userId: String, defaultVariation: Variation = Variation.CONTROL):Variation{
    // If the SDK handle is null or returns null, defaultVariation is returned.
    return hackleApp?.variation(experimentKey, userId, defaultVariation) ?: defaultVariation
}

@ExperimentalCoroutinesApi
fun HackleApp.variationAsFlow(experimentKey: Long, userId: String, defaultVariation: Variation = Variation.CONTROL): Flow<Variation> = flow<Variation> {
    // Emits exactly one value; flowOn runs the lookup on IO, off the collector's dispatcher.
    emit(hackleApp?.variation(experimentKey, userId, defaultVariation) ?: defaultVariation)
}.flowOn(Dispatchers.IO)

@ExperimentalCoroutinesApi
fun HackleApp.variationAsFlow(experimentKey: Long, user: User, defaultVariation: Variation = Variation.CONTROL): Flow<Variation> = flow<Variation> {
    emit(hackleApp?.variation(experimentKey, user, defaultVariation) ?: defaultVariation)
}.flowOn(Dispatchers.IO)

fun Variation?.caseIn(block: HackleVariationCase.() -> Unit){
    // The block registers the handlers first; then only the handler for the matching variation
    // runs, and any variation outside A to J does nothing.
    HackleVariationCase().apply(block).apply {
        when(this@caseIn){
            Variation.A -> a()
            Variation.B -> b()
            Variation.C -> c()
            Variation.D -> d()
            Variation.E -> e()
            Variation.F -> f()
            Variation.G -> g()
            Variation.H -> h()
            Variation.I -> i()
            Variation.J -> j()
            null -> onNull()
            else -> Unit
        }
    }
}

// Stand-in for Google Tag Manager's custom tag interface (com.google.android.gms.tagmanager), which no registry serves.
package com.google.android.gms.tagmanager

/** A tag that a Tag Manager container fires with the tag's parameters; no container runs here. */
interface CustomTagProvider {
    fun execute(params: Map<String, Any>)
}

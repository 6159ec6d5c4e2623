// Stand-in for the Criteo events SDK (com.criteo.events), an ad-tracking service no registry serves.
// Events are built as the callers build them; send() hands them to no ad server.
package com.criteo.events

import android.content.Context

class EventService(context: Context) {
    fun send(event: Event) = Unit
}

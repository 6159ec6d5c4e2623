// Stand-in for the Criteo events SDK's event types (com.criteo.events), which no registry serves.
package com.criteo.events;

public abstract class Event {
}

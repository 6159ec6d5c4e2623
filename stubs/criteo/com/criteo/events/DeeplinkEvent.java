// Stand-in for the Criteo events SDK's event types (com.criteo.events), which no registry serves.
package com.criteo.events;

public class DeeplinkEvent extends Event {
    private final String deeplinkLaunchUrl;

    public DeeplinkEvent(String deeplinkLaunchUrl) {
        this.deeplinkLaunchUrl = deeplinkLaunchUrl;
    }

    public String getDeeplinkLaunchUrl() {
        return deeplinkLaunchUrl;
    }
}

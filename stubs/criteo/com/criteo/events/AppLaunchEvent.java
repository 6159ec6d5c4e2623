// Stand-in for the Criteo events SDK's event types (com.criteo.events), which no registry serves.
package com.criteo.events;

public class AppLaunchEvent extends Event {
    private String googleReferrer;

    public String getGoogleReferrer() {
        return googleReferrer;
    }

    public void setGoogleReferrer(String referrer) {
        googleReferrer = referrer;
    }
}

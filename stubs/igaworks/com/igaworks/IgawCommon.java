// Stand-in for the IGAWorks SDK's session tracking (an ad/attribution service no registry serves): the
// application turns it on at start; here there is no attribution service, so no session is sent.
package com.igaworks;

import android.app.Application;

public class IgawCommon {
    public static void autoSessionTracking(Application application) {
    }
}

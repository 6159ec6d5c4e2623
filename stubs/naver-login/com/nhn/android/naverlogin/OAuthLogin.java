// Stand-in for the older Naver login SDK (com.nhn.android.naverlogin), a sign-in service no registry serves.
// There is no Naver sign-in here, so no token is ever held: logging out has nothing to delete.
package com.nhn.android.naverlogin;

import android.content.Context;

public class OAuthLogin {

    private static final OAuthLogin INSTANCE = new OAuthLogin();

    public static OAuthLogin getInstance() {
        return INSTANCE;
    }

    /** Logs out and deletes the stored token; none is ever stored here. */
    public boolean logoutAndDeleteToken(Context context) {
        return true;
    }
}

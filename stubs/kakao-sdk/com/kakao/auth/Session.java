// Stand-in for Kakao SDK v1's sign-in session (not served by any registry): nobody signs in with Kakao here,
// so the current session is always closed.
package com.kakao.auth;

public final class Session {

    private static final Session CURRENT = new Session();

    private Session() {
    }

    public static Session getCurrentSession() {
        return CURRENT;
    }

    /** Closes the session (signs out); it is never open. */
    public void close() {
    }
}

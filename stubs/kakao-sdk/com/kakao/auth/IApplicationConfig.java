// Stand-in for Kakao SDK v1 (sign-in, not served by any registry): the application the SDK runs in.
package com.kakao.auth;

import android.content.Context;

public interface IApplicationConfig {
    Context getApplicationContext();
}

package kr.solvavik.abouthere.module.tedpermission;

import java.util.ArrayList;

/** The answer of a {@link TedPermission} check. */
public interface PermissionListener {

    void onPermissionGranted();

    void onPermissionDenied(ArrayList<String> deniedPermissions);
}

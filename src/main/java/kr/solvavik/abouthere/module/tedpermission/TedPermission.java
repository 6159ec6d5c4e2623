/*
 * Checks a set of runtime permissions and reports the outcome to a PermissionListener. check()
 * reports granted at once when nothing is missing. Otherwise it finds the Activity behind the
 * context and adds a RequestFragment, which asks for the missing permissions, removes itself and
 * passes the answer to onResult. onResult sorts the answer into granted or denied, and onDenied
 * can show a dialog that opens the app's settings screen. A fragment whose owner is null removes
 * itself without asking, and the listener then hears nothing.
 */
package kr.solvavik.abouthere.module.tedpermission;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;

/**
 * Checks runtime permissions for the older screens: what is granted already is answered at once; the rest is
 * asked for through a headless fragment of the screen. When some stay denied, the denied message (if set) is
 * shown with a way to the app's settings, and the listener gets the denied permissions.
 */
public class TedPermission {

    /**
     * The fragment is added under this tag. check does not look for an existing fragment, so each
     * call adds a new one.
     */
    private static final String TAG = "ted_permission";
    /**
     * onRequestPermissionsResult ignores answers that carry any other request code.
     */
    private static final int REQUEST_CODE = 0x7ed;

    private final Context context;
    private PermissionListener listener;
    /**
     * Stays empty until setPermissions is called, and with nothing to check, check() reports
     * granted at once.
     */
    private String[] permissions = new String[0];
    private CharSequence deniedMessage;

    public TedPermission(Context context) {
        this.context = context;
    }

    public TedPermission setPermissionListener(PermissionListener listener) {
        this.listener = listener;
        return this;
    }

    public TedPermission setPermissions(String... permissions) {
        // A null array becomes an empty one so that check can loop over it.
        this.permissions = permissions == null ? new String[0] : permissions;
        return this;
    }

    public TedPermission setDeniedMessage(int stringRes) {
        return setDeniedMessage(context.getString(stringRes));
    }

    public TedPermission setDeniedMessage(CharSequence message) {
        this.deniedMessage = message;
        return this;
    }

    public void check() {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // Only permissions not yet granted are asked for. With CAMERA and ACCESS_FINE_LOCATION
            // set and CAMERA already granted, the fragment asks only for ACCESS_FINE_LOCATION.
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (listener != null) listener.onPermissionGranted();
            return;
        }
        Activity activity = findActivity(context);
        // Without a live Activity nothing can be asked. Every missing permission is reported
        // denied, and the null activity skips the dialog.
        if (activity == null || activity.isFinishing()) {
            onDenied(null, missing);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.owner = this;
        fragment.asked = missing.toArray(new String[0]);
        // Retained so that owner and asked survive a configuration change while the system prompt
        // is open.
        fragment.setRetainInstance(true);
        FragmentManager manager = activity.getFragmentManager();
        // Allowing state loss keeps this commit from throwing when check runs after the Activity
        // has saved its state.
        manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    /**
     * A permission counts as denied when its result is not GRANTED or the results array is too
     * short to hold it. Asking for [A, B] and getting [GRANTED] reports B denied.
     */
    void onResult(Activity activity, String[] asked, int[] results) {
        ArrayList<String> denied = new ArrayList<>();
        for (int i = 0; i < asked.length; i++) {
            if (i >= results.length || results[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(asked[i]);
            }
        }
        if (denied.isEmpty()) {
            if (listener != null) listener.onPermissionGranted();
        } else {
            onDenied(activity, denied);
        }
    }

    private void onDenied(Activity activity, ArrayList<String> denied) {
        // The dialog needs a live Activity and a message. The listener is told in either case,
        // right after show() and before the user answers the dialog.
        if (activity != null && deniedMessage != null && !activity.isFinishing()) {
            new AlertDialog.Builder(activity)
                    .setMessage(deniedMessage)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> activity.startActivity(
                            new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", activity.getPackageName(), null))))
                    .show();
        }
        if (listener != null) listener.onPermissionDenied(denied);
    }

    /**
     * Unwraps ContextWrapper layers until it reaches an Activity. An Application context unwraps
     * to a base that is not a wrapper, so the loop ends and null is returned.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Asks once when added and removes itself with the answer. */
    public static class RequestFragment extends Fragment {
        TedPermission owner;
        String[] asked;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The owner is null when the framework recreated the fragment rather than check adding
            // it.
            if (owner == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // The answer arrives in this fragment's onRequestPermissionsResult.
            requestPermissions(asked, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantResults) {
            if (requestCode != REQUEST_CODE) return;
            // Read before the remove is committed, so that onResult gets the Activity the fragment
            // is attached to.
            Activity activity = getActivity();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // A cancelled request comes back with empty arrays. Falling back to asked then reports
            // every permission denied, because grantResults is shorter than asked.
            owner.onResult(activity, perms.length == 0 ? asked : perms, grantResults);
        }
    }
}

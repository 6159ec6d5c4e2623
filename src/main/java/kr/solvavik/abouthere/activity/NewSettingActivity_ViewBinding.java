/*
 * Looks up the settings screen's seven views by id and assigns them to the activity's fields,
 * failing at once if any is missing or of the wrong type. unbind clears the same fields so the
 * activity stops holding those views.
 */
package kr.solvavik.abouthere.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.widget.SwitchView;

public class NewSettingActivity_ViewBinding implements Unbinder {
    private NewSettingActivity target;

    public NewSettingActivity_ViewBinding(NewSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewSettingActivity_ViewBinding(NewSettingActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is not of the given
        // class; the field description is only used in that error message.
        target.permissionLayout = Utils.findRequiredViewAsType(source, R.id.app_permission_layout_, "field 'permissionLayout'", ViewGroup.class);
        target.versionLayout = Utils.findRequiredViewAsType(source, R.id.app_version_layout_, "field 'versionLayout'", ViewGroup.class);
        target.lock = Utils.findRequiredViewAsType(source, R.id.lock_, "field 'lock'", SwitchView.class);
        target.recentSave = Utils.findRequiredViewAsType(source, R.id.recent_save_, "field 'recentSave'", SwitchView.class);
        target.notify = Utils.findRequiredViewAsType(source, R.id.notify_, "field 'notify'", SwitchView.class);
        target.appVersion = Utils.findRequiredViewAsType(source, R.id.app_version_, "field 'appVersion'", TextView.class);
        target.notifyMsg = Utils.findRequiredViewAsType(source, R.id.tv_notify_msg, "field 'notifyMsg'", TextView.class);
    }

    @Override
    public void unbind() {
        NewSettingActivity target = this.target;
        // Guards against a second unbind; target is cleared before the fields, so the check also
        // catches a repeated call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.permissionLayout = null;
        target.versionLayout = null;
        target.lock = null;
        target.recentSave = null;
        target.notify = null;
        target.appVersion = null;
        target.notifyMsg = null;
    }
}

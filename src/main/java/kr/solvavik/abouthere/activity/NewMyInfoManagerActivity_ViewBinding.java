/*
 * Looks up the views of a NewMyInfoManagerActivity layout by resource id, stores them in that
 * activity's fields, and nulls those fields again on unbind. The one-argument constructor searches
 * the activity's window decor view, so the layout must already be set before it runs. The
 * two-argument constructor can search any given root instead. Each lookup is required, so a
 * missing id or a view of the wrong class makes ButterKnife throw during construction rather than
 * leave a null field behind.
 */
package kr.solvavik.abouthere.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class NewMyInfoManagerActivity_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; null afterwards marks this binding as spent.
     */
    private NewMyInfoManagerActivity target;

    public NewMyInfoManagerActivity_ViewBinding(NewMyInfoManagerActivity target) {
        // The decor view covers the whole window, so content set through setContentView is found
        // under it.
        this(target, target.getWindow().getDecorView());
    }

    public NewMyInfoManagerActivity_ViewBinding(NewMyInfoManagerActivity target, View source) {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title'", TextView.class);
        // Bound as a plain View with no class check, so any view under this id is accepted, as
        // with passwordChange, logOut and leaveMembership below.
        target.titleDivider = Utils.findRequiredView(source, R.id.title_divider_, "field 'titleDivider'");
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_, "field 'scrollView'", NestedScrollView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image_, "field 'image'", ImageView.class);
        target.loginType = Utils.findRequiredViewAsType(source, R.id.login_type_, "field 'loginType'", TextView.class);
        target.nick = Utils.findRequiredViewAsType(source, R.id.nick_, "field 'nick'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name_, "field 'name'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone_, "field 'phone'", TextView.class);
        target.passwordChange = Utils.findRequiredView(source, R.id.password_change_, "field 'passwordChange'");
        target.logOut = Utils.findRequiredView(source, R.id.log_out_, "field 'logOut'");
        target.leaveMembership = Utils.findRequiredView(source, R.id.leave_membership_, "field 'leaveMembership'");
        // The quoted string names the field in the error message if the view under lay_company_ is
        // absent.
        target.CompanyLay = Utils.findRequiredViewAsType(source, R.id.lay_company_, "field 'CompanyLay'", ViewGroup.class);
        target.Company = Utils.findRequiredViewAsType(source, R.id.tv_company_name_, "field 'Company'", TextView.class);
        target.mEliteBadge = Utils.findRequiredViewAsType(source, R.id.badge_, "field 'mEliteBadge'", AppCompatImageView.class);
        target.Lay_LeaveMembership = Utils.findRequiredViewAsType(source, R.id.lay_leave_membership_, "field 'Lay_LeaveMembership'", LinearLayout.class);
        target.tvB2bPassword = Utils.findRequiredViewAsType(source, R.id.tv_b2b_password, "field 'tvB2bPassword'", TextView.class);
    }

    @Override
    public void unbind() {
        NewMyInfoManagerActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first means this binding no longer holds the activity once unbind
        // returns.
        this.target = null;

        // Nulling each field releases the views while the activity object may live on; any later
        // read of these fields in the activity sees null.
        target.back = null;
        target.title = null;
        target.titleDivider = null;
        target.scrollView = null;
        target.image = null;
        target.loginType = null;
        target.nick = null;
        target.name = null;
        target.phone = null;
        target.passwordChange = null;
        target.logOut = null;
        target.leaveMembership = null;
        target.CompanyLay = null;
        target.Company = null;
        target.mEliteBadge = null;
        target.Lay_LeaveMembership = null;
        target.tvB2bPassword = null;
    }
}

/*
 * Connects the hero mission screen's bound fields to views looked up by id, and detaches them
 * again. Each lookup is required and typed, so a missing id or a wrong view class fails during
 * construction. unbind clears every field and the target reference, so a second unbind throws.
 */
package kr.solvavik.abouthere.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.widget.InputLayout;

public class HeroMissionActivity_ViewBinding implements Unbinder {
  private HeroMissionActivity target;

  public HeroMissionActivity_ViewBinding(HeroMissionActivity target) {
    // Searches the window's decor view, so it must run after setContentView has installed the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public HeroMissionActivity_ViewBinding(HeroMissionActivity target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name_, "field 'mName'", InputLayout.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address_, "field 'mAddress'", InputLayout.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone_, "field 'mPhone'", InputLayout.class);
    target.mConfirm = Utils.findRequiredViewAsType(source, R.id.confirm_, "field 'mConfirm'", LinearLayout.class);
    target.mConfirmLayout = Utils.findRequiredViewAsType(source, R.id.confirm_layout_, "field 'mConfirmLayout'", LinearLayout.class);
    target.useAgreeLayout = Utils.findRequiredViewAsType(source, R.id.use_agree_layout_, "field 'useAgreeLayout'", ViewGroup.class);
    target.useAgreeText = Utils.findRequiredViewAsType(source, R.id.use_agree_text_, "field 'useAgreeText'", TextView.class);
  }

  @Override
  public void unbind() {
    HeroMissionActivity target = this.target;
    // Clearing target first makes unbind a one-time operation.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mAddress = null;
    target.mPhone = null;
    target.mConfirm = null;
    target.mConfirmLayout = null;
    target.useAgreeLayout = null;
    target.useAgreeText = null;
  }
}

/*
 * Binds the send-bar cell, whose layout root is itself a TextView, so bind casts the root once and
 * stores it as both rootView and send. inflate loads the layout without attaching it, adds the
 * view to the parent only when asked, and then calls bind.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.solvavik.abouthere.foreign.R;

public final class CellSendBarBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView send;

  public CellSendBarBinding(@NonNull TextView rootView, @NonNull TextView send) {
    this.rootView = rootView;
    this.send = send;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSendBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSendBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root TextView itself; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cell_send_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSendBarBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException with the message "rootView" before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView send = (TextView) rootView;

    return new CellSendBarBinding((TextView) rootView, send);
  }
}

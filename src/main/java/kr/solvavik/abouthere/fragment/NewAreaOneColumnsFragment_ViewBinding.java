/*
 * Binds the fragment's recyclerView field to the RecyclerView with id recycler_view_ in the source
 * view, failing if it is missing or of another type; unbind nulls that field and the target, and a
 * second unbind throws IllegalStateException.
 */
package kr.solvavik.abouthere.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class NewAreaOneColumnsFragment_ViewBinding implements Unbinder {
  private NewAreaOneColumnsFragment target;

  public NewAreaOneColumnsFragment_ViewBinding(NewAreaOneColumnsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewAreaOneColumnsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

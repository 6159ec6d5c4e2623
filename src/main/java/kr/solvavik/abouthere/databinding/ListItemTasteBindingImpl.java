/*
 * Binds a FilterItem to one TextView inside a ConstraintLayout. The item's data title becomes the
 * text, its enabled flag drives enabled state and text color, and its selected flag picks the
 * background drawable and text style. Changes are recorded as bits in dirtyFlags by setItem,
 * invalidateAll and the two observable listeners. One executeBindings pass then consumes them and
 * updates only the parts whose bits are set.
 */
package kr.solvavik.abouthere.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt;
import kr.solvavik.abouthere.model.external.response.FilterResponse;
import kr.solvavik.abouthere.model.internal.FilterItem;

public class ListItemTasteBindingImpl extends ListItemTasteBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewsWithIds = null;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleView;

  /**
   * Bit 1 marks an enabled-observable change, 2 a selected-observable change, 4 a new item and 8 a
   * full invalidate. The initial -1 has every bit set, and the constructor's invalidateAll then
   * replaces it with 8.
   */
  public long dirtyFlags = -1L;

  public ListItemTasteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root for the two bound views, the layout itself and the title view,
    // and returns them in that order for the second constructor.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
  }

  public ListItemTasteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields: slot 0 for the enabled observable and slot 1 for the selected one,
    // matching updateRegistration and onFieldChange.
    super(bindingComponent, root, 2);

    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag mapBindings used to find this view.
    this.rootLayout.setTag(null);

    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);

    // Attaches this binding to the root so a later bind on the same view returns this instance
    // instead of building a new one.
    setRootTag(root);
    // Queues a first pass with bit 8, so every part is bound once even before any item is set.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int bindingId) {
    // localFieldId is the slot given to updateRegistration: 0 for enabled, 1 for selected. Any
    // other slot is ignored.
    switch (localFieldId) {
      case 0: {
        return onEnabledChanged((ObservableBoolean) object, bindingId);
      }
      case 1: {
        return onSelectedChanged((ObservableBoolean) object, bindingId);
      }
      default: return false;
    }
  }

  /**
   * For internal usage.
   */
  public final boolean onEnabledChanged(final ObservableBoolean object, final int fieldId) {
    // Only id 0, the whole-value change an ObservableBoolean reports, sets bit 1. Returning true
    // tells the caller a rebind is needed.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 1L;
        }
        return true;
      }
      default: return false;
    }
  }

  /**
   * For internal usage.
   */
  public final boolean onSelectedChanged(final ObservableBoolean object, final int fieldId) {
    // Works like onEnabledChanged but sets bit 2, so the next pass refreshes only the background
    // and text style.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 2L;
        }
        return true;
      }
      default: return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the shared flags under the lock. A change that arrives while this pass
    // runs then sets fresh bits and gets its own pass instead of being wiped.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int colorInt1 = 0;
    String titleText = null;
    Drawable drawable0 = null;
    int drawableTextStyle0 = 0;
    boolean enabled0 = false;
    FilterItem item1 = item;
    final FilterResponse.Content data0;

    // 15 covers bits 1, 2, 4 and 8. Each part uses its own mask: enabled uses 13 (bits 1, 4, 8),
    // the title uses 12 (bits 4, 8) and selected uses 14 (bits 2, 4, 8). Example: if only selected
    // toggles, flags are 2, so 2 & 13 and 2 & 12 are 0 and only the background and style are
    // recomputed.
    if ((dirtyFlags & 15L) != 0) {
      if ((dirtyFlags & 13L) != 0) {
        ObservableBoolean enabledObservable = null;
        // read item.isEnabled()
        if (item1 != null) {
          enabledObservable = item1.isEnabled();
        }
        // Re-registers slot 0 against the current item's observable, which drops any listener on a
        // previous item's. With a null item the slot is cleared and enabled0 stays false.
        updateRegistration(0, enabledObservable);
        if (enabledObservable != null) {
          enabled0 = enabledObservable.get();
        }

        if ((dirtyFlags & 13L) != 0) {
          if (enabled0) {
            dirtyFlags |= 128L;
          } else {
            dirtyFlags |= 64L;
          }
        }

        // A null item or null observable leaves enabled0 false, so the text gets nd16.
        if (enabled0) {
          // read item.isEnabled() ? @color/c850 : @color/nd16
          colorInt1 = getColorFromResource(titleView, R.color.c850);
        } else {
          // read item.isEnabled() ? @color/c850 : @color/nd16
          colorInt1 = getColorFromResource(titleView, R.color.nd16);
        }
      }

      // read item.data
      if ((dirtyFlags & 12L) != 0) {
        // A null item or null data leaves titleText null, which clears the shown text.
        data0 = ((item1) != null) ? item1.getData() : null;

        if ((dirtyFlags & 12L) != 0) {

          titleText = (data0) != null ? data0.getTitle() : null;
        }
      }

      if ((dirtyFlags & 14L) != 0) {
        ObservableBoolean selectedObservable = null;
        boolean shouldHighlight0 = false;
        // read item.isSelected()
        if (item1 != null) {
          selectedObservable = item1.isSelected();
        }
        // Re-registers slot 1 against the current item's selected observable, in the same way as
        // slot 0 for enabled.
        updateRegistration(1, selectedObservable);
        if (selectedObservable != null) {
          shouldHighlight0 = selectedObservable.get();
        }
        if ((dirtyFlags & 14L) != 0) {
          if (shouldHighlight0) {
            dirtyFlags |= 32L;
            dirtyFlags |= 512L;
          } else {
            dirtyFlags |= 16L;
            dirtyFlags |= 256L;
          }
        }

        // Loads the drawable with the title view's own context, so it follows that view's theme.
        drawable0 = AppCompatResources.getDrawable(titleView.getContext(), shouldHighlight0 ? R.drawable.shp_rect_c850_8_r2 : R.drawable.shp_rect_nd0);

        // Selected items get font_13_b and others font_13_r. The id is applied below through
        // TextViewBaKt.setTextStyleRes.
        drawableTextStyle0 = shouldHighlight0 ? R.style.font_13_b : R.style.font_13_r;
      }
    }

    // View updates run only after every value is computed and reuse the same masks, so a pass
    // touches only the setters whose inputs changed.
    if ((dirtyFlags & 14L) != 0) {
      // read item.isSelected() ? @drawable/shp_rect_c850_8_r2 : @drawable/shp_rect_nd0
      ViewBindingAdapter.setBackground(this.titleView, drawable0);
      // read item.isSelected() ? @style/font_13_b : @style/font_13_r
      TextViewBaKt.setTextStyleRes(titleView, drawableTextStyle0);
    }

    // setEnabled and setTextColor both follow enabled0, so a disabled item is also shown in nd16.
    if ((dirtyFlags & 13L) != 0) {
      // read item.isEnabled()
      this.titleView.setEnabled(enabled0);
      // read item.isEnabled() ? @color/c850 : @color/nd16
      this.titleView.setTextColor(colorInt1);
    }

    if ((dirtyFlags & 12L) != 0) {
      // read item.data.title
      TextViewBindingAdapter.setText(this.titleView, titleText);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so other pending bits are replaced. This loses nothing because
      // bit 8 alone passes every mask in executeBindings.
      dirtyFlags = 8;
    }
    // requestRebind schedules executeBindings instead of running it immediately.
    requestRebind();
  }

  @Override
  public void setItem(@Nullable FilterItem item) {
    // The field is written before bit 4 is set, so the pass that sees the bit reads the new item.
    this.item = item;
    synchronized (this) {
      dirtyFlags |= 4;
    }
    // Notifies listeners on this binding under the same id that setVariable accepts for the item.
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 38 is taken. Any other id returns false, telling the caller this layout has no such
    // variable.
    if (38 == variableId) {
      setItem((FilterItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}

/*
 * Applies a group header's data to its views: the title, a sort button, a membership logo, and
 * advertise and help icons. The single item setter sets bit 0x1 and requests a rebind.
 * executeBindings then reads every item property and derives colors, icons, visibility and margins
 * from the isSort, membershipLogoVisible, isDetail and topBackground flags. It writes all of them
 * to the views in one block. A null item hides the sort button, logo and both icons and clears the
 * title.
 */
package kr.solvavik.abouthere.base.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.solvavik.abouthere.base.BR;
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardGroupView;
import kr.solvavik.abouthere.common.ui.NewableButton;
import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.extension.adapter.ImageViewBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.NewableButtonBaKt;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;

public class CellSellerCardGroupBindingImpl extends CellSellerCardGroupBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * The membership logo is held only in this class, so it is reachable only through this binding
   * and not through the base type.
   */
  @NonNull
  public final AppCompatImageView mboundView1;

  // dirty flags: 0x1L item, 0x2L all
  public long mDirtyFlags = -1;

  public CellSellerCardGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Six slots, matching the casts below: 0 root LinearLayout, 1 logo, 2 title, 3 advertise, 4
    // help, 5 sort button.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
  }
  public CellSellerCardGroupBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which onFieldChange
    // reflects.
    super(bindingComponent, (android.view.View) roots[0], 0
        , (kr.solvavik.abouthere.common.ui.NewableButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    this.btnSort.setTag(null);
    this.ivAdvertise.setTag(null);
    this.ivHelp.setTag(null);
    this.llGroup.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the all bit; on its own it passes the 0x3 checks in executeBindings, so every view
      // is refreshed.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.item == variableId) {
        setItem((kr.solvavik.abouthere.base.widget.sellercard.SellerCardGroupView.UiData) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setItem(@Nullable kr.solvavik.abouthere.base.widget.sellercard.SellerCardGroupView.UiData Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no registered observable fields, no field change can require a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SellerCardGroupView.UiData item = mItem;
    // 0x3 covers item and all, the only two inputs, so any pending change recomputes every value.
    long itemDirtyFlags = dirtyFlags & 0x3L;
    boolean itemIsNew;
    boolean topBackground;
    float membershipLogoWidth;
    int sortVisibility;
    int membershipLogoVisibility;
    boolean isDetail;
    Drawable sortIcon;
    int sortIconTint;
    int sortTextColor;
    Integer membershipLogoRes;
    String itemTitle;
    int titleTextColor;
    float titleMarginStart;

    if (itemDirtyFlags != 0) {
      boolean isSort;
      boolean membershipLogoVisible;
      Boolean itemIsDetail;
      if (item != null) {
        itemIsNew = item.isNew();
        isSort = item.isSort();
        membershipLogoVisible = item.getMembershipLogoVisible();
        membershipLogoRes = item.getMembershipLogoRes();
        itemIsDetail = item.isDetail();
        itemTitle = item.getTitle();
        topBackground = item.isTopBackground();
        membershipLogoWidth = item.getMembershipLogoWidth();
      } else {
        membershipLogoWidth = 0f;
        itemIsNew = false;
        isSort = false;
        membershipLogoVisible = false;
        membershipLogoRes = null;
        itemIsDetail = null;
        itemTitle = null;
        topBackground = false;
      }
      if (itemDirtyFlags != 0) {
        dirtyFlags |= isSort ? 8192L : 4096L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= membershipLogoVisible ? 2080L : 1040L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        // These ORed bits record which branch was taken, and later masks test them; for example,
        // topBackground sets 0x8 and 0x8000000, while its absence sets 0x4 and 0x4000000.
        dirtyFlags |= topBackground ? 167936520L : 83968260L;
      }
      // INVISIBLE keeps the sort button's space when sorting is off, while the logo uses GONE and
      // gives up its space.
      sortVisibility = isSort ? View.VISIBLE : View.INVISIBLE;
      // The title's start margin is padding_3 next to a visible logo and padding_0 without one.
      if (membershipLogoVisible) {
        titleMarginStart = tvTitle.getResources().getDimension(R.dimen.padding_3);
      } else {
        titleMarginStart = tvTitle.getResources().getDimension(R.dimen.padding_0);
      }
      membershipLogoVisibility = membershipLogoVisible ? View.VISIBLE : View.GONE;
      // A null isDetail counts as false, and false later hides both icons.
      isDetail = safeUnbox(itemIsDetail);
      // Top-background groups use the light set and others the dark set; for example,
      // topBackground true gives icn_align_nl, an nl56 tint, and nl100 title and sort text.
      sortIcon = AppCompatResources.getDrawable(btnSort.getContext(),
          topBackground ? R.drawable.icn_align_nl : R.drawable.icn_align);
      sortIconTint = topBackground ? getColorFromResource(btnSort, R.color.nl56) : getColorFromResource(btnSort, R.color.nd100);
      titleTextColor = getColorFromResource(tvTitle, topBackground ? R.color.nl100 : R.color.nd80);
      sortTextColor = topBackground ? getColorFromResource(btnSort, R.color.nl100) : getColorFromResource(btnSort, R.color.nd80);
      if ((dirtyFlags & 0x3L) != 0) {
        if (isDetail) {
          dirtyFlags |= 0x80080L;
        } else {
          dirtyFlags |= 0x40040L;
        }
      }
    } else {
      titleMarginStart = 0f;
      membershipLogoWidth = 0f;
      sortTextColor = 0;
      membershipLogoRes = null;
      sortVisibility = 0;
      sortIconTint = 0;
      titleTextColor = 0;
      itemIsNew = false;
      sortIcon = null;
      itemTitle = null;
      membershipLogoVisibility = 0;
      isDetail = false;
      topBackground = false;
    }
    // Example: with topBackground true both tints resolve to nl16; with it false, help gets nd16
    // and advertise nd32.
    int colorNl16 = (dirtyFlags & 0x8000008L) != 0 ? R.color.nl16 : 0;
    int colorNd16 = (dirtyFlags & 0x4L) != 0 ? R.color.nd16 : 0;
    int colorNd32 = (dirtyFlags & 0x4000000L) != 0 ? R.color.nd32 : 0;
    boolean showAdvertise;
    boolean showHelp;
    // Bits 0x80080 are set only for detail groups, so isAdvertise is read only then, and help
    // shows exactly when advertise does not; a detail group with a null isAdvertise therefore
    // shows help only.
    if ((dirtyFlags & 0x80080L) != 0) {
      showAdvertise = safeUnbox(item != null ? item.isAdvertise() : null);
      showHelp = (dirtyFlags & 0x80L) != 0 ? !showAdvertise : false;
    } else {
      showAdvertise = false;
      showHelp = false;
    }
    long bindDirtyFlags = dirtyFlags & 0x3L;
    int advertiseVisibility;
    int helpVisibility;
    int advertiseTintRes;
    int helpTintRes;
    if (bindDirtyFlags != 0) {
      helpTintRes = topBackground ? colorNl16 : colorNd16;
      // advertise and help icons are only shown on detail groups
      if (!isDetail) {
        showHelp = false;
      }
      if (!isDetail) {
        showAdvertise = false;
      }
      advertiseTintRes = topBackground ? colorNl16 : colorNd32;
      if (bindDirtyFlags != 0) {
        dirtyFlags |= showHelp ? 8388608L : 4194304L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= showAdvertise ? 2097152L : 1048576L;
      }
      advertiseVisibility = showAdvertise ? View.VISIBLE : View.GONE;
      helpVisibility = showHelp ? View.VISIBLE : View.GONE;
    } else {
      advertiseVisibility = 0;
      helpVisibility = 0;
      advertiseTintRes = 0;
      helpTintRes = 0;
    }
    // All view writes share the 0x3 guard, so any item change refreshes every view together.
    if ((dirtyFlags & 0x3L) != 0) {
      this.btnSort.setTextColor(sortTextColor);
      this.btnSort.setVisibility(sortVisibility);
      this.btnSort.setIcon(sortIcon);
      this.btnSort.setIconTint(Converters.convertColorToColorStateList(sortIconTint));
      NewableButtonBaKt.setNewable(this.btnSort, itemIsNew);
      this.ivAdvertise.setVisibility(advertiseVisibility);
      ImageViewBaKt.setTintColorRes(this.ivAdvertise, advertiseTintRes);
      this.ivHelp.setVisibility(helpVisibility);
      ImageViewBaKt.setTintColorRes(this.ivHelp, helpTintRes);
      this.mboundView1.setVisibility(membershipLogoVisibility);
      // With a null item the logo width is 0 and the image resource is null.
      ViewBaKt.setLayoutWidth(this.mboundView1, membershipLogoWidth);
      ImageViewBaKt.setImage(this.mboundView1, membershipLogoRes);
      TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
      this.tvTitle.setTextColor(titleTextColor);
      // The margin value comes from getDimension above and is therefore in pixels.
      ViewBaKt.setMarginStart(this.tvTitle, titleMarginStart);
    }
  }
}

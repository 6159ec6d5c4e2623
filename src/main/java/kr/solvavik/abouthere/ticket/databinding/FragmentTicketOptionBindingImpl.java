/*
 * Binds OptionViewModel's three LiveData values to the option screen. The option group list feeds
 * rvGroup, the selected options decide whether rvSelectedOption and tvSelectedOption are shown,
 * and the (count, amount) buy total sets tvBuy's text, colour and background. Each change sets a
 * bit in mDirtyFlags, through setViewModel, invalidateAll, or onFieldChange when an observed
 * LiveData emits, and a rebind follows. executeBindings then takes and clears those bits, re-reads
 * only the values whose bits are set, re-registers observers on them and writes to the views.
 * Every read and write of the flags happens under the instance lock.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Pair;

import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt;
import kr.solvavik.abouthere.common.ui.util.StringUtil;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.ui.TicketOptionGroupUiData;
import kr.solvavik.abouthere.ticket.model.ui.TicketOptionItemUiData;
import kr.solvavik.abouthere.ticket.presentation.option.OptionViewModel;

public class FragmentTicketOptionBindingImpl extends FragmentTicketOptionBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps views that have an id but no binding expression to their slots in the bindings array;
   * their slot numbers follow slots 0 to 4, which hold the views that carry expressions.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.ll_content, 6);
  }

  public FragmentTicketOptionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: 0 to 4 are found through the layout's binding tags, and 5 and 6 are found by id
    // through sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public FragmentTicketOptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the number of observed LiveData fields, matching local field ids 0 to 2 used by
    // updateLiveDataRegistration and onFieldChange; each bindings slot is cast to the view type of
    // its field.
    super(bindingComponent, root, 3
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[6]
        , (RecyclerView) bindings[1]
        , (RecyclerView) bindings[3]
        , (BaseToolbar) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    // Clears the tags that mapBindings used to find these views.
    this.ll.setTag(null);
    this.rvGroup.setTag(null);
    this.rvSelectedOption.setTag(null);
    this.tvBuy.setTag(null);
    this.tvSelectedOption.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x10 is part of every mask tested in executeBindings, so this
        // bit alone makes every block run.
        mDirtyFlags = 0x10L;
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
    // viewModel is the only variable in this layout; any other id returns false and the value is
    // ignored.
    if (BR.viewModel == variableId) {
      setViewModel((OptionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OptionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is in masks 0x19, 0x1a and 0x1c, so a new view model makes the next pass re-read all
      // three LiveData values and move the observers to the new instances.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index given to updateLiveDataRegistration: 0 is selected options, 1 is
    // buy total and 2 is option groups. A true result reports that a dirty bit was set.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSelectedOptions((LiveData<List<TicketOptionItemUiData>>) object, fieldId);
      case 1 :
        return onChangeViewModelBuyTotal((LiveData<Pair<Integer, Long>>) object, fieldId);
      case 2 :
        return onChangeViewModelTicketOptionGroupModel((LiveData<List<TicketOptionGroupUiData>>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelSelectedOptions(LiveData<List<TicketOptionItemUiData>> ViewModelSelectedOptions, int fieldId) {
    // Only BR._all marks the value dirty; any other field id leaves the flags untouched and
    // returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelBuyTotal(LiveData<Pair<Integer, Long>> ViewModelBuyTotal, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelTicketOptionGroupModel(LiveData<List<TicketOptionGroupUiData>> ViewModelTicketOptionGroupModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change that lands during this pass sets fresh
      // bits and gets its own rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OptionViewModel viewModel = mViewModel;
    int viewModelSelectedOptionsIsEmptyViewGONEViewVISIBLE;
    Drawable viewModelBuyTotalHasCountBackground;
    Pair<Integer, Long> viewModelBuyTotalGetValue;
    boolean viewModelBuyTotalHasCount;
    List<TicketOptionGroupUiData> viewModelTicketOptionGroupModelGetValue;
    int viewModelBuyTotalHasCountTextColor;
    Integer viewModelBuyTotalGetFirst;

    // 0x1f covers all five change sources; if none is set, nothing is read and every local falls
    // back to a default.
    if ((dirtyFlags & 0x1fL) != 0) {
      // 0x19 is selected options (0x1), view model (0x8) and invalidate all (0x10) combined.
      if ((dirtyFlags & 0x19L) != 0) {
        LiveData<List<TicketOptionItemUiData>> viewModelSelectedOptions =
            viewModel != null ? viewModel.getSelectedOptions() : null;
        // Moves the observer for local field 0 onto this LiveData, or drops it when the reference
        // is null, so later emissions reach onFieldChange.
        updateLiveDataRegistration(0, viewModelSelectedOptions);
        List<TicketOptionItemUiData> viewModelSelectedOptionsGetValue =
            viewModelSelectedOptions != null ? viewModelSelectedOptions.getValue() : null;
        // A null list counts as not empty, so the selected-option views stay VISIBLE until a list
        // arrives; only an empty list gives GONE.
        boolean viewModelSelectedOptionsIsEmpty =
            viewModelSelectedOptionsGetValue != null ? viewModelSelectedOptionsGetValue.isEmpty() : false;
        dirtyFlags |= viewModelSelectedOptionsIsEmpty ? 0x400L : 0x200L;
        viewModelSelectedOptionsIsEmptyViewGONEViewVISIBLE =
            viewModelSelectedOptionsIsEmpty ? View.GONE : View.VISIBLE;
      } else {
        viewModelSelectedOptionsIsEmptyViewGONEViewVISIBLE = 0;
      }

      // 0x1a is buy total (0x2), view model and invalidate all combined.
      if ((dirtyFlags & 0x1aL) != 0) {
        LiveData<Pair<Integer, Long>> viewModelBuyTotal =
            viewModel != null ? viewModel.getBuyTotal() : null;
        updateLiveDataRegistration(1, viewModelBuyTotal);
        viewModelBuyTotalGetValue = viewModelBuyTotal != null ? viewModelBuyTotal.getValue() : null;
        viewModelBuyTotalGetFirst =
            viewModelBuyTotalGetValue != null ? viewModelBuyTotalGetValue.getFirst() : null;
        // safeUnbox turns a null count into 0. For example, Pair(2, 15000L) gives true, text
        // colour nl100 and the shp_rect_c850_r10 background, while Pair(0, 15000L) or a missing
        // value gives false, nds84 and shp_rect_nds98_r10.
        viewModelBuyTotalHasCount = safeUnbox(viewModelBuyTotalGetFirst) > 0;
        // 0x1000L marks that the formatted price text is needed
        dirtyFlags |= viewModelBuyTotalHasCount ? 0x1140L : 0x8a0L;
        viewModelBuyTotalHasCountTextColor = getColorFromResource(tvBuy,
            viewModelBuyTotalHasCount ? kr.solvavik.abouthere.common.ui.R.color.nl100
                : kr.solvavik.abouthere.common.ui.R.color.nds84);
        viewModelBuyTotalHasCountBackground = viewModelBuyTotalHasCount
            ? AppCompatResources.getDrawable(tvBuy.getContext(),
                kr.solvavik.abouthere.common.ui.R.drawable.shp_rect_c850_r10)
            : AppCompatResources.getDrawable(tvBuy.getContext(),
                kr.solvavik.abouthere.common.ui.R.drawable.shp_rect_nds98_r10);
      } else {
        viewModelBuyTotalHasCountBackground = null;
        viewModelBuyTotalGetValue = null;
        viewModelBuyTotalHasCount = false;
        viewModelBuyTotalHasCountTextColor = 0;
        viewModelBuyTotalGetFirst = null;
      }

      // 0x1c is option groups (0x4), view model and invalidate all combined; the list read here is
      // handed to rvGroup below.
      if ((dirtyFlags & 0x1cL) != 0) {
        LiveData<List<TicketOptionGroupUiData>> viewModelTicketOptionGroupModel =
            viewModel != null ? viewModel.getTicketOptionGroupModel() : null;
        updateLiveDataRegistration(2, viewModelTicketOptionGroupModel);
        viewModelTicketOptionGroupModelGetValue = viewModelTicketOptionGroupModel != null
            ? viewModelTicketOptionGroupModel.getValue() : null;
      } else {
        viewModelTicketOptionGroupModelGetValue = null;
      }
    } else {
      viewModelTicketOptionGroupModelGetValue = null;
      viewModelSelectedOptionsIsEmptyViewGONEViewVISIBLE = 0;
      viewModelBuyTotalHasCountBackground = null;
      viewModelBuyTotalGetValue = null;
      viewModelBuyTotalHasCount = false;
      viewModelBuyTotalHasCountTextColor = 0;
      viewModelBuyTotalGetFirst = null;
    }

    String viewModelBuyTotalText;
    // Only a positive count gets here; the count and the amount, passed through
    // StringUtil.toDecimalFormat, fill the ticket_option_buy_money format string.
    if ((dirtyFlags & 0x1000L) != 0) {
      Object[] formatArgs = {viewModelBuyTotalGetFirst, StringUtil.toDecimalFormat(
          viewModelBuyTotalGetValue != null ? viewModelBuyTotalGetValue.getSecond() : null)};
      viewModelBuyTotalText = String.format(tvBuy.getResources()
          .getString(kr.solvavik.abouthere.common.ui.R.string.ticket_option_buy_money), formatArgs);
    } else {
      viewModelBuyTotalText = null;
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // With no count the formatted text was never built, so tvBuy shows the extrm_buy string
      // instead; with a count the formatted text is kept.
      if (!viewModelBuyTotalHasCount) {
        viewModelBuyTotalText = tvBuy.getResources()
            .getString(kr.solvavik.abouthere.common.ui.R.string.extrm_buy);
      }
    } else {
      // When the buy total was not re-read, the text stays null and tvBuy is not written below.
      viewModelBuyTotalText = null;
    }

    if ((dirtyFlags & 0x1cL) != 0) {
      // Passes the list, which may be null, to the RecyclerViewBaKt.setItems extension whenever
      // the groups or the view model change.
      RecyclerViewBaKt.setItems(this.rvGroup, viewModelTicketOptionGroupModelGetValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // Both views share one visibility value, so the label hides together with the list.
      this.rvSelectedOption.setVisibility(viewModelSelectedOptionsIsEmptyViewGONEViewVISIBLE);
      this.tvSelectedOption.setVisibility(viewModelSelectedOptionsIsEmptyViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // Background, text and colour all come from the same hasCount decision and are written
      // together, only when the buy total block ran.
      ViewBindingAdapter.setBackground(this.tvBuy, viewModelBuyTotalHasCountBackground);
      TextViewBindingAdapter.setText(this.tvBuy, viewModelBuyTotalText);
      this.tvBuy.setTextColor(viewModelBuyTotalHasCountTextColor);
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10 before any
   * bind runs.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* dirty flags
        0x1L: viewModel.selectedOptions
        0x2L: viewModel.buyTotal
        0x4L: viewModel.ticketOptionGroupModel
        0x8L: viewModel
        0x10L: invalidate all
  */
}

/*
 * Connects a PersonViewModel to the person bottom sheet. Four LiveData values set the count text,
 * the text color and whether the minus and plus controls are enabled, and clicks on those controls
 * call back into the view model. A change arrives through setViewModel, which sets bit 0x10, or
 * through a LiveData observer, which reaches onFieldChange and sets one of the bits 0x1 to 0x8;
 * bit 0x20 marks a full invalidation. executeBindings takes and clears the bits, then re-reads and
 * re-registers only the LiveData whose masks match, then writes the values to the views.
 */
package kr.solvavik.abouthere.space.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kr.solvavik.abouthere.space.BR;
import kr.solvavik.abouthere.space.R;

public class DialogBottomSheetPersonBindingImpl extends DialogBottomSheetPersonBinding implements kr.solvavik.abouthere.space.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_close, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.tv_subtitle, 6);
    sViewsWithIds.put(R.id.ll_person, 7);
    sViewsWithIds.put(R.id.tv_confirm, 8);
  }
  /**
   * Routes clicks to _internalCallbackOnClick with source id 2, which calls onPersonPlus.
   */
  @Nullable
  public final android.view.View.OnClickListener mCallback2;
  /**
   * Routes clicks to _internalCallbackOnClick with source id 1, which calls onPersonMinus.
   */
  @Nullable
  public final android.view.View.OnClickListener mCallback1;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Shows personText and takes its color resource from textColor.
   */
  @NonNull
  public final android.widget.TextView mboundView2;

  public DialogBottomSheetPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root, cvMinus, this text view and cvPlus at 0 to 3, then the five id-only
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public DialogBottomSheetPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of LiveData slots, which match local field ids 0 to 3 in onFieldChange.
    super(bindingComponent, root, 4
        , (kr.solvavik.abouthere.common.ui.PlusMinusButtonView) bindings[1]
        , (kr.solvavik.abouthere.common.ui.PlusMinusButtonView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    this.cvMinus.setTag(null);
    this.cvPlus.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new kr.solvavik.abouthere.space.generated.callback.OnClickListener(this, 2);
    mCallback1 = new kr.solvavik.abouthere.space.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 falls inside every mask in executeBindings (0x31, 0x32, 0x34, 0x38 and 0x20). The
        // first pass therefore reads all four values and attaches both listeners.
        mDirtyFlags = 0x20L;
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
      if (BR.viewModel == variableId) {
        setViewModel((kr.solvavik.abouthere.space.presentation.person.PersonViewModel) variable);
        variableSet = true;
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable kr.solvavik.abouthere.space.presentation.person.PersonViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x10 is part of all four LiveData masks, so a new view model makes all four values be
        // fetched and re-registered. The listeners are not reattached, because they read
        // mViewModel when clicked.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 personText, 1 textColor, 2
    // enableMax, 3 enableMin; other ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangePersonText((LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeTextColor((LiveData<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeEnableMax((LiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeEnableMin((LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangePersonText(LiveData<java.lang.String> viewModelPersonText, int fieldId) {
    // Only a whole-value change (BR._all) counts. It sets 0x1 so that the next pass re-reads only
    // personText, and returning true asks for a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeTextColor(LiveData<java.lang.Integer> viewModelTextColor, int fieldId) {
    // Sets 0x2, which falls only inside the 0x32 mask.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeEnableMax(LiveData<java.lang.Boolean> viewModelEnableMax, int fieldId) {
    // Sets 0x4, which falls only inside the 0x34 mask.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeEnableMin(LiveData<java.lang.Boolean> viewModelEnableMin, int fieldId) {
    // Sets 0x8, which falls only inside the 0x38 mask.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reads and clears the bits together under the lock, so a change that arrives during this
      // pass is kept for the next one.
      mDirtyFlags = 0;
    }
    LiveData<java.lang.String> viewModelPersonText = null;
    LiveData<java.lang.Integer> viewModelTextColor = null;
    int viewModelTextColorGetValue = 0;
    LiveData<java.lang.Boolean> viewModelEnableMax = null;
    kr.solvavik.abouthere.space.presentation.person.PersonViewModel viewModel = mViewModel;
    LiveData<java.lang.Boolean> viewModelEnableMin = null;
    boolean viewModelEnableMaxGetValue = false;
    java.lang.String viewModelPersonTextGetValue = null;
    boolean viewModelEnableMinGetValue = false;

    // 0x3f covers all six bits.
    if ((dirtyFlags & 0x3fL) != 0) {


        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.personText
                    viewModelPersonText = viewModel.getPersonText();
                }
                // Runs even when the LiveData is null, so slot 0 follows whatever the current view
                // model supplies.
                updateLiveDataRegistration(0, viewModelPersonText);


                if (viewModelPersonText != null) {
                    // read viewModel.personText.value
                    viewModelPersonTextGetValue = viewModelPersonText.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.textColor
                    viewModelTextColor = viewModel.getTextColor();
                }
                updateLiveDataRegistration(1, viewModelTextColor);


                if (viewModelTextColor != null) {
                    // read viewModel.textColor.value
                    viewModelTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextColor.getValue());
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enableMax
                    viewModelEnableMax = viewModel.isEnableMax();
                }
                updateLiveDataRegistration(2, viewModelEnableMax);


                if (viewModelEnableMax != null) {
                    // read viewModel.enableMax.value
                    viewModelEnableMaxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableMax.getValue());
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enableMin
                    viewModelEnableMin = viewModel.isEnableMin();
                }
                updateLiveDataRegistration(3, viewModelEnableMin);


                if (viewModelEnableMin != null) {
                    // read viewModel.enableMin.value
                    viewModelEnableMinGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableMin.getValue());
                }
        }
    }
    if ((dirtyFlags & 0x38L) != 0) {
        // Example: if only 0x8 is set, this is the only view update, because 0x8 does not fall
        // inside 0x34, 0x31, 0x32 or 0x20.
        kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt.setEnable(this.cvMinus, viewModelEnableMinGetValue);
    }
    if ((dirtyFlags & 0x20L) != 0) {
        this.cvMinus.setOnClickListener(mCallback1);
        this.cvPlus.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt.setEnable(this.cvPlus, viewModelEnableMaxGetValue);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        // A null text from a missing view model or an unset LiveData is passed to the adapter as
        // is.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPersonTextGetValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        kr.solvavik.abouthere.common.ui.extension.adapter.TextViewBaKt.setTextColorRes(this.mboundView2, viewModelTextColorGetValue);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the id given to each OnClickListener: 1 for the minus control and 2 for the plus
    // control.
    switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            kr.solvavik.abouthere.space.presentation.person.PersonViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // A click before setViewModel, or after the view model is set to null, does nothing.
            if (viewModelJavaLangObjectNull) {
                viewModel.onPersonMinus();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            kr.solvavik.abouthere.space.presentation.person.PersonViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onPersonPlus();
            }
            break;
        }
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.personText
      flag 1 (0x2L): viewModel.textColor
      flag 2 (0x4L): viewModel.enableMax
      flag 3 (0x8L): viewModel.enableMin
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}

/*
 * Binds the rental car info screen to its view model in both directions. The text of edContent
 * shows viewModel.content, and user edits are written back through contentInverseListener.
 * isModifiable controls whether the field is enabled, its text colour and whether the buy button
 * is visible. Bits in mDirtyFlags record pending work: 0x1 for a content change, 0x2 for a new
 * view model and 0x4 for a full invalidate. Model swaps and LiveData events set these bits, and
 * executeBindings clears them and applies only the parts each bit requires.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import kr.solvavik.abouthere.common.ui.BaseToolbar;
import kr.solvavik.abouthere.common.ui.RoundTextView;
import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.presentation.rentalcar.TicketRentalCarViewModel;

public class ActivityTicketRentalCarInfoBindingImpl extends ActivityTicketRentalCarInfoBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These two views have ids but no expressions, so they take slots 3 and 4. Slots 0 to 2
    // (container, edit field, buy button) are found by their binding tags.
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.tv_guide, 4);
  }

  // Inverse Binding Event Handlers: edContent text -> viewModel.content
  public InverseBindingListener contentInverseListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String textString = TextViewBindingAdapter.getTextString(ActivityTicketRentalCarInfoBindingImpl.this.edContent);
      TicketRentalCarViewModel viewModel = ActivityTicketRentalCarInfoBindingImpl.this.mViewModel;
      if (viewModel != null) {
        MutableLiveData<String> viewModelContent = viewModel.getContent();
        if (viewModelContent != null) {
          viewModelContent.setValue(textString);
        }
      }
    }
  };

  public ActivityTicketRentalCarInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // This fills a 5-slot array that the second constructor casts into the view fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ActivityTicketRentalCarInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 0 is the root container, which becomes clTicket here. This view therefore serves as
    // both the root and a named field.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
        , (BaseToolbar) bindings[3]
        , (RoundTextView) bindings[2]
        , (TextView) bindings[4]
        );
    // The tags on these three views were needed only to locate them during mapping, so they are
    // cleared.
    this.clTicket.setTag(null);
    this.edContent.setTag(null);
    this.tvBuy.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x4. Because 0x4 is the only bit tested at the
        // text-watcher step, an invalidate is the pass that attaches the watcher.
        mDirtyFlags = 0x4L;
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

  /**
   * Only a whole-value change (BR._all) marks the content dirty and triggers a rebind. Other field
   * ids return false.
   */
  private boolean onContent(MutableLiveData<String> ViewModelContent, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 matches the updateLiveDataRegistration(0, ...) call, so events from the
        // registered content LiveData land here.
        return onContent((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.viewModel == variableId) {
        setViewModel((TicketRentalCarViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TicketRentalCarViewModel ViewModel) {
    // Sets bit 0x2, so the next pass re-reads both the content and isModifiable from the new
    // model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and zeroing the bits together means edits made during the pass are picked up by a
      // later pass.
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;
    java.lang.String ViewModelContentValue = null;
    int edContentTextColor = 0;
    boolean viewModelIsModifiable = false;
    kr.solvavik.abouthere.ticket.presentation.rentalcar.TicketRentalCarViewModel viewModel = mViewModel;
    int viewModelIsModifiableVISIBLEViewModelIsModifiableGONE = 0;

    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }
        // This is called even with null, which stops observing the previous model's content when
        // the model changes or goes away.
        updateLiveDataRegistration(0, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.content.getValue()
                    ViewModelContentValue = viewModelContent.getValue();
                }
      // isModifiable is a plain getter and is not observed, so it is read only on a model swap or
      // an invalidate. For example, a text edit sets only 0x1, and 0x1 & 0x6 is 0, so the enabled
      // state, colour and buy button stay as they were.
      if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
                // read viewModel.isModifiable()
                viewModelIsModifiable = viewModel.isModifiable();
            }
        if((dirtyFlags & 0x6L) != 0) {
            if(viewModelIsModifiable) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }


                // read viewModel.isModifiable() ? @color/nd80 : @color/nd16
                edContentTextColor = getColorFromResource(edContent, viewModelIsModifiable ? kr.solvavik.abouthere.common.ui.R.color.nd80 : kr.solvavik.abouthere.common.ui.R.color.nd16);
                // read viewModel.isModifiable() ? View.VISIBLE : View.GONE
                viewModelIsModifiableVISIBLEViewModelIsModifiableGONE = viewModelIsModifiable ? View.VISIBLE : View.GONE;
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        this.edContent.setEnabled(viewModelIsModifiable);
        this.edContent.setTextColor(edContentTextColor);
        this.tvBuy.setVisibility(viewModelIsModifiableVISIBLEViewModelIsModifiableGONE);
    }
    // Any of the three bits re-pushes the text. A null model or value passes null to setText.
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edContent, ViewModelContentValue);
    }
    // The watcher is attached only on invalidate passes. Model swaps do not need it again, because
    // the listener looks up mViewModel on each change.
    if ((dirtyFlags & 0x4L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentInverseListener);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.content
      flag 1 (0x2L): viewModel
    flag mapping end*/
}

/*
 * Binds the ticket review editing screen to a TicketEditReviewViewModel in both directions. The
 * view model's content LiveData fills the EditText and shows the hint view only when that text is
 * empty, while the copy listener pushes each edit back into the same LiveData. setViewModel or a
 * content change sets bits in mDirtyFlags. executeBindings later takes and clears those bits under
 * the object lock and updates only the views that the set bits affect. The text watcher is
 * attached only on the full pass that invalidateAll starts, which the constructor triggers.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ui.review.ticket.edit.TicketEditReviewViewModel;

public class FragmentTicketEditReviewBindingImpl extends FragmentTicketEditReviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag and go into slots 3 to 5 of the
        // bindings array. Slots 1 and 2, the EditText and the hint container, are the tagged views
        // that the constructor untags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_hint, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    // writes the edited text back into viewModel.content
    public InverseBindingListener copy = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etContent);
            TicketEditReviewViewModel viewModel = mViewModel;
            // A null view model or null content LiveData drops the edit. mViewModel is read when
            // the edit happens, so a later setViewModel is picked up without reattaching this
            // listener.
            if (viewModel != null) {
                MutableLiveData<String> viewModelContent = viewModel.getContent();
                if (viewModelContent != null) {
                    // Setting the value notifies the observer registered in executeBindings, which
                    // marks bit 0x1 and leads to another binding pass that writes this text to
                    // etContent.
                    viewModelContent.setValue(text);
                }
            }
        }
    };

    public FragmentTicketEditReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has six slots: 0 is the root layout, 1 and 2 are tagged views, and 3
        // to 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    public FragmentTicketEditReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the content LiveData, local field 0,
        // is watched.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (kr.solvavik.abouthere.common.ui.InterceptTouchLinearLayout) bindings[2]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        // Clears the binding tags that mapBindings used to locate these views, now that they are
        // mapped.
        this.etContent.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.svHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them, leaving 0x4, the
                // full-refresh bit. That bit passes the 0x7 test and also the 0x4 test that
                // attaches the text watcher.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 87 is accepted; any other id returns false, so the caller learns that
        // this layout has no such variable.
        if (87 == variableId) {
            setViewModel((TicketEditReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TicketEditReviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reruns the content binding but not the watcher setup, since copy already
            // reads the current mViewModel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent, int fieldId) {
        // LiveData changes arrive with fieldId 0; other ids are ignored and return false, so no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that lands while the
        // views are being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TicketEditReviewViewModel viewModel = mViewModel;
        java.lang.String viewModelContentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;
        boolean viewModelContentGetValueIsEmpty = false;
        int viewModelContentGetValueIsEmptyViewVISIBLEViewGONE = 0;

        // 0x7 covers bits 0x1, 0x2 and 0x4, so a content change, a new view model or a full
        // refresh all recompute the text and the hint.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }
                // Registers this LiveData as local field 0, or drops the old registration when the
                // view model or its content is null. This stops changes from a replaced LiveData
                // from reaching onFieldChange.
                updateLiveDataRegistration(0, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.content.getValue()
                    viewModelContentGetValue = viewModelContent.getValue();
                }


                // Null text leaves the empty flag false, so the hint is hidden just as for
                // non-empty text; only "" shows it.
                if (viewModelContentGetValue != null) {
                    // read viewModelContentGetValue.isEmpty()
                    viewModelContentGetValueIsEmpty = viewModelContentGetValue.isEmpty();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelContentGetValueIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModelContent.getValue().isEmpty() ? View.VISIBLE : View.GONE
                viewModelContentGetValueIsEmptyViewVISIBLEViewGONE = ((viewModelContentGetValueIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: content "" gives empty text and the hint VISIBLE, while "abc" gives that
            // text and the hint GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, viewModelContentGetValue);
            this.svHint.setVisibility(viewModelContentGetValueIsEmptyViewVISIBLEViewGONE);
        }
        // Only a full refresh attaches the watcher. With copy as the after-change listener, every
        // edit flows back into the view model.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, copy);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.content.getValue().isEmpty() is false
        flag 4 (0x10L): viewModel.content.getValue().isEmpty() is true
    flag mapping end*/
}

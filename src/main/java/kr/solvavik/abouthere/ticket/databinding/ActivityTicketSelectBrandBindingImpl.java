/*
 * Binds a brand-search screen's layout to a TicketSelectBrandViewModel. The search text flows both
 * ways between viewModel.getSearchText() and etBrand. The brand list and page number flow one way
 * into rvBrand through RecyclerViewBaKt.addItems. Four bits in mDirtyFlags record what changed:
 * setViewModel sets 0x4, invalidateAll sets 0x8, and the LiveData callbacks set 0x1 for the search
 * text and 0x2 for the brand list. executeBindings then reads and clears those bits and updates
 * only the affected views. The constructor maps the views first and ends with invalidateAll, so
 * the first pass binds everything.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import kr.solvavik.abouthere.ticket.BR;
import kr.solvavik.abouthere.ticket.R;

public class ActivityTicketSelectBrandBindingImpl extends ActivityTicketSelectBrandBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_search, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.search_brand, 5);
        sViewsWithIds.put(R.id.iv_clear, 6);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // Writes the edited text back into viewModel.getSearchText()
    public InverseBindingListener etBrandandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBrand);
            kr.solvavik.abouthere.ticket.presentation.brand.TicketSelectBrandViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;


            // If the view model or its search LiveData is null, the edited text is dropped and
            // nothing is written back.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelSearchText = viewModel.getSearchText();

                if (viewModelSearchText != null) {
                    viewModelSearchText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starting at -1, with every bit set, makes hasPendingBindings report true before the
     * constructor's invalidateAll narrows the flags to 0x8.
     */
    public long mDirtyFlags = -1L;
    public ActivityTicketSelectBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: slots 0 to 6, where 6 is the highest index, used
        // for iv_clear.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityTicketSelectBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the search text LiveData and
        // slot 1 for the brand list, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[4]
            );
        this.etBrand.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvBrand.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough for a full refresh: both masks tested in
                // executeBindings, 0xd and 0xe, contain 0x8, and 0x8 alone also installs the text
                // watcher.
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((kr.solvavik.abouthere.ticket.presentation.brand.TicketSelectBrandViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable kr.solvavik.abouthere.ticket.presentation.brand.TicketSelectBrandViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of both 0xd and 0xe, so a new view model refreshes the search text and
            // the brand list. It does not reinstall the text watcher, which depends on 0x8 only.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to
        // updateLiveDataRegistration, so 0 is always the search text and 1 the brand list.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBrandList((androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.ticket.model.ui.TicketSelectBrandUiData>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> SearchText, int fieldId) {
        // Only BR._all counts as a change here. Returning true tells the data binding library that
        // this binding needs a new pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBrandList(androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.ticket.model.ui.TicketSelectBrandUiData>> BrandList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the same lock. A change that arrives during
            // this pass therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchTextGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<kr.solvavik.abouthere.ticket.model.ui.TicketSelectBrandUiData>> viewModelBrandList = null;
        java.util.List<kr.solvavik.abouthere.ticket.model.ui.TicketSelectBrandUiData> viewModelBrandListGetValue = null;
        boolean firstPage = false;
        kr.solvavik.abouthere.ticket.presentation.brand.TicketSelectBrandViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is 0x1, 0x4 and 0x8 combined, so the text is re-read when the text changed,
                // when the view model was replaced, or on a full refresh. Example: after
                // setViewModel, 0x4 & 0xd = 0x4, so this block runs.
                if ((dirtyFlags & 0xdL) != 0) {

                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
                        if (viewModel != null) {
                            viewModelSearchText = viewModel.getSearchText();
                        }
                        // Re-registering slot 0 moves observation to the current view model's
                        // LiveData. With a null view model it stops observing.
                        updateLiveDataRegistration(0, viewModelSearchText);


                        if (viewModelSearchText != null) {
                            viewModelSearchTextGetValue = viewModelSearchText.getValue();
                        }
                }
                // 0xe is 0x2, 0x4 and 0x8 combined. A text change alone (0x1) skips the list,
                // since 0x1 & 0xe = 0.
                if ((dirtyFlags & 0xeL) != 0) {


                    int viewModelPage = 0;
                    viewModelBrandList = null;
                    if (viewModel != null) {
                        viewModelBrandList = viewModel.getBrandList();
                        viewModelPage = viewModel.getPage();
                    }

                    updateLiveDataRegistration(1, viewModelBrandList);

                    if (viewModelBrandList != null) {
                        viewModelBrandListGetValue = viewModelBrandList.getValue();
                    }
                    // firstPage is true only when getPage() returns 1. With no view model the page
                    // stays 0, so firstPage is false.
                    firstPage = viewModelPage == 1;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBrand, viewModelSearchTextGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is installed only on a full refresh (0x8), so text edits and view model
            // changes do not attach it again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBrand, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBrandandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The list and the firstPage flag travel together to addItems. With no view model the
            // list is null and firstPage is false.
            kr.solvavik.abouthere.common.ui.extension.adapter.RecyclerViewBaKt.addItems(this.rvBrand, viewModelBrandListGetValue, java.lang.Boolean.valueOf(firstPage));
        }
    }
}

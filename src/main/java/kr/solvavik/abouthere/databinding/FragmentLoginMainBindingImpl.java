/*
 * Binds the login screen layout to a LoginViewModel. The constructor pulls fourteen views from the
 * inflated tree, passes the named ones to the superclass, and creates six click listeners that all
 * report back to this object. executeBindings attaches those listeners to the five login rows and
 * the business text view after a full invalidation. Each click lands in _internalCallbackOnClick,
 * which switches on the listener's source id and calls whatever view model is set at that moment.
 * mDirtyFlags, guarded by synchronizing on this, carries pending work from the setters to
 * executeBindings.
 */
package kr.solvavik.abouthere.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.base.model.user.UserType;
import kr.solvavik.abouthere.common.ui.extension.adapter.ViewBaKt;
import kr.solvavik.abouthere.generated.callback.OnClickListener;

public class FragmentLoginMainBindingImpl extends FragmentLoginMainBinding implements OnClickListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 13 of the bindings array. Slot 0 is the root and slots 1 to
        // 6 hold the views whose tags are cleared below, giving 14 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_empty_top, 7);
        sViewsWithIds.put(R.id.iv_login_logo, 8);
        sViewsWithIds.put(R.id.v_left_line, 9);
        sViewsWithIds.put(R.id.tv_login_title, 10);
        sViewsWithIds.put(R.id.v_right_line, 11);
        sViewsWithIds.put(R.id.v_empty_bottom, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;

    public FragmentLoginMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root and fills a 14-slot array, which the next constructor reads by fixed index
        // and casts to each view's type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentLoginMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (kr.solvavik.abouthere.common.ui.BaseToolbar) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            );
        // Clears the marker tags on the bound views once they have been found.
        this.llEmailLogin.setTag(null);
        this.llFacebookLogin.setTag(null);
        this.llGoogleLogin.setTag(null);
        this.llKakaoLogin.setTag(null);
        this.llNaverLogin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBusinessLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 5);
        mCallback2 = new OnClickListener(this, 6);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 2);
        // Sets the flags to 0x2 and schedules a rebind, so the listeners are attached on the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, because 0x2 alone already triggers
                // every binding that executeBindings makes.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor passes 0 observed local fields, so nothing here is
        // watched.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 87 is the only variable id this binding accepts, and it is routed to setViewModel; any
        // other id changes nothing and returns false, so the caller knows the value was not
        // applied.
        if (87 == variableId) {
            setViewModel((kr.solvavik.abouthere.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.solvavik.abouthere.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x1, which executeBindings never tests, because the listeners read mViewModel
            // only when clicked. A new model therefore takes effect without re-attaching them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so setters running in the meantime mark
            // new work for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked case: after the constructor the flags are 0x2, so this block attaches all six
        // listeners. A later setViewModel leaves 0x1, 0x1 & 0x2 is 0, and nothing is re-attached.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBaKt.setOnIntervalClick(this.llEmailLogin, this.mCallback1);
            ViewBaKt.setOnIntervalClick(this.llFacebookLogin, this.mCallback3);
            ViewBaKt.setOnIntervalClick(this.llGoogleLogin, this.mCallback4);
            ViewBaKt.setOnIntervalClick(this.llKakaoLogin, this.mCallback5);
            ViewBaKt.setOnIntervalClick(this.llNaverLogin, this.mCallback6);
            ViewBaKt.setOnIntervalClick(this.tvBusinessLogin, this.mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        kr.solvavik.abouthere.ui.login.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so a concurrent setViewModel cannot swap it
        // between the null check and the call. While no model is set, every click does nothing.
        switch(sourceId) {
            // Ids 5 and 6 both call onClickMoveLoginPage and differ only in the UserType they
            // pass: Email for the email row, B2b for the business text view.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickMoveLoginPage(callbackArg_0, UserType.Email.getType());
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickMoveLoginPage(callbackArg_0, UserType.B2b.getType());
                }
                break;
            }
            // Ids 3, 4, 1 and 2 each go to a dedicated handler for Facebook, Google, Kakao and
            // Naver, passing along the clicked view.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickFacebookLogin(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickGoogleLogin(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickKakaoLogin(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickNaverLogin(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Gives typed access to the cell_search_date_popup layout's tail image, text view and popup view.
 * It also holds the layout's one String variable, popupText. Static bind and inflate overloads
 * without a component argument supply DataBindingUtil's default component and delegate to the
 * overloads that take one. Those pass R.layout.cell_search_date_popup to ViewDataBinding and cast
 * the result. The concrete subclass implements setPopupText and later copies the stored text into
 * tvPopUpText during executeBindings.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;

public abstract class CellSearchDatePopupBinding extends ViewDataBinding {

    /**
     * Holds the last value given to setPopupText and stays null until one is set; the subclass's
     * executeBindings reads it.
     */
    public String mPopupText;

    @NonNull
    public final AppCompatImageView ivPopupTail;

    @NonNull
    public final TextView tvPopUpText;

    @NonNull
    public final View vPopUp;

    /**
     * All three view fields are final and set once here, in the order tail image, text, popup
     * view.
     */
    public CellSearchDatePopupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivPopupTail
        , TextView tvPopUpText
        , View vPopUp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPopupTail = ivPopupTail;
        this.tvPopUpText = tvPopUpText;
        this.vPopUp = vPopUp;
    }

    public static CellSearchDatePopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellSearchDatePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
    * This API is deprecated.
    */
    @Deprecated
    public static CellSearchDatePopupBinding bind(@NonNull View view
        , @Nullable Object component) {
        // Wraps an already inflated view rather than inflating a new one.
        return (CellSearchDatePopupBinding)bind(component, view, R.layout.cell_search_date_popup);
    }

    /**
    * This API is deprecated.
    */
    @Deprecated
    @NonNull
    public static CellSearchDatePopupBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable Object component) {
        // When attachToRoot is true, the inflated views are added to root; otherwise root only
        // supplies layout parameters.
        return (CellSearchDatePopupBinding)inflateInternal(inflater, R.layout.cell_search_date_popup, root, attachToRoot, component);
    }

    @NonNull
    public static CellSearchDatePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
    * This API is deprecated.
    */
    @Deprecated
    @NonNull
    public static CellSearchDatePopupBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must attach the returned
        // root.
        return (CellSearchDatePopupBinding)inflateInternal(inflater, R.layout.cell_search_date_popup, null, false, component);
    }

    /**
     * The concrete binding stores the text in mPopupText, marks it dirty and schedules a rebind,
     * so the view updates later rather than at once.
     */
    public abstract void setPopupText(@Nullable String popupText);

    @Nullable
    public String getPopupText() {
        // Returns the stored variable only; it does not read tvPopUpText, so text set directly on
        // the view is not reflected here.
        return mPopupText;
    }

}

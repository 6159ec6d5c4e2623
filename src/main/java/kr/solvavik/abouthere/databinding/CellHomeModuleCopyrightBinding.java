package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.FlowLayout;
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;

public abstract class CellHomeModuleCopyrightBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivArrow;

    @NonNull
    public final LinearLayout llLicenseInfo;

    @NonNull
    public final LinearLayout llLicenseInfoDetail;

    /**
     * The only view here that receives bound data: the subclass passes the item's terms list to
     * it.
     */
    @NonNull
    public final FlowLayout llLicenseTerms;

    @NonNull
    public final LinearLayout llMoreButton;

    @NonNull
    public final TextView tvCompanyInfo;

    /**
     * Current item as last given to setItem; getItem returns it unchanged and may return null.
     */
    public ComponentUiData.Copyright mItem;


    /**
     * The subclass casts these views out of its bindings array and passes them in, and each is
     * stored once in a final field.
     */
    public CellHomeModuleCopyrightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivArrow
        , LinearLayout llLicenseInfo
        , LinearLayout llLicenseInfoDetail
        , FlowLayout llLicenseTerms
        , LinearLayout llMoreButton
        , TextView tvCompanyInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.llLicenseInfo = llLicenseInfo;
        this.llLicenseInfoDetail = llLicenseInfoDetail;
        this.llLicenseTerms = llLicenseTerms;
        this.llMoreButton = llMoreButton;
        this.tvCompanyInfo = tvCompanyInfo;
    }

    public abstract void setItem(@Nullable ComponentUiData.Copyright item);
    @Nullable
    public ComponentUiData.Copyright getItem() {
        return mItem;
    }

    @NonNull
    public static CellHomeModuleCopyrightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellHomeModuleCopyrightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is attached to root only when attachToRoot is true; a non-null root still
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_module_copyright, root, attachToRoot, component);
    }
    @NonNull
    public static CellHomeModuleCopyrightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellHomeModuleCopyrightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_module_copyright, null, false, component);
    }
    public static CellHomeModuleCopyrightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellHomeModuleCopyrightBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellHomeModuleCopyrightBinding)bind(component, view, R.layout.cell_home_module_copyright);
    }
}

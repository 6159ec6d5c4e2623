/*
 * Holds the rating image and the rating and count text views of the rating cell, and builds the
 * binding either by inflating cell_rating or by binding an existing view. Each short overload
 * passes the default binding component to a matching deprecated overload, which delegates to the
 * library and casts the result to this type.
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.R;

public abstract class CellRatingBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivRating;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvRating;
    /**
     * The local field count is handed to the base class as given; the three views are stored once
     * and cannot be swapped later.
     */
    public CellRatingBinding(Object  _dBindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivRating, TextView tvCount, TextView tvRating
    ) {
        super(_dBindingComponent, _root, _localFieldCount);
        this.ivRating = ivRating;
        this.tvCount = tvCount;
        this.tvRating = tvRating;
    }

    @NonNull
    public static CellRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot,  DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }


    public static CellRatingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _dBindingComponent) {
        return (CellRatingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_rating, root, attachToRoot, _dBindingComponent);
    }

    @Deprecated
    @NonNull
    public static CellRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _dBindingComponent) {
        // Behaves like the four-argument inflate with a null parent and attachToRoot false.
        return (CellRatingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_rating, null, false, _dBindingComponent);
    }

    @Deprecated
    public static CellRatingBinding bind(@NonNull View view, @Nullable Object _dBindingComponent) {
        return (CellRatingBinding)bind(_dBindingComponent, view, R.layout.cell_rating);
    }
}

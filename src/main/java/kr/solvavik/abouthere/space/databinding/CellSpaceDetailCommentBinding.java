/*
 * Base type for the comment row: it exposes the root CommentView as hostCommentView and holds the
 * current SpacePDPUiData.CommentInfo. Its inflate and bind factories are tied to
 * R.layout.cell_space_detail_comment, and the subclass's setItem decides how the item reaches the
 * view.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.model.ui.SpacePDPUiData;
import kr.solvavik.abouthere.space.presentation.widget.CommentView;

public abstract class CellSpaceDetailCommentBinding extends ViewDataBinding {


    @NonNull
    public final CommentView hostCommentView;

    /**
     * Holds the last item passed to setItem; getItem returns it and it may be null.
     */
    public SpacePDPUiData.CommentInfo mItem;

    public CellSpaceDetailCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommentView hostCommentView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hostCommentView = hostCommentView;
    }
    public abstract void setItem(@Nullable SpacePDPUiData.CommentInfo item);
    @Nullable
    public SpacePDPUiData.CommentInfo getItem() {
        return mItem;
    }

    /**
     * Uses the default binding component; when attachToRoot is false, root only supplies layout
     * params.
     */
    @NonNull
    public static CellSpaceDetailCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the layout params declared on the XML root are not applied.
     */
    @NonNull
    public static CellSpaceDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellSpaceDetailCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_space_detail_comment, null, false, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static CellSpaceDetailCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_space_detail_comment, root, attachToRoot, _bindingComponent);
    }
    /**
     * The view must be the root of a layout inflated from cell_space_detail_comment; the result is
     * cast to this type.
     */
    public static CellSpaceDetailCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellSpaceDetailCommentBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (CellSpaceDetailCommentBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.cell_space_detail_comment);
    }
}

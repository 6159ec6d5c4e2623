/*
 * Declares the typed binding for the product video cell. It exposes the FrameLayout container and
 * the thumbnail image view as fields, plus one nullable Video item. The static bind and inflate
 * overloads resolve to the video cell layout and use the default binding component unless one is
 * passed. The item is supplied through the abstract setItem, which the subclass turns into a
 * thumbnail load.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.R;
import kr.solvavik.abouthere.ticket.model.ui.TicketProductUiData;

public abstract class CellTicketProductVideoBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flVideo;
    @NonNull
    public final AppCompatImageView videoThumbnail;
    /**
     * Normally set only through setItem; writing the field directly does not schedule a rebind.
     */
    public TicketProductUiData.Video item;

    /**
     * Receives views the subclass has already located: slot 2 arrives as flVideo and slot 1 as
     * videoThumbnail. Both are stored as final fields, so they stay the same for the life of the
     * binding.
     */
    public CellTicketProductVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         FrameLayout flVideo, AppCompatImageView videoThumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flVideo = flVideo;
        this.videoThumbnail = videoThumbnail;
    }

    public static CellTicketProductVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates under the given parent and attaches only when attachToRoot is true.
     */
    @NonNull
    public static CellTicketProductVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellTicketProductVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ticket_product_video, root, attachToRoot, component);
    }

    @Deprecated
    public static CellTicketProductVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellTicketProductVideoBinding) ViewDataBinding.bind(component, view, R.layout.cell_ticket_product_video);
    }

    /**
     * Inflates with no parent and never attaches, so the caller adds getRoot() to the view tree.
     */
    @NonNull
    public static CellTicketProductVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellTicketProductVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ticket_product_video, null, false, component);
    }

    @Nullable
    public TicketProductUiData.Video getItem() {
        return item;
    }

    /**
     * In the subclass this records the item, marks bit 0x1 and requests a rebind. The thumbnail
     * therefore changes on the next pass, not at once.
     */
    public abstract void setItem(@Nullable TicketProductUiData.Video item);
}

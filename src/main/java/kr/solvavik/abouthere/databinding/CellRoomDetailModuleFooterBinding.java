/*
 * Declares the binding type for the room detail footer cell. It holds the payment-law text view
 * and the Footer item, and its static inflate and bind helpers create the concrete binding from
 * the cell_room_detail_module_footer layout. The default-component overloads pass
 * DataBindingUtil's default component to the deprecated overloads that take a component.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.model.internal.RoomDetailUiData;

public abstract class CellRoomDetailModuleFooterBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPaymentLaw;

    /**
     * Written only through setItem in the concrete binding, which also schedules the rebind.
     */
    public RoomDetailUiData.Footer mItem;

    public CellRoomDetailModuleFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView tvPaymentLaw
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPaymentLaw = tvPaymentLaw;
    }

    /**
     * Implementations must store the item and request a rebind, or the views keep their old state.
     */
    public abstract void setItem(@Nullable RoomDetailUiData.Footer item);

    @Nullable
    public RoomDetailUiData.Footer getItem() {
        return mItem;
    }

    @NonNull
    public static CellRoomDetailModuleFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellRoomDetailModuleFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id ties this binding type to cell_room_detail_module_footer. attachToRoot
        // decides whether the new view is added to root.
        return ViewDataBinding.<CellRoomDetailModuleFooterBinding>inflateInternal(inflater, kr.solvavik.abouthere.R.layout.cell_room_detail_module_footer, root, attachToRoot, component);
    }
    @NonNull
    public static CellRoomDetailModuleFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellRoomDetailModuleFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the view itself.
        return ViewDataBinding.<CellRoomDetailModuleFooterBinding>inflateInternal(inflater, kr.solvavik.abouthere.R.layout.cell_room_detail_module_footer, null, false, component);
    }
    public static CellRoomDetailModuleFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellRoomDetailModuleFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from the footer layout.
        return (CellRoomDetailModuleFooterBinding)bind(component, view, kr.solvavik.abouthere.R.layout.cell_room_detail_module_footer);
    }
}

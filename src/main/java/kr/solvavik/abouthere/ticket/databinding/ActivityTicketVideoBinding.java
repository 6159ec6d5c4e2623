/*
 * Declares the fields and the inflate and bind entry points for R.layout.activity_ticket_video: a
 * GCVideoView player and an included progress layout. The included layout is exposed as its own
 * DialogProgressBinding rather than as a view. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those pass the
 * layout id to ViewDataBinding and cast the result to this type.
 */
package kr.solvavik.abouthere.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.ticket.R;

public abstract class ActivityTicketVideoBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final kr.solvavik.lib.videoplayer.ui.GCVideoView viewPlayer;

    /**
     * A nested binding rather than a View: its views are reached through it, and the
     * implementation forwards invalidation, pending checks, lifecycle and binding passes to it.
     */
    @androidx.annotation.NonNull
    public final kr.solvavik.abouthere.common.ui.databinding.DialogProgressBinding viewProgress;

    /**
     * The subclass passes 1 as _localFieldCount: its one observed field is this included binding.
     */
    public ActivityTicketVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , kr.solvavik.lib.videoplayer.ui.GCVideoView viewPlayer
        , kr.solvavik.abouthere.common.ui.databinding.DialogProgressBinding viewProgress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPlayer = viewPlayer;
        this.viewProgress = viewProgress;
    }


    @NonNull
    public static ActivityTicketVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component, which may be null, and delegates.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTicketVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityTicketVideoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Both the player and the included progress binding are created as part of this inflation.
        return (ActivityTicketVideoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticket_video, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityTicketVideoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates without a parent, so no parent layout params apply and the view is attached
        // nowhere.
        return (ActivityTicketVideoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticket_video, null, false, bindingComponent);
    }

    public static ActivityTicketVideoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTicketVideoBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Wraps a view already inflated from activity_ticket_video. The cast assumes it came from
        // that layout.
        return (ActivityTicketVideoBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.activity_ticket_video);
    }
}

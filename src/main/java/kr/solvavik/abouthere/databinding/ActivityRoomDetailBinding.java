/*
 * Holds typed references to the room detail screen's parts: a nested floating-button binding, the
 * space recycler and a RoomToolbar, plus the RoomDetailViewModel variable. It offers static ways
 * to inflate activity_room_detail or attach to a view inflated from it. The short inflate and bind
 * overloads supply DataBindingUtil's default component and delegate to the longer overloads. Those
 * pass R.layout.activity_room_detail to ViewDataBinding's inflateInternal or bind. The subclass
 * implements setViewModel, while getViewModel reads the stored field.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.ui.building.detail.room.RoomDetailViewModel;
import kr.solvavik.abouthere.ui.widget.component.gnb.RoomToolbar;

public abstract class ActivityRoomDetailBinding extends ViewDataBinding {

  /**
   * A binding object rather than a view, so the included layout's own views are reached through
   * it.
   */
  @NonNull
  public final CellRoomDetailFloatingButtonBinding icFloating;

  @NonNull
  public final RecyclerView rvSpace;

  @NonNull
  public final RoomToolbar toolbar;

  /**
   * Null until the subclass's setViewModel assigns it.
   */
  public RoomDetailViewModel mViewModel;

  /**
   * All three parts arrive already resolved from the inflated hierarchy; _localFieldCount sizes
   * the base class's table of observed fields.
   */
  public ActivityRoomDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CellRoomDetailFloatingButtonBinding icFloating, RecyclerView rvSpace, RoomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icFloating = icFloating;
    this.rvSpace = rvSpace;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable RoomDetailViewModel viewModel);

  @Nullable
  public RoomDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false takes only root's layout parameters.
    return ViewDataBinding.<ActivityRoomDetailBinding>inflateInternal(inflater, R.layout.activity_room_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached to a container.
    return ViewDataBinding.<ActivityRoomDetailBinding>inflateInternal(inflater, R.layout.activity_room_detail, null, false, component);
  }

  public static ActivityRoomDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under the activity_room_detail layout id and casts it to this
    // type.
    return (ActivityRoomDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_room_detail);
  }
}

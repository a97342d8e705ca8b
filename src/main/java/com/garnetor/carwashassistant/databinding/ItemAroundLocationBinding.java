/*
 * Declares the typed handle for one nearby-location row: three public text views handed in through
 * the constructor, one variable holding the row's AroundLocation, and static inflate and bind
 * factories for R.layout.item_around_location. The overloads without a component use
 * DataBindingUtil's default component and end in inflateInternal or bind.
 */
package com.garnetor.carwashassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnetor.carwashassistant.R;
import com.garnetor.carwashassistant.data.bean.AroundLocation;

/**
 * Binding for item_around_location, one nearby car wash row (name, address, distance).
 */
public abstract class ItemAroundLocationBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so these views can be read directly without waiting for
   * a rebind.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView name;

  /**
   * Not observable: the implementation reads it only when setViewModel or invalidateAll schedules
   * a rebind.
   */
  @Bindable
  protected AroundLocation mViewModel;

  /**
   * A local field count of zero here means nothing is observed.
   */
  public ItemAroundLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView distance, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.distance = distance;
    this.name = name;
  }

  @NonNull
  public static ItemAroundLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAroundLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root at once; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAroundLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAroundLocationBinding>inflateInternal(inflater, R.layout.item_around_location, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAroundLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAroundLocationBinding>inflateInternal(inflater, R.layout.item_around_location, null, false, component);
  }

  public static ItemAroundLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAroundLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_around_location.
    return (ItemAroundLocationBinding)bind(component, view, R.layout.item_around_location);
  }

  public abstract void setViewModel(@Nullable AroundLocation viewModel);

  @Nullable
  public AroundLocation getViewModel() {
    return mViewModel;
  }
}

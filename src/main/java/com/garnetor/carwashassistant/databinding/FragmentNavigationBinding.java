/*
 * Abstract base for the navigation screen's binding. Its constructor stores the map view handed in
 * by the concrete subclass as a public final field, and getPage and getViewModel return whatever
 * that subclass's setters stored. The inflate overloads without a component use DataBindingUtil's
 * default and end in inflateInternal with R.layout.fragment_navigation. The bind pair does the
 * same for a view that is already inflated.
 */
package com.garnetor.carwashassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.garnetor.carwashassistant.R;
import com.garnetor.carwashassistant.module.main.navigation.NavigationFragment;
import com.garnetor.carwashassistant.module.main.navigation.NavigationViewModel;

/**
 * Binding for fragment_navigation: the map and the target's name, address and distance.
 */
public abstract class FragmentNavigationBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; callers reach the map through this field.
   */
  @NonNull
  public final MapView mapView;

  @Bindable
  protected NavigationFragment mPage;

  @Bindable
  protected NavigationViewModel mViewModel;

  public FragmentNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNavigationBinding>inflateInternal(inflater, R.layout.fragment_navigation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false, so the view is inflated standalone.
    return ViewDataBinding.<FragmentNavigationBinding>inflateInternal(inflater, R.layout.fragment_navigation, null, false, component);
  }

  public static FragmentNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNavigationBinding)bind(component, view, R.layout.fragment_navigation);
  }

  public abstract void setPage(@Nullable NavigationFragment page);

  @Nullable
  public NavigationFragment getPage() {
    // Null until the subclass's setter has stored a page.
    return mPage;
  }

  public abstract void setViewModel(@Nullable NavigationViewModel viewModel);

  @Nullable
  public NavigationViewModel getViewModel() {
    return mViewModel;
  }
}

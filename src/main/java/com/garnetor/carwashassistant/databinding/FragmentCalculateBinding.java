/*
 * Wraps the fragment_calculate layout, whose only view field is a QMUIViewPager. It declares two
 * layout variables, page of type CalculateFragment and viewModel of type CalculateViewModel. The
 * static inflate overloads and bind resolve to ViewDataBinding with R.layout.fragment_calculate,
 * and the short forms supply DataBindingUtil's default component. The setters for both variables
 * are abstract and implemented by a concrete subclass. The getters simply return the protected
 * fields, which start as null.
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

import com.garnetor.carwashassistant.R;
import com.garnetor.carwashassistant.module.main.calculate.CalculateFragment;
import com.garnetor.carwashassistant.module.main.calculate.CalculateViewModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public abstract class FragmentCalculateBinding extends ViewDataBinding {
  @NonNull
  public final QMUIViewPager viewPager;

  /**
   * Holds the page variable that the layout's expressions can read. Only a setter or subclass code
   * assigns it.
   */
  @Bindable
  protected CalculateFragment mPage;

  @Bindable
  protected CalculateViewModel mViewModel;

  /**
   * Only the pager is passed in, so it is the single view with an id that this binding exposes.
   */
  public FragmentCalculateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentCalculateBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses the default component and no parent, so the caller attaches the
    // returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both this and the two-argument form name the same layout id, so every inflate path yields a
    // fragment_calculate tree.
    return ViewDataBinding.<FragmentCalculateBinding>inflateInternal(inflater, R.layout.fragment_calculate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCalculateBinding>inflateInternal(inflater, R.layout.fragment_calculate, null, false, component);
  }

  public static FragmentCalculateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalculateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's root layout is fragment_calculate.
    return (FragmentCalculateBinding)bind(component, view, R.layout.fragment_calculate);
  }

  public abstract void setPage(@Nullable CalculateFragment page);

  @Nullable
  public CalculateFragment getPage() {
    return mPage;
  }

  /**
   * Abstract, so the concrete binding decides how to store the value and what to refresh.
   */
  public abstract void setViewModel(@Nullable CalculateViewModel viewModel);

  @Nullable
  public CalculateViewModel getViewModel() {
    // Returns the stored field directly, or null if no view model has been set.
    return mViewModel;
  }
}

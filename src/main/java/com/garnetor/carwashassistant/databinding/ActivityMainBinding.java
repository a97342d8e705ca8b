/*
 * Declares the typed surface of the activity_main binding: the list view field, the page and
 * view-model variables, and static ways to inflate or bind the layout. Every inflate overload
 * funnels into inflateInternal with R.layout.activity_main. bind goes through the mapper, which
 * builds ActivityMainBindingImpl after checking the root tag.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garnetor.carwashassistant.R;
import com.garnetor.carwashassistant.module.main.MainActivity;
import com.garnetor.carwashassistant.module.main.MainViewModel;

/**
 * Binding for activity_main: the four entries, the nearby list and its empty state.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Set from the constructor and never reassigned; it is the only view this class exposes.
   */
  @NonNull
  public final RecyclerView employRecycler;

  /**
   * Written by ActivityMainBindingImpl's setters, which also mark the binding dirty so the views
   * rebind.
   */
  @Bindable
  protected MainActivity mPage;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount sizes the observable slots; ActivityMainBindingImpl passes 1 for its one
   * LiveData.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView employRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.employRecycler = employRecycler;
  }

  /**
   * Uses the default component, with no parent and no attach.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overloads that take an explicit component; the plain overloads reach them with
   * DataBindingUtil's default.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Binds an already inflated view; the mapper throws if its tag is not the activity_main tag.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }

  public abstract void setPage(@Nullable MainActivity page);

  @Nullable
  public MainActivity getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }
}

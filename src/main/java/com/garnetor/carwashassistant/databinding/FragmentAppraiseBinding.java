/*
 * Exposes the fragment_appraise layout's start button and five LinearLayout items as final fields.
 * It also declares two layout variables, page of type AppraiseFragment and viewModel of type
 * AppraiseViewModel. The static inflate and bind methods resolve through ViewDataBinding with
 * R.layout.fragment_appraise and fill in the default component where none is given. The variable
 * setters are abstract, so a concrete subclass supplies the code that stores the values. The
 * getters read the protected fields directly and return null until something assigns them.
 */
package com.garnetor.carwashassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnetor.carwashassistant.R;
import com.garnetor.carwashassistant.module.main.appraise.AppraiseFragment;
import com.garnetor.carwashassistant.module.main.appraise.AppraiseViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class FragmentAppraiseBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnStart;

  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final LinearLayout item2;

  @NonNull
  public final LinearLayout item3;

  @NonNull
  public final LinearLayout item4;

  @NonNull
  public final LinearLayout item5;

  @Bindable
  protected AppraiseFragment mPage;

  /**
   * Backs the viewModel variable in the same way. It is null until set, so expressions that read
   * it must allow for null.
   */
  @Bindable
  protected AppraiseViewModel mViewModel;

  /**
   * The six views must be passed in the listed order, button first and then item1 to item5. The
   * five items share a type, so a misordering would still compile.
   */
  public FragmentAppraiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnStart, LinearLayout item1, LinearLayout item2, LinearLayout item3,
      LinearLayout item4, LinearLayout item5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
  }

  @NonNull
  public static FragmentAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_appraise through the library and lets the caller choose whether to attach
    // the root to root.
    return ViewDataBinding.<FragmentAppraiseBinding>inflateInternal(inflater, R.layout.fragment_appraise, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppraiseBinding>inflateInternal(inflater, R.layout.fragment_appraise, null, false, component);
  }

  public static FragmentAppraiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppraiseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAppraiseBinding)bind(component, view, R.layout.fragment_appraise);
  }

  /**
   * Declared abstract so callers can set the variable through this base type, while the concrete
   * binding writes the body.
   */
  public abstract void setPage(@Nullable AppraiseFragment page);

  @Nullable
  public AppraiseFragment getPage() {
    // Returns the field with no lock and no rebind, so it reflects the last stored value only.
    return mPage;
  }

  /**
   * Accepts null, which leaves the layout without a view model until a value is set.
   */
  public abstract void setViewModel(@Nullable AppraiseViewModel viewModel);

  @Nullable
  public AppraiseViewModel getViewModel() {
    return mViewModel;
  }
}

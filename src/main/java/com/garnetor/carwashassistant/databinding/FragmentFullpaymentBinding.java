/*
 * Exposes the fragment_fullpayment views as final fields: a round layout named otherCost,
 * EditTexts for car price, car insurance and four other costs, and TextViews for the car name and
 * the price total. It declares two layout variables, page of type FullPayMentFragment and vm of
 * type FullPayMentViewModel. The static inflate and bind methods resolve through ViewDataBinding
 * with R.layout.fragment_fullpayment, and overloads without a component use the default one. A
 * concrete subclass implements the abstract setters and passes the nine views to the constructor.
 * The getters return the protected fields as stored.
 */
package com.garnetor.carwashassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnetor.carwashassistant.R;
import com.garnetor.carwashassistant.module.main.calculate.fullpayment.FullPayMentFragment;
import com.garnetor.carwashassistant.module.main.calculate.fullpayment.FullPayMentViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class FragmentFullpaymentBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundLinearLayout otherCost;

  /**
   * The four other-cost inputs are declared in alphabetical order by suffix, Four, One, Three,
   * Two, and the constructor takes them in that same order.
   */
  @NonNull
  public final EditText otherCostFour;

  @NonNull
  public final EditText otherCostOne;

  @NonNull
  public final EditText otherCostThree;

  @NonNull
  public final EditText otherCostTwo;

  @NonNull
  public final TextView priceTotal;

  @NonNull
  public final EditText textCarInsurance;

  @NonNull
  public final TextView textCarName;

  @NonNull
  public final EditText textCarPrice;

  @Bindable
  protected FullPayMentFragment mPage;

  /**
   * The variable is named vm, so its accessors are setVm and getVm rather than setViewModel as in
   * the other fragment bindings.
   */
  @Bindable
  protected FullPayMentViewModel mVm;

  /**
   * All nine views are assigned by position. Six of them are EditText and two are TextView, so
   * swapping two arguments of the same type compiles and silently rewires the fields. For example,
   * otherCostOne is the third argument, not the second.
   */
  public FragmentFullpaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout otherCost, EditText otherCostFour, EditText otherCostOne,
      EditText otherCostThree, EditText otherCostTwo, TextView priceTotal,
      EditText textCarInsurance, TextView textCarName, EditText textCarPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otherCost = otherCost;
    this.otherCostFour = otherCostFour;
    this.otherCostOne = otherCostOne;
    this.otherCostThree = otherCostThree;
    this.otherCostTwo = otherCostTwo;
    this.priceTotal = priceTotal;
    this.textCarInsurance = textCarInsurance;
    this.textCarName = textCarName;
    this.textCarPrice = textCarPrice;
  }

  @NonNull
  public static FragmentFullpaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFullpaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so this behaves like the four-argument form
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFullpaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFullpaymentBinding>inflateInternal(inflater, R.layout.fragment_fullpayment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFullpaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFullpaymentBinding>inflateInternal(inflater, R.layout.fragment_fullpayment, null, false, component);
  }

  public static FragmentFullpaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFullpaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a fragment_fullpayment root, or the binding the library returns is not of
    // this type and the cast fails.
    return (FragmentFullpaymentBinding)bind(component, view, R.layout.fragment_fullpayment);
  }

  /**
   * Abstract, so callers can set the page through this base type while the concrete binding stores
   * it.
   */
  public abstract void setPage(@Nullable FullPayMentFragment page);

  @Nullable
  public FullPayMentFragment getPage() {
    return mPage;
  }

  /**
   * Accepts null, which leaves mVm, and any expression reading it, without a view model.
   */
  public abstract void setVm(@Nullable FullPayMentViewModel vm);

  @Nullable
  public FullPayMentViewModel getVm() {
    // Returns mVm directly, with no lock or rebind, so it is null until a value has been stored.
    return mVm;
  }
}

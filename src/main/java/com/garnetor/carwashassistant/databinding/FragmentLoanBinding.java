/*
 * Declares the base binding for the loan screen. Its constructor stores the views handed in by a
 * concrete subclass as public final fields, and that subclass implements setPage and setVm. The
 * static inflate and bind methods go through ViewDataBinding with R.layout.fragment_loan, and the
 * overloads without a component fall back to DataBindingUtil's default. mPage and mVm are only
 * read here; the getters return whatever the subclass's setters stored.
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
import com.garnetor.carwashassistant.module.main.calculate.loan.LoanFragment;
import com.garnetor.carwashassistant.module.main.calculate.loan.LoanViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Binding for fragment_loan. Fields run in alphabetical order, as the compiler emits them.
 */
public abstract class FragmentLoanBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundLinearLayout otherCost;

  @NonNull
  public final EditText otherCostFour;

  @NonNull
  public final EditText otherCostOne;

  @NonNull
  public final EditText otherCostThree;

  @NonNull
  public final EditText otherCostTwo;

  @NonNull
  public final TextView priceFirst;

  @NonNull
  public final TextView priceMonth;

  @NonNull
  public final TextView priceTotal;

  @NonNull
  public final EditText textCarInsurance;

  @NonNull
  public final TextView textCarName;

  @NonNull
  public final EditText textCarPrice;

  @NonNull
  public final TextView textLoanTime;

  @NonNull
  public final TextView textMonthPay;

  @NonNull
  public final TextView textYearRate;

  @Bindable
  protected LoanFragment mPage;

  @Bindable
  protected LoanViewModel mVm;

  /**
   * The view arguments are assigned one for one, so they must come in this parameter order;
   * _localFieldCount goes straight to ViewDataBinding and sets how many observed fields the
   * binding can hold.
   */
  public FragmentLoanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout otherCost, EditText otherCostFour, EditText otherCostOne,
      EditText otherCostThree, EditText otherCostTwo, TextView priceFirst, TextView priceMonth,
      TextView priceTotal, EditText textCarInsurance, TextView textCarName, EditText textCarPrice,
      TextView textLoanTime, TextView textMonthPay, TextView textYearRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otherCost = otherCost;
    this.otherCostFour = otherCostFour;
    this.otherCostOne = otherCostOne;
    this.otherCostThree = otherCostThree;
    this.otherCostTwo = otherCostTwo;
    this.priceFirst = priceFirst;
    this.priceMonth = priceMonth;
    this.priceTotal = priceTotal;
    this.textCarInsurance = textCarInsurance;
    this.textCarName = textCarName;
    this.textCarPrice = textCarPrice;
    this.textLoanTime = textLoanTime;
    this.textMonthPay = textMonthPay;
    this.textYearRate = textYearRate;
  }

  @NonNull
  public static FragmentLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload below, which passes a null parent and false, so the inflated view is
    // attached to no container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentLoanBinding>inflateInternal(inflater, R.layout.fragment_loan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoanBinding>inflateInternal(inflater, R.layout.fragment_loan, null, false, component);
  }

  public static FragmentLoanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding made for fragment_loan, since that is the layout id passed to
    // bind.
    return (FragmentLoanBinding)bind(component, view, R.layout.fragment_loan);
  }

  public abstract void setPage(@Nullable LoanFragment page);

  @Nullable
  public LoanFragment getPage() {
    // Null until a page has been stored in mPage.
    return mPage;
  }

  public abstract void setVm(@Nullable LoanViewModel vm);

  @Nullable
  public LoanViewModel getVm() {
    return mVm;
  }
}

/*
 * Declares the typed views of dialog_city1, with static inflate and bind entry points that all
 * resolve to R.layout.dialog_city1. ProvinceListCallback fills addressWheel with province names
 * once the city list loads. The two texts are exposed for the dialog's own listeners.
 */
package com.garnetor.carwashassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnetor.carwashassistant.R;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;

/**
 * Binding for dialog_city1: a one-column option wheel with cancel and confirm texts.
 */
public abstract class DialogCity1Binding extends ViewDataBinding {
  /**
   * After ProvinceListCallback runs, its entries are the ProvinceEntity names rather than the
   * entities.
   */
  @NonNull
  public final OptionWheelLayout addressWheel;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogConfirm;

  /**
   * Views are stored in the order passed, so a subclass must pass addressWheel, dialogCancel and
   * dialogConfirm in that order.
   */
  public DialogCity1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      OptionWheelLayout addressWheel, TextView dialogCancel, TextView dialogConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressWheel = addressWheel;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
  }

  /**
   * Delegates with the default component and no parent.
   */
  @NonNull
  public static DialogCity1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCity1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overloads that take an explicit component; the others reach these with DataBindingUtil's
   * default.
   */
  @Deprecated
  @NonNull
  public static DialogCity1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCity1Binding>inflateInternal(inflater, R.layout.dialog_city1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCity1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCity1Binding>inflateInternal(inflater, R.layout.dialog_city1, null, false, component);
  }

  public static DialogCity1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCity1Binding bind(@NonNull View view, @Nullable Object component) {
    // The mapper checks the view's tag against dialog_city1 and throws on a mismatch, so the cast
    // meets that layout's binding.
    return (DialogCity1Binding)bind(component, view, R.layout.dialog_city1);
  }
}

/*
 * Declares the typed views of dialog_car_type, which dialog code reaches directly since the
 * binding has no variables, plus static inflate and bind entry points. Each inflate overload ends
 * in inflateInternal with R.layout.dialog_car_type. bind goes through the mapper, which checks the
 * root tag and builds DialogCarTypeBindingImpl.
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
 * Binding for dialog_car_type: cancel and confirm texts, a title and one option wheel.
 */
public abstract class DialogCarTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView buLeft;

  @NonNull
  public final TextView buRight;

  @NonNull
  public final OptionWheelLayout carWheel;

  @NonNull
  public final TextView tvText;

  /**
   * The field order here differs from the slot order; DialogCarTypeBindingImpl passes slots 1, 3,
   * 4 and 2 to match it.
   */
  public DialogCarTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buLeft, TextView buRight, OptionWheelLayout carWheel, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buLeft = buLeft;
    this.buRight = buRight;
    this.carWheel = carWheel;
    this.tvText = tvText;
  }

  /**
   * Same as the four-argument form, with no parent, no attach and the default component.
   */
  @NonNull
  public static DialogCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overloads that take a component; the plain ones reach them with DataBindingUtil's default
   * component.
   */
  @Deprecated
  @NonNull
  public static DialogCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCarTypeBinding>inflateInternal(inflater, R.layout.dialog_car_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCarTypeBinding>inflateInternal(inflater, R.layout.dialog_car_type, null, false, component);
  }

  /**
   * Binds an already inflated view; a root without the dialog_car_type tag makes the mapper throw.
   */
  public static DialogCarTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCarTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCarTypeBinding)bind(component, view, R.layout.dialog_car_type);
  }
}

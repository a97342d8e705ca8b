/*
 * Holds the four text views of the dialog_hint_layout layout, title, content, close and confirm,
 * as final fields. The static inflate and bind methods resolve to ViewDataBinding using
 * R.layout.dialog_hint_layout. Overloads without a component supply DataBindingUtil's default
 * component. The fields are set only by the constructor that the concrete subclass calls.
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

public abstract class DialogHintLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView dialogClose;

  @NonNull
  public final TextView dialogNotarize;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow the field names in alphabetical order, content, dialogClose, dialogNotarize
   * and title, not the order of the views' ids. Callers must match this order, because all four
   * are TextView and a swap would still compile.
   */
  public DialogHintLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView dialogClose, TextView dialogNotarize, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.dialogClose = dialogClose;
    this.dialogNotarize = dialogNotarize;
    this.title = title;
  }

  @NonNull
  public static DialogHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHintLayoutBinding>inflateInternal(inflater, R.layout.dialog_hint_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached tree with no parent, leaving the caller to place the root in a dialog or
    // container.
    return ViewDataBinding.<DialogHintLayoutBinding>inflateInternal(inflater, R.layout.dialog_hint_layout, null, false, component);
  }

  public static DialogHintLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHintLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose layout is dialog_hint_layout, since the layout id picks the
    // binding type that is cast here.
    return (DialogHintLayoutBinding)bind(component, view, R.layout.dialog_hint_layout);
  }
}

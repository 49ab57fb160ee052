/*
 * Typed handle onto the activity_password layout. Each inflate and bind factory calls
 * DataBindingUtil with that layout id and casts the result to this type. The email field, reset
 * button and toolbar are exposed as final fields. The ResetPassViewModel held here is what the
 * concrete subclass binds to the email field.
 */
package belvoria.com.flsapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import belvoria.com.flsapp.R;
import belvoria.com.flsapp.ui.fragments.login.ResetPassViewModel;

public abstract class ActivityPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText enterEmail;

  @NonNull
  public final AppCompatButton resetPass;

  @NonNull
  public final View toolbar;

  @Bindable
  protected ResetPassViewModel mPassViewModel;

  protected ActivityPasswordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText enterEmail, AppCompatButton resetPass, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterEmail = enterEmail;
    this.resetPass = resetPass;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the model, flags it dirty and requests a rebind so the field reflects the
   * new model.
   */
  public abstract void setPassViewModel(@Nullable ResetPassViewModel passViewModel);

  @Nullable
  public ResetPassViewModel getPassViewModel() {
    return mPassViewModel;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the id passed is activity_password, whose binding class extends this
    // one.
    return (ActivityPasswordBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_password, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false leave the new root unattached, for the caller to place.
    return (ActivityPasswordBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_password, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_password view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityPasswordBinding)bind(bindingComponent, view, R.layout.activity_password);
  }
}

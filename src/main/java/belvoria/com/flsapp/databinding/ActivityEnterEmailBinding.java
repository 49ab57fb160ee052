/*
 * Typed handle onto the activity_enter_email layout. Every static inflate and bind factory goes
 * through DataBindingUtil with that layout id and casts the result to this type. The email field,
 * submit button and toolbar are exposed as final fields. The EmailViewModel held here is what the
 * concrete subclass pushes into the views.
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
import belvoria.com.flsapp.ui.fragments.login.EmailViewModel;

public abstract class ActivityEnterEmailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText enterEmail;

  @NonNull
  public final AppCompatButton submitEmail;

  @NonNull
  public final View toolbar;

  @Bindable
  protected EmailViewModel mEmailViewModel;

  protected ActivityEnterEmailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText enterEmail, AppCompatButton submitEmail,
      View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterEmail = enterEmail;
    this.submitEmail = submitEmail;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind so the views show the new
   * model.
   */
  public abstract void setEmailViewModel(@Nullable EmailViewModel emailViewModel);

  @Nullable
  public EmailViewModel getEmailViewModel() {
    return mEmailViewModel;
  }

  @NonNull
  public static ActivityEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the layout id passed is activity_enter_email, whose binding class
    // extends this one.
    return (ActivityEnterEmailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_enter_email, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityEnterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false leave the inflated root unattached, for the caller to add where it
    // wants.
    return (ActivityEnterEmailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_enter_email, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityEnterEmailBinding bind(@NonNull View view) {
    // Binds an already inflated activity_enter_email view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEnterEmailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityEnterEmailBinding)bind(bindingComponent, view, R.layout.activity_enter_email);
  }
}

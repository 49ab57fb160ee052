/*
 * Base type for the login_fragment binding. It exposes four views, a text view and three buttons,
 * as public fields, and holds a LoginViewModel variable that the subclass binds to the email and
 * password fields. Static inflate and bind methods create an instance, either by inflating the
 * layout or by attaching to a view that already exists, and they use the default binding component
 * when none is given.
 */
package belvoria.com.flsapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import belvoria.com.flsapp.R;
import belvoria.com.flsapp.ui.fragments.login.LoginViewModel;

/**
 * Only these four views are public. The two text entry fields stay private in the subclass and are
 * reached through the view model.
 */
public abstract class LoginFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppCompatTextView clickHere;
    @NonNull
    public final AppCompatButton forgotPassword;
    @NonNull
    public final AppCompatButton register;
    @NonNull
    public final AppCompatButton submit;
    // variables
    @Bindable
    protected LoginViewModel mLoginViewModel;

    protected LoginFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppCompatTextView clickHere
        , AppCompatButton forgotPassword
        , AppCompatButton register
        , AppCompatButton submit
        ) {
        // localFieldCount tells the base class how many observable fields the subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.clickHere = clickHere;
        this.forgotPassword = forgotPassword;
        this.register = register;
        this.submit = submit;
    }
    public abstract void setLoginViewModel(@Nullable LoginViewModel LoginViewModel);
    @Nullable
    public LoginViewModel getLoginViewModel() {
        // This returns the last value passed to setLoginViewModel, or null before the first call.
        return mLoginViewModel;
    }

    //databinding
    @Nullable
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates with no parent and without attaching, so the caller places the returned
        // root view itself.
        return DataBindingUtil.<LoginFragmentBinding>inflate(inflater, R.layout.login_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root.
        return DataBindingUtil.<LoginFragmentBinding>inflate(inflater, R.layout.login_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoginFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // This wraps a view already inflated from login_fragment rather than inflating a new one.
        return (LoginFragmentBinding)bind(bindingComponent, view, R.layout.login_fragment);
    }
}

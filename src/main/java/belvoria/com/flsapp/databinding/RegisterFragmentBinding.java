/*
 * Binding base for the register_fragment layout. It exposes the submit button and a bindable
 * RegisterViewModel held in mLoginViewModel, read through getLoginViewModel and set through the
 * abstract setLoginViewModel left to the subclass. The static inflate and bind helpers resolve the
 * concrete class through DataBindingUtil with R.layout.register_fragment and cast the result.
 * Overloads without a component use the default one.
 */
package belvoria.com.flsapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import belvoria.com.flsapp.R;
import belvoria.com.flsapp.ui.fragments.register.RegisterViewModel;

public abstract class RegisterFragmentBinding extends ViewDataBinding {
    /**
     * Defaults to null. getLoginViewModel returns it unchanged, so callers must handle null until
     * the setter has run.
     */
    @Bindable
    protected RegisterViewModel mLoginViewModel;
    @NonNull
    public final AppCompatButton submit;

    public abstract void setLoginViewModel(@Nullable RegisterViewModel RegisterViewModel);

    protected RegisterFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppCompatButton submit) {
        super(bindingComponent, root, localFieldCount);
        this.submit = submit;
    }

    @Nullable
    public RegisterViewModel getLoginViewModel() {
        return this.mLoginViewModel;
    }

    @NonNull
    public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated view is added to root, but the returned binding
        // still wraps the layout's own root.
        return (RegisterFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.register_fragment, root, attachToRoot, component);
    }

    @Nullable
    public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and not attached, so the caller must add binding.getRoot() to a hierarchy
        // itself.
        return (RegisterFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.register_fragment, null, false, component);
    }

    @NonNull
    public static RegisterFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegisterFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Use on a view already inflated from register_fragment; the cast assumes that layout.
        return (RegisterFragmentBinding) bind(bindingComponent, view, R.layout.register_fragment);
    }
}

/*
 * Gives typed access to the home_fragment layout: a container, three included item rows, two
 * buttons and a text field, plus a bindable ClickEvent handler. The protected constructor receives
 * every view from the concrete subclass and registers each included row binding as a child of this
 * one. Callers build it through an inflate overload or wrap an existing view with bind, and all
 * overloads end in DataBindingUtil with the home_fragment layout id. setClickEvent supplies the
 * handler after creation and getClickEvent returns it.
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
import android.widget.LinearLayout;

import belvoria.com.flsapp.R;
import belvoria.com.flsapp.interfaces.ClickEvent;

public abstract class HomeFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout container;
    /**
     * Each of the three included rows has its own binding, so their contents are set through that
     * binding and not through fields here.
     */
    @NonNull
    public final HomePageItemBinding auction1;
    @NonNull
    public final HomePageItemBinding auction2;
    @NonNull
    public final HomePageItemBinding auction3;
    @NonNull
    public final AppCompatButton auctionButton;
    @NonNull
    public final AppCompatButton learnButton;
    @NonNull
    public final AppCompatEditText searchView;
    // end views

    @Nullable
    @Bindable
    protected ClickEvent mClickEvent;

    /**
     * Every view arrives already found by the subclass; this constructor only stores them and
     * links the child bindings.
     */
    protected HomeFragmentBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
            , HomePageItemBinding auction1, HomePageItemBinding auction2
            , HomePageItemBinding auction3, AppCompatButton auctionButton
            , LinearLayout container, AppCompatButton learnButton
            , AppCompatEditText searchView) {
        super(bindingComponent, root_, localFieldCount);
        this.auction1 = auction1;
        // Registering the included binding as a child means it executes its pending bindings
        // together with this parent.
        this.setContainedBinding(this.auction1);
        this.auction2= auction2;
        this.setContainedBinding(this.auction2);
        this.auction3= auction3;
        this.setContainedBinding(this.auction3);
        this.auctionButton = auctionButton;
        // Plain views are stored only; unlike the included rows, they need no child registration.
        this.container = container;
        this.learnButton = learnButton;
        this.searchView = searchView;
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater_, @Nullable ViewGroup root_, boolean attachToRoot_) {
        return inflate(inflater_, root_, attachToRoot_, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater_, @Nullable ViewGroup root_, boolean attachToRoot_, @Nullable DataBindingComponent bindingComponent_) {
        // With attachToRoot false, root only supplies layout parameters and the view is returned
        // unattached.
        return DataBindingUtil.<HomeFragmentBinding>inflate(inflater_, R.layout.home_fragment, root_, attachToRoot_, bindingComponent_);
    }

    @Nullable
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater_) {
        return inflate(inflater_, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater_, @Nullable DataBindingComponent bindingComponent_) {
        // Inflates with a null parent, so the root gets no layout parameters from a container.
        return DataBindingUtil.<HomeFragmentBinding>inflate(inflater_, R.layout.home_fragment, null, false, bindingComponent_);
    }

    @NonNull
    public static HomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view has to come from home_fragment; the layout id selects the binding type and the
        // cast relies on it.
        return (HomeFragmentBinding) bind(bindingComponent, view, R.layout.home_fragment);
    }

    @Nullable
    public ClickEvent getClickEvent() {
        // Null until setClickEvent is called.
        return mClickEvent;
    }

    /**
     * The concrete binding stores the handler so the layout's click bindings can use it.
     */
    public abstract void setClickEvent(@Nullable ClickEvent clickEvent);


}

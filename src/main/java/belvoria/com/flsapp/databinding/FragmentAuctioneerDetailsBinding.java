/*
 * Gives typed access to the fragment_auctioneer_details layout and holds one bindable Auctioneer
 * whose details the concrete subclass displays. A screen obtains it through an inflate overload,
 * typically with its container and attachToRoot false, or wraps an existing view with bind. All
 * overloads end in DataBindingUtil with the fragment_auctioneer_details layout id and substitute
 * the default DataBindingComponent when none is supplied. setAuctioneer provides the data
 * afterwards and getAuctioneer reads it back.
 */
package belvoria.com.flsapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import belvoria.com.flsapp.R;
import belvoria.com.flsapp.models.Auctioneer;

public abstract class FragmentAuctioneerDetailsBinding extends ViewDataBinding {

    /**
     * Null until setAuctioneer is called; the concrete binding reads it on each refresh.
     */
    @Nullable
    @Bindable
    protected Auctioneer mAuctioneer;
    // end field

    protected FragmentAuctioneerDetailsBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        // localFieldCount is the number of observable fields the superclass watches for change
        // callbacks.
        super(bindingComponent, root_, localFieldCount);
    }

    @Nullable
    public Auctioneer getAuctioneer() {
        return mAuctioneer;
    }

    /**
     * The concrete binding stores the value and schedules all detail views to be refreshed from
     * it.
     */
    public abstract void setAuctioneer(@Nullable Auctioneer auctioneer);

    @NonNull
    public static FragmentAuctioneerDetailsBinding inflate(@NonNull LayoutInflater inflater_, @Nullable ViewGroup root_,
                                                               boolean attachToRoot_) {
        return inflate(inflater_, root_, attachToRoot_, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAuctioneerDetailsBinding inflate(@NonNull LayoutInflater inflater_, @Nullable ViewGroup root_,
                                                               boolean attachToRoot_, @Nullable DataBindingComponent bindingComponent_) {
        // With attachToRoot false, root only contributes layout parameters and the view is
        // returned unattached.
        return DataBindingUtil.<FragmentAuctioneerDetailsBinding>inflate(inflater_, R.layout.fragment_auctioneer_details, root_, attachToRoot_, bindingComponent_);
    }

    @Nullable
    public static FragmentAuctioneerDetailsBinding inflate(@NonNull LayoutInflater inflater_) {
        return inflate(inflater_, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAuctioneerDetailsBinding inflate(@NonNull LayoutInflater inflater_, @Nullable DataBindingComponent bindingComponent_) {
        // Inflates with a null parent, so the root gets no container layout parameters.
        return DataBindingUtil.<FragmentAuctioneerDetailsBinding>inflate(inflater_, R.layout.fragment_auctioneer_details, null, false, bindingComponent_);
    }

    @NonNull
    public static FragmentAuctioneerDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAuctioneerDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from fragment_auctioneer_details; the layout id picks the binding
        // type and the cast depends on it.
        return (FragmentAuctioneerDetailsBinding) bind(bindingComponent, view, R.layout.fragment_auctioneer_details);
    }

}

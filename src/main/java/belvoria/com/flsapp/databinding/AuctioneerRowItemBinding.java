/*
 * Gives typed access to the auctioneer_row_item layout and holds one bindable Auctioneer that a
 * concrete subclass pushes into the row's views. Callers either inflate a new row through an
 * inflate overload or wrap an already inflated view with bind. Every overload ends in
 * DataBindingUtil with the auctioneer_row_item layout id, and the default DataBindingComponent is
 * filled in when none is passed. After creation, setAuctioneer supplies the data and getAuctioneer
 * reads the stored value back.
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

public abstract class AuctioneerRowItemBinding extends ViewDataBinding {
    // field
    @Nullable
    @Bindable
    protected Auctioneer mAuctioneer;
    // end field

    protected AuctioneerRowItemBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        // localFieldCount is the number of observable fields the superclass watches for change
        // callbacks.
        super(bindingComponent, root_, localFieldCount);
    }

    @Nullable
    public Auctioneer getAuctioneer() {
        return mAuctioneer;
    }

    /**
     * The concrete binding stores the value in mAuctioneer and schedules the views to be refreshed
     * from it.
     */
    public abstract void setAuctioneer(@Nullable Auctioneer auctioneer);

    @NonNull
    public static AuctioneerRowItemBinding inflate(@NonNull LayoutInflater inflater_, @Nullable ViewGroup root_,
                                                   boolean attachToRoot_) {
        return inflate(inflater_, root_, attachToRoot_, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AuctioneerRowItemBinding inflate(@NonNull LayoutInflater inflater_, @Nullable ViewGroup root_,
                                                   boolean attachToRoot_, @Nullable DataBindingComponent bindingComponent_) {
        // With attachToRoot false, root only supplies layout parameters and the new row comes back
        // unattached.
        return DataBindingUtil.<AuctioneerRowItemBinding>inflate(inflater_, R.layout.auctioneer_row_item, root_, attachToRoot_, bindingComponent_);
    }

    @Nullable
    public static AuctioneerRowItemBinding inflate(@NonNull LayoutInflater inflater_) {
        return inflate(inflater_, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AuctioneerRowItemBinding inflate(@NonNull LayoutInflater inflater_, @Nullable DataBindingComponent bindingComponent_) {
        // Inflates with a null parent, so the row gets no layout parameters from a container.
        return DataBindingUtil.<AuctioneerRowItemBinding>inflate(inflater_, R.layout.auctioneer_row_item, null, false, bindingComponent_);
    }

    @NonNull
    public static AuctioneerRowItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AuctioneerRowItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from auctioneer_row_item, because the layout id selects which binding
        // type is returned and the cast relies on it.
        return (AuctioneerRowItemBinding) bind(bindingComponent, view, R.layout.auctioneer_row_item);
    }

}

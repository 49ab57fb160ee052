/*
 * Gives typed access to the county_row_item layout and holds one bindable CountyCounts model for
 * the concrete subclass to show. New rows are created through an inflate overload, or an existing
 * view is wrapped with bind; each overload ends in DataBindingUtil with the county_row_item layout
 * id, using the default DataBindingComponent when none is given. setModel supplies the data after
 * creation and getModel returns what was stored.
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
import belvoria.com.flsapp.models.CountyCounts;

public abstract class CountyRowItemBinding extends ViewDataBinding {

    /**
     * Null until setModel is called; the concrete binding reads it when refreshing the row.
     */
    @Nullable
    @Bindable
    protected CountyCounts mModel;

    protected CountyRowItemBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        // localFieldCount is the number of observable fields the superclass watches for change
        // callbacks.
        super(bindingComponent, root_, localFieldCount);
    }

    @NonNull
    public static CountyRowItemBinding inflate(@NonNull LayoutInflater inflater_, @Nullable ViewGroup root_, boolean attachToRoot_) {
        return inflate(inflater_, root_, attachToRoot_, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CountyRowItemBinding inflate(@NonNull LayoutInflater inflater_, @Nullable ViewGroup root_, boolean attachToRoot_, @Nullable DataBindingComponent bindingComponent_) {
        // With attachToRoot false, root only provides layout parameters and the row is returned
        // unattached.
        return DataBindingUtil.<CountyRowItemBinding>inflate(inflater_, R.layout.county_row_item, root_, attachToRoot_, bindingComponent_);
    }

    @Nullable
    public static CountyRowItemBinding inflate(@NonNull LayoutInflater inflater_) {
        return inflate(inflater_, DataBindingUtil.getDefaultComponent());

    }

    @NonNull
    public static CountyRowItemBinding inflate(@NonNull LayoutInflater inflater_, @Nullable DataBindingComponent bindingComponent_) {
        // Inflates with a null parent, so the row gets no layout parameters from a container.
        return DataBindingUtil.<CountyRowItemBinding>inflate(inflater_, R.layout.county_row_item, null, false, bindingComponent_);
    }

    @NonNull
    public static CountyRowItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CountyRowItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view has to come from county_row_item, since that layout id decides which binding
        // type comes back and the cast relies on it.
        return (CountyRowItemBinding) bind(bindingComponent, view, R.layout.county_row_item);
    }

    @Nullable
    public CountyCounts getModel() {
        return mModel;
    }

    /**
     * The concrete binding stores the model and schedules a refresh of the row's text views.
     */
    public abstract void setModel(@Nullable CountyCounts model);


}

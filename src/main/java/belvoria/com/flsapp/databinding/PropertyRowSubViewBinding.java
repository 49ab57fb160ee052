/*
 * Binding base for the property_row_sub_view layout, a row with a title and a value. It exposes
 * the value text view as desc and keeps the two bindable strings. The subclass implements both
 * setters, and the getters return whatever was last set, which may be null. The static inflate and
 * bind helpers go through DataBindingUtil with R.layout.property_row_sub_view and cast the result.
 * Overloads without a component use the default one.
 */
package belvoria.com.flsapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import belvoria.com.flsapp.R;

public abstract class PropertyRowSubViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView desc;
    /**
     * Both strings are written by the subclass setters before a rebind is scheduled, so a getter
     * may return a value the views do not show yet.
     */
    @Bindable
    protected String mPropertyTitle;
    @Bindable
    protected String mPropertyValue;

    public abstract void setPropertyTitle(@Nullable String str);

    public abstract void setPropertyValue(@Nullable String str);

    protected PropertyRowSubViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppCompatTextView desc) {
        super(bindingComponent, root, localFieldCount);
        this.desc = desc;
    }

    @Nullable
    public String getPropertyTitle() {
        return this.mPropertyTitle;
    }

    @Nullable
    public String getPropertyValue() {
        return this.mPropertyValue;
    }

    @NonNull
    public static PropertyRowSubViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PropertyRowSubViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (PropertyRowSubViewBinding) DataBindingUtil.inflate(inflater, R.layout.property_row_sub_view, root, attachToRoot, component);
    }

    @Nullable
    public static PropertyRowSubViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PropertyRowSubViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflated with no parent and not attached; the caller adds the root view to a layout.
        return (PropertyRowSubViewBinding) DataBindingUtil.inflate(inflater, R.layout.property_row_sub_view, null, false, component);
    }

    @NonNull
    public static PropertyRowSubViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PropertyRowSubViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from property_row_sub_view; the cast assumes that layout.
        return (PropertyRowSubViewBinding) bind(bindingComponent, view, R.layout.property_row_sub_view);
    }
}

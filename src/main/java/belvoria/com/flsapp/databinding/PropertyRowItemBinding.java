/*
 * Binding base for the property_row_item layout. It holds the row's ConstraintLayout, ImageView,
 * CircularProgressView and the included trustee sub-row binding, along with the Property being
 * shown. Each static inflate and bind method ends in DataBindingUtil with
 * R.layout.property_row_item and casts the result, so the concrete class comes from the layout
 * registry. The overloads without a DataBindingComponent pass the default one. Pushing a Property
 * into the views is left to setProprety in the subclass.
 */
package belvoria.com.flsapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import belvoria.com.flsapp.R;
import belvoria.com.flsapp.models.Property;

public abstract class PropertyRowItemBinding extends ViewDataBinding {
    /**
     * Written by the subclass setProprety before it schedules a rebind. It may be null, in which
     * case the row's values are bound as null.
     */
    @Bindable
    protected Property mProprety;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final CircularProgressView progressView;
    @NonNull
    public final PropertyRowSubViewBinding trustee;

    protected PropertyRowItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ConstraintLayout constraintLayout, ImageView imageView, CircularProgressView progressView, PropertyRowSubViewBinding trustee) {
        super(bindingComponent, root, localFieldCount);
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.progressView = progressView;
        this.trustee = trustee;
        // Makes this binding the container of the trustee binding, so a rebind that trustee
        // requests is forwarded to this row rather than scheduled on its own.
        setContainedBinding(trustee);
    }

    public abstract void setProprety(@Nullable Property property);

    @Nullable
    public Property getProprety() {
        return this.mProprety;
    }

    @NonNull
    public static PropertyRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PropertyRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated view is added to root, but the returned binding
        // still wraps the layout's own root view.
        return (PropertyRowItemBinding) DataBindingUtil.inflate(inflater, R.layout.property_row_item, root, attachToRoot, component);
    }

    @Nullable
    public static PropertyRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PropertyRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and detached, so the caller must add binding.getRoot() to a view
        // hierarchy itself.
        return (PropertyRowItemBinding) DataBindingUtil.inflate(inflater, R.layout.property_row_item, null, false, component);
    }

    @NonNull
    public static PropertyRowItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PropertyRowItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from property_row_item; the cast assumes that layout.
        return (PropertyRowItemBinding) bind(bindingComponent, view, R.layout.property_row_item);
    }
}

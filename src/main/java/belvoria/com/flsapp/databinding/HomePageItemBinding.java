/*
 * Base type for the home_page_item binding. It exposes the item's circular image view and title
 * view, and holds two string variables, the title and the image name, whose setters a subclass
 * implements. Static inflate and bind methods create an instance, either by inflating the layout
 * or by attaching to a view that already exists, and they fall back to the default binding
 * component when none is passed.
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

import de.hdodenhof.circleimageview.CircleImageView;

import belvoria.com.flsapp.R;

/**
 * Both view fields are assigned once in the constructor and never change for the life of the
 * binding.
 */
public abstract class HomePageItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CircleImageView image;
    @NonNull
    public final AppCompatTextView title;
    // variables
    @Bindable
    protected String mItemTitle;
    @Bindable
    protected String mItemImage;

    protected HomePageItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CircleImageView image
        , AppCompatTextView title
        ) {
        // localFieldCount tells the base class how many observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.title = title;
    }
    public abstract void setItemTitle(@Nullable String ItemTitle);
    @Nullable
    public String getItemTitle() {
        // This returns the last value passed to setItemTitle, or null if it was never set.
        return mItemTitle;
    }
    public abstract void setItemImage(@Nullable String ItemImage);
    @Nullable
    public String getItemImage() {
        return mItemImage;
    }

    //databinding
    @Nullable
    public static HomePageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates with no parent and without attaching, so the caller must add the returned
        // root view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomePageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HomePageItemBinding>inflate(inflater, R.layout.home_page_item, null, false, bindingComponent);
    }
    @NonNull
    public static HomePageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomePageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root.
        return DataBindingUtil.<HomePageItemBinding>inflate(inflater, R.layout.home_page_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomePageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomePageItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // This wraps a view already inflated from home_page_item instead of inflating a new one.
        return (HomePageItemBinding)bind(bindingComponent, view, R.layout.home_page_item);
    }
}

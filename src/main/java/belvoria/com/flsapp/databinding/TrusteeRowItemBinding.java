/*
 * Holds the Trustee that the generated row binding reads. setTrustee is abstract so the
 * implementation can mark its dirty flags and request a rebind, while getTrustee only returns the
 * stored field.
 */
package belvoria.com.flsapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import belvoria.com.flsapp.models.Trustee;

/**
 * Typed binding for R.layout.trustee_row_item: the trustee's image, name and description.
 */
public abstract class TrusteeRowItemBinding extends ViewDataBinding {
    @Nullable
    @Bindable
    protected Trustee mTrustee;

    protected TrusteeRowItemBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }

    @Nullable
    public Trustee getTrustee() {
        return mTrustee;
    }

    public abstract void setTrustee(@Nullable Trustee trustee);
}

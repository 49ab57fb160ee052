/*
 * Stores a Trustee in the inherited field, records what changed as bits in mDirtyFlags and, on the
 * library's rebind pass, copies the image path, name and description into the row's three child
 * views. setTrustee and invalidateAll only set bits and call requestRebind, so several changes
 * made before the next pass are applied together in one executeBindings. No LiveData or observable
 * fields are tracked, so edits inside a Trustee that is already set show only after setTrustee or
 * invalidateAll is called again.
 */
package belvoria.com.flsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.support.v7.widget.AppCompatTextView;
import android.widget.LinearLayout;
import de.hdodenhof.circleimageview.CircleImageView;

import belvoria.com.flsapp.BR;
import belvoria.com.flsapp.helper.binders.CustomViewBinding;
import belvoria.com.flsapp.models.Trustee;

/**
 * Fills one row from a Trustee: the image, the name and the description.
 */
public class TrusteeRowItemBindingImpl extends TrusteeRowItemBinding {

    // Dirty flags: 0x1 the trustee, 0x2 a full refresh
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CircleImageView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;

    public TrusteeRowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout must tag four views, indexes 0 to 3, with no included layouts and no id-only
        // views. The casts in the private constructor depend on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private TrusteeRowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts with a full-refresh pass, so the views are written, blank, even if no trustee is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.trustee == variableId) {
            setTrustee((Trustee) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTrustee(@Nullable Trustee trustee) {
        this.mTrustee = trustee;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.trustee);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Trustee trustee = mTrustee;
        String trusteeImage = null;
        String fcTrustee = null;
        String trusteeDesc = null;
        // The 0x3 mask accepts either bit. After setTrustee the flags are 0x1, and 0x1 & 0x3 =
        // 0x1, so all three views are rebound together. With flags of 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null trustee blanks every view.
            if (trustee != null) {
                trusteeImage = trustee.getTrusteeImage();
                fcTrustee = trustee.getFcTrustee();
                trusteeDesc = trustee.getTrusteeDesc();
            }
            CustomViewBinding.loadProfileImage(this.mboundView1, trusteeImage);
            TextViewBindingAdapter.setText(this.mboundView2, fcTrustee);
            TextViewBindingAdapter.setText(this.mboundView3, trusteeDesc);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

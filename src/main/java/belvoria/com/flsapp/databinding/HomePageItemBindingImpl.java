/*
 * Concrete binding for home_page_item: it puts the title string into the text view and passes the
 * image name to a custom image binder. Three dirty bits stand for the title, the image and a full
 * refresh. The setters set a bit and request a rebind, and executeBindings takes the bits and
 * updates only the views whose inputs changed. No observable objects are registered, so
 * onFieldChange never reports a change.
 */
package belvoria.com.flsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import belvoria.com.flsapp.BR;
import belvoria.com.flsapp.helper.binders.CustomViewBinding;

public class HomePageItemBindingImpl extends HomePageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only lookups, so the root, the image and the title all
        // come from tags in slots 0 to 2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public HomePageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomePageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are needed, because both variables are plain strings rather than
        // observables.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of both masks used in executeBindings, so a full refresh redraws
                // the image and the title.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variable ids are handled. Any other id leaves the state alone and returns false.
        if (BR.itemTitle == variableId) {
            setItemTitle((String) variable);
        }
        else if (BR.itemImage == variableId) {
            setItemImage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemTitle(@Nullable String ItemTitle) {
        this.mItemTitle = ItemTitle;
        synchronized(this) {
            // This sets the title bit, which only the text update checks (mask 0x5).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemTitle);
        super.requestRebind();
    }
    @Override
    public void setItemImage(@Nullable String ItemImage) {
        this.mItemImage = ItemImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemImage);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields this always returns false, so nothing outside a setter or
        // invalidateAll triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a setter called during this pass
            // schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = mItemTitle;
        String itemImage = mItemImage;

        // 0x6 is the image bit 0x2 plus the refresh bit 0x4. For example, after setItemTitle alone
        // the flags are 0x1: 0x1 & 0x6 is 0, so the image is skipped, while 0x1 & 0x5 is 1, so the
        // text is updated.
        if ((dirtyFlags & 0x6L) != 0) {
            CustomViewBinding.setImageViewResource(this.image, itemImage);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemTitle
        flag 1 (0x2L): itemImage
        flag 2 (0x4L): null
    flag mapping end*/
}

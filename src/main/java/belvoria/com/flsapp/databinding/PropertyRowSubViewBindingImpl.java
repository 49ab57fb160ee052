/*
 * Concrete binding for property_row_sub_view. setPropertyTitle and setPropertyValue each store a
 * string, set a dirty bit and request a rebind. executeBindings later copies the strings into the
 * title text view (slot 1) and desc (slot 2). Bit 1 marks the value, bit 2 the title and bit 4 a
 * full refresh. It observes no fields of its own, so onFieldChange always reports no change.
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

import belvoria.com.flsapp.BR;

public class PropertyRowSubViewBindingImpl extends PropertyRowSubViewBinding {
    /**
     * No includes and no id-only views, so mapBindings fills the three slots from the layout
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;

    public PropertyRowSubViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PropertyRowSubViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Slot 2 becomes the inherited desc, slot 0 the root LinearLayout and
        // slot 1 the title text view.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2]);
        this.desc.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone falls in both masks used by executeBindings (5 and 6), so title and
            // value are both re-applied.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false.
        if (BR.propertyValue == variableId) {
            setPropertyValue((String) variable);
        } else if (BR.propertyTitle == variableId) {
            setPropertyTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setPropertyValue(@Nullable String PropertyValue) {
        this.mPropertyValue = PropertyValue;
        synchronized (this) {
            // Example: setPropertyValue alone leaves dirtyFlags at 1. Then 5 & 1 = 1 updates desc,
            // and 6 & 1 = 0 leaves the title text untouched.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.propertyValue);
        super.requestRebind();
    }

    public void setPropertyTitle(@Nullable String PropertyTitle) {
        this.mPropertyTitle = PropertyTitle;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.propertyTitle);
        super.requestRebind();
    }

    protected boolean onFieldChange(int i, Object o, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass keeps its
            // bit for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String propertyValue = this.mPropertyValue;
        String propertyTitle = this.mPropertyTitle;
        boolean isShow1 = false;
        // Mask 6 catches a title change (2) or a full refresh (4).
        if ((6 & dirtyFlags) != 0) {
            isShow1 = true;
        }
        // Mask 5 catches a value change (1) or a full refresh (4). A null value is passed through
        // to the text view as is.
        if ((5 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.desc, propertyValue);
        }
        if (isShow1) {
            TextViewBindingAdapter.setText(this.mboundView1, propertyTitle);
        }
    }
}

/*
 * Concrete binding for the county row: it caches the root and two text views and writes a
 * CountyCounts model's county name and number into them. setModel stores the model, sets dirty bit
 * 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the
 * flags under the object lock and, if either bit is set, reads both values and sets both texts. A
 * null model gives null for both texts.
 */
package belvoria.com.flsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import belvoria.com.flsapp.BR;
import belvoria.com.flsapp.models.CountyCounts;

public class CountyRowItemBindingImpl extends CountyRowItemBinding {
    // Includes
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // end Includes

    // sparse ids
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // end sparse ids

    // Dirty flag
    private long mDirtyFlags = -1L;
    // end Dirty flag

    // views (bounds)
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shows the county name; the next view shows the value from getCountyNum.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // end views (bounds)

    static {
        // No included layouts or id-only views, so mapBindings works from the binding tags alone.
        ViewDataBinding.IncludedLayouts includes = null;
        SparseIntArray viewsWithIds = null;
        sIncludes = includes;
        sViewsWithIds = viewsWithIds;
    }
    //end Includes and views

    public CountyRowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of bound views; the array indices 0 to 2 match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CountyRowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root so the binding can be found again from the view.
        setRootTag(root);
        // Ensures the first pass fills both texts even with no model set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 is enough for a full refresh, because executeBindings tests the mask
            // 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 also counts as pending until the constructor replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only model is accepted. Other ids return false.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((CountyCounts) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable CountyCounts CountyCounts) {
        this.mModel = CountyCounts;
        synchronized (this) {
            // ORing keeps a pending invalidate bit; 0x2 becomes 0x3 and one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags together under the lock keeps a concurrent setModel
            // from being lost: its bit lands after the clear and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field
        CountyCounts countyCounts = mModel;
        String countyCountsCount = null;
        String countyCountsCountyName = null;

        // Either bit means the displayed values may be stale, so the model is read again.
        if ((dirtyFlags & 0x3L) != 0) {
            if (countyCounts != null) {
                // read countyCounts.countyNum
                countyCountsCount = countyCounts.getCountyNum();
                // read countyCounts.countyName
                countyCountsCountyName = countyCounts.getCountyName();

            }
        }
        // Views are written only in a pass where the values were just read.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, countyCountsCountyName);
            TextViewBindingAdapter.setText(this.mboundView2, countyCountsCount);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

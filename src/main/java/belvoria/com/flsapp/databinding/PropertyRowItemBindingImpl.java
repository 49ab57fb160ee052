/*
 * Concrete binding for property_row_item. It maps the inflated views into a 17-slot array and
 * keeps eight property_row_sub_view includes, one of them the public trustee. It copies a
 * Property's fields into those includes, four text views and the image. Setters and invalidateAll
 * only record bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits, reads the Property once, updates the views whose bits are set, and then runs each
 * include's pending bindings in the same pass. Bit 2 means a new Property, bit 4 a full refresh
 * and bit 1 a change reported by trustee.
 */
package belvoria.com.flsapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import belvoria.com.flsapp.BR;
import belvoria.com.flsapp.R;
import belvoria.com.flsapp.helper.binders.CustomViewBinding;
import belvoria.com.flsapp.models.Property;

public class PropertyRowItemBindingImpl extends PropertyRowItemBinding {
    /**
     * Describes the eight includes placed inside the view at slot 1, filling slots 7 to 14 of the
     * binding array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 4 before any
     * binding runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Field names do not follow slot numbers. mboundView11 to mboundView14 hold slots 7 to 10, and
     * mboundView15 to mboundView17 hold slots 12 to 14. Slot 11 is the inherited trustee.
     */
    @Nullable
    private final PropertyRowSubViewBinding mboundView11;
    @Nullable
    private final PropertyRowSubViewBinding mboundView12;
    @Nullable
    private final PropertyRowSubViewBinding mboundView13;
    @Nullable
    private final PropertyRowSubViewBinding mboundView14;
    @Nullable
    private final PropertyRowSubViewBinding mboundView15;
    @Nullable
    private final PropertyRowSubViewBinding mboundView16;
    @Nullable
    private final PropertyRowSubViewBinding mboundView17;
    /**
     * Text views in slots 3 to 6, filled with fcClass, bed, bath and estTaxValue in that order.
     */
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final AppCompatTextView mboundView4;
    @NonNull
    private final AppCompatTextView mboundView5;
    @NonNull
    private final AppCompatTextView mboundView6;

    static {
        // Registers the eight includes under slot 1; each is bound into slots 7 through 14 in
        // order, all with the same sub-view layout.
        sIncludes.setIncludes(1, new String[]{"property_row_sub_view", "property_row_sub_view", "property_row_sub_view", "property_row_sub_view", "property_row_sub_view", "property_row_sub_view", "property_row_sub_view", "property_row_sub_view"}, new int[]{7, 8, 9, 10, 11, 12, 13, 14}, new int[]{R.layout.property_row_sub_view, R.layout.property_row_sub_view, R.layout.property_row_sub_view, R.layout.property_row_sub_view, R.layout.property_row_sub_view, R.layout.property_row_sub_view, R.layout.property_row_sub_view, R.layout.property_row_sub_view});
        // Views found by id: the ConstraintLayout goes to slot 15 and the progress view to slot
        // 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 15);
        sViewsWithIds.put(R.id.progress_view, 16);
    }

    public PropertyRowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 17-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private PropertyRowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field, the trustee include as field 0. Slots 15, 2, 16 and 11 feed
        // the public fields declared by the base class.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[15], (ImageView) bindings[2], (CircularProgressView) bindings[16], (PropertyRowSubViewBinding) bindings[11]);
        // Each captured view has its tag cleared. The includes instead get setContainedBinding, so
        // their rebinds run through this binding.
        this.imageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (PropertyRowSubViewBinding) bindings[7];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (PropertyRowSubViewBinding) bindings[8];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (PropertyRowSubViewBinding) bindings[9];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (PropertyRowSubViewBinding) bindings[10];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (PropertyRowSubViewBinding) bindings[12];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (PropertyRowSubViewBinding) bindings[13];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (PropertyRowSubViewBinding) bindings[14];
        setContainedBinding(this.mboundView17);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        // Attaches this binding to the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills both titles and values.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. Bit 4 alone matches the value branch (mask 6) and the
            // title branch (mask 4), so any pending bit 1 or 2 adds nothing.
            this.mDirtyFlags = 4;
        }
        // Each include is reset too, so its own title and value are re-applied when
        // executeBindingsOn reaches it.
        this.mboundView11.invalidateAll();
        this.mboundView12.invalidateAll();
        this.mboundView13.invalidateAll();
        this.mboundView14.invalidateAll();
        this.trustee.invalidateAll();
        this.mboundView15.invalidateAll();
        this.mboundView16.invalidateAll();
        this.mboundView17.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked under the lock first. The eight includes are asked only after
            // that, so a clean row with one dirty sub-row still reports pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView11.hasPendingBindings() || this.mboundView12.hasPendingBindings() || this.mboundView13.hasPendingBindings() || this.mboundView14.hasPendingBindings() || this.trustee.hasPendingBindings() || this.mboundView15.hasPendingBindings() || this.mboundView16.hasPendingBindings() || this.mboundView17.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows the variable is not in this layout.
        if (BR.proprety == variableId) {
            setProprety((Property) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProprety(@Nullable Property Proprety) {
        // The field is written outside the lock. Bit 2 is ORed in so that a pending full refresh
        // (bit 4) is kept.
        this.mProprety = Proprety;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Notifies listeners on BR.proprety, then schedules the rebind that applies the new
        // Property.
        notifyPropertyChanged(BR.proprety);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on to every include, so each one observes under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
        this.mboundView12.setLifecycleOwner(lifecycleOwner);
        this.mboundView13.setLifecycleOwner(lifecycleOwner);
        this.mboundView14.setLifecycleOwner(lifecycleOwner);
        this.trustee.setLifecycleOwner(lifecycleOwner);
        this.mboundView15.setLifecycleOwner(lifecycleOwner);
        this.mboundView16.setLifecycleOwner(lifecycleOwner);
        this.mboundView17.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the trustee include, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeTrustee((PropertyRowSubViewBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTrustee(PropertyRowSubViewBinding Trustee, int fieldId) {
        // Only a whole-object notification (BR._all) from trustee dirties this row. A single-field
        // notification returns false and leaves the flags alone.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 1 makes hasPendingBindings true, and returning true lets the base class schedule
            // a rebind that reaches trustee through executeBindingsOn.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String estUnpaidBal = null;
        String legalDesc = null;
        String taxValue = null;
        String propImage = null;
        String ownerName = null;
        String propertyName = null;
        String FLSValue = null;
        String occupancyStatus = null;
        String origBed = null;
        String origFCClass = null;
        String origBath = null;
        String origEstTaxValue = null;
        String origTrustee = null;
        synchronized (this) {
            // Snapshot and clear happen together under the lock, so a setter called during this
            // pass leaves its bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local, so every getter below uses the same Property even if setProprety
        // runs meanwhile.
        Property mProprety = this.mProprety;
        // Mask 6 matches a new Property (2) or a full refresh (4). With a null Property every
        // value stays null, so the branch below passes null to the image loader and to every text.
        if ((6 & dirtyFlags) != 0 && mProprety != null) {
            propImage = mProprety.getPropImage();
            ownerName = mProprety.getOwnerName();
            estUnpaidBal = mProprety.getEstUnpaidBal();
            legalDesc = mProprety.getLegalDesc();
            origTrustee = mProprety.getTrustee();
            propertyName = mProprety.getPropertyName();
            origBath = mProprety.getBath();
            origFCClass = mProprety.getFcClass();
            taxValue = mProprety.getTaxValue();
            origBed = mProprety.getBed();
            origEstTaxValue = mProprety.getEstTaxValue();
            FLSValue = mProprety.getFLSValue();
            occupancyStatus = mProprety.getOccupancyStatus();
        }
        if ((6 & dirtyFlags) != 0) {
            // Example: after setProprety alone, dirtyFlags is 2. Then 6 & 2 = 2 runs this branch,
            // while 2 & 4 = 0 skips the titles.
            CustomViewBinding.loadFitImage(this.imageView, propImage);
            this.mboundView11.setPropertyValue(occupancyStatus);
            this.mboundView12.setPropertyValue(estUnpaidBal);
            this.mboundView13.setPropertyValue(ownerName);
            this.mboundView14.setPropertyValue(propertyName);
            this.mboundView15.setPropertyValue(legalDesc);
            this.mboundView16.setPropertyValue(taxValue);
            this.mboundView17.setPropertyValue(FLSValue);
            TextViewBindingAdapter.setText(this.mboundView3, origFCClass);
            TextViewBindingAdapter.setText(this.mboundView4, origBed);
            TextViewBindingAdapter.setText(this.mboundView5, origBath);
            TextViewBindingAdapter.setText(this.mboundView6, origEstTaxValue);
            this.trustee.setPropertyValue(origTrustee);
        }
        // Titles are fixed strings, applied only on a full refresh. After invalidateAll dirtyFlags
        // is 4, so 6 & 4 and 4 & 4 are both nonzero and both branches run.
        if ((dirtyFlags & 4) != 0) {
            this.mboundView11.setPropertyTitle("Occupancy Status:");
            this.mboundView12.setPropertyTitle("Est Debt Bid:");
            this.mboundView13.setPropertyTitle("Owner Name:");
            this.mboundView14.setPropertyTitle("Address:");
            this.mboundView15.setPropertyTitle("Legal:");
            this.mboundView16.setPropertyTitle("Tax Value:");
            this.mboundView17.setPropertyTitle("FLS Value:");
            this.trustee.setPropertyTitle("Trustee:");
        }
        // Flushes each include's pending title and value in this same pass, so the sub-rows update
        // together with the parent row.
        executeBindingsOn(this.mboundView11);
        executeBindingsOn(this.mboundView12);
        executeBindingsOn(this.mboundView13);
        executeBindingsOn(this.mboundView14);
        executeBindingsOn(this.trustee);
        executeBindingsOn(this.mboundView15);
        executeBindingsOn(this.mboundView16);
        executeBindingsOn(this.mboundView17);
    }
}

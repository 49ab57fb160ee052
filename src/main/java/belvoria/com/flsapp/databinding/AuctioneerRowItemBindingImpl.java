/*
 * Concrete binding for the auctioneer row: it caches five views from the inflated layout and
 * copies an Auctioneer's profile image, name, country code line and site address into them.
 * setAuctioneer stores the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2 instead. executeBindings later takes and clears the flags under the object lock
 * and, when either bit is set, reads the model once and writes every view. A null model leaves
 * each read value null, so the image and text setters receive null.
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
import belvoria.com.flsapp.models.Auctioneer;

public class AuctioneerRowItemBindingImpl extends AuctioneerRowItemBinding {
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
     * Receives the profile image path through CustomViewBinding.loadProfileImage; the three text
     * views below get name, country code line and site address in that order.
     */
    @NonNull
    private final CircleImageView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final AppCompatTextView mboundView4;
    // end views (bounds)


    static {
        // The layout has no included layouts and no id-only views, so both tables stay null and
        // mapBindings finds views by their binding tags alone.
        ViewDataBinding.IncludedLayouts includes = null;
        SparseIntArray viewsWithIds = null;
        sIncludes = includes;
        sViewsWithIds = viewsWithIds;
    }
    //end Includes and views

    public AuctioneerRowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of bound views; mapBindings returns them in an array indexed 0 to 4,
        // which the private constructor casts one by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AuctioneerRowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange just returns
        // false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Tags the root so this binding can later be retrieved from the view, for example through
        // DataBindingUtil.getBinding.
        setRootTag(root);
        // Makes the first executeBindings fill every view even before any auctioneer is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 0x2 alone already makes executeBindings refresh
            // everything, since it tests the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 before the constructor
            // replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only auctioneer is handled. Any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.auctioneer == variableId) {
            setAuctioneer((Auctioneer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAuctioneer(@Nullable Auctioneer Auctioneer) {
        this.mAuctioneer = Auctioneer;
        synchronized (this) {
            // The OR keeps an earlier pending bit; for example flags 0x2 become 0x3 and a single
            // pass covers both.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the bindable auctioneer property that it changed.
        notifyPropertyChanged(BR.auctioneer);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a setter that runs after this point sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field
        Auctioneer auctioneer = mAuctioneer;

        String countryCodeText = null;
        String auctioneerProfile = null;
        java.lang.String auctioneerSiteAddress = null;
        java.lang.String auctioneerName = null;
        java.lang.String auctioneerCountyCode = null;
        // Bit 0x1 (new model) and bit 0x2 (full invalidate) both mean the shown values may be out
        // of date, so either one triggers the reads.
        if ((dirtyFlags & 0x3L) != 0) {
            if (auctioneer != null) {
                // read auctioneer.siteAddress
                auctioneerSiteAddress = auctioneer.getSiteAddress();
                // read auctioneer.auctioneerName
                auctioneerName = auctioneer.getAuctioneerName();
                // read auctioneer.countyCode
                auctioneerCountyCode = auctioneer.getCountyCode();
                // read auctioneer.auctioneerProfile
                auctioneerProfile = auctioneer.getAuctioneerProfile();
            }

            // Built outside the null check, so the text starts with the Country Code: prefix
            // whenever this branch runs.
            countryCodeText = "Country Code: " + auctioneerCountyCode;
        }
        // Uses the same mask as the read step, so views are written only in a pass where their
        // values were just computed.
        if ((dirtyFlags & 0x3L) != 0) {
            CustomViewBinding.loadProfileImage(this.mboundView1, auctioneerProfile);
            TextViewBindingAdapter.setText(this.mboundView2, auctioneerName);
            TextViewBindingAdapter.setText(this.mboundView3, countryCodeText);
            TextViewBindingAdapter.setText(this.mboundView4, auctioneerSiteAddress
            );
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever requires a rebind here.
        return false;
    }


}

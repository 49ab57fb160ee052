/*
 * Concrete binding for the auctioneer details screen: it caches six views and fills two images and
 * three texts from one Auctioneer. setAuctioneer stores the model, sets dirty bit 0x1 and asks for
 * a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * object lock and, when either bit is set, reads site picture, site address, profile image, name
 * and description once and writes them to their views. With a null model every value passed on is
 * null.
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
import android.widget.ImageView;
import android.widget.ScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

import belvoria.com.flsapp.BR;
import belvoria.com.flsapp.helper.binders.CustomViewBinding;
import belvoria.com.flsapp.models.Auctioneer;

public class FragmentAuctioneerDetailsBindingImpl extends FragmentAuctioneerDetailsBinding {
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
    private final ScrollView mboundView0;
    /**
     * Receives the site picture; the round image at index 3 receives the profile picture, and both
     * go through CustomViewBinding.loadProfileImage.
     */
    @NonNull
    private final ImageView mboundView1;
    /**
     * Shows the site address; index 4 shows the name and index 5 the about text.
     */
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final CircleImageView mboundView3;
    @NonNull
    private final AppCompatTextView mboundView4;
    @NonNull
    private final AppCompatTextView mboundView5;
    // end views (bounds)


    static {
        // No included layouts or id-only views, so mapBindings relies on binding tags alone.
        ViewDataBinding.IncludedLayouts includes = null;
        SparseIntArray viewsWithIds = null;
        sIncludes = includes;
        sViewsWithIds = viewsWithIds;
    }
    //end Includes and views

    public FragmentAuctioneerDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of bound views; array indices 0 to 5 match the casts in the private
        // constructor, including the root scroll view at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentAuctioneerDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the tag mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CircleImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        // Tags the root so this binding can be recovered from the view.
        setRootTag(root);
        // Makes the first pass write all five detail views before any model arrives.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning bit 0x2 is enough to force a full refresh, because executeBindings checks
            // the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 also counts as pending until the constructor overwrites it.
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
            // ORing keeps any pending invalidate: 0x2 becomes 0x3, still served by one pass.
            mDirtyFlags |= 0x1L;
        }
        // Informs observers of the bindable auctioneer property that it changed.
        notifyPropertyChanged(BR.auctioneer);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen under the same lock, so a setter that runs afterwards sets
            // a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field
        Auctioneer auctioneer = mAuctioneer;
        String siteAddress = null;
        java.lang.String aboutAuctioneer = null;
        java.lang.String auctioneerProfile = null;
        java.lang.String auctioneerName = null;
        java.lang.String sitePic = null;

        // Either bit means the screen may show outdated data, so all five values are read again.
        if ((dirtyFlags & 0x3L) != 0) {
            if (auctioneer != null) {
                // read auctioneer.siteAddress
                siteAddress = auctioneer.getSiteAddress();
                // read auctioneer.aboutAuctioneer
                aboutAuctioneer = auctioneer.getAboutAuctioneer();
                // read auctioneer.auctioneerProfile
                auctioneerProfile = auctioneer.getAuctioneerProfile();
                // read auctioneer.auctioneerName
                auctioneerName = auctioneer.getAuctioneerName();
                // read auctioneer.sitePic
                sitePic = auctioneer.getSitePic();

            }
        }
        // Views are written only in a pass where their values were just read, so they never get
        // values left from an earlier pass.
        if ((dirtyFlags & 0x3L) != 0) {
            CustomViewBinding.loadProfileImage(this.mboundView1, sitePic);
            TextViewBindingAdapter.setText(this.mboundView2, siteAddress);
            // The same loader serves both images, so the round CircleImageView is handled like the
            // plain ImageView above.
            CustomViewBinding.loadProfileImage(this.mboundView3, auctioneerProfile);
            TextViewBindingAdapter.setText(this.mboundView4, auctioneerName);
            TextViewBindingAdapter.setText(this.mboundView5, aboutAuctioneer);
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never needs a rebind here.
        return false;
    }


}

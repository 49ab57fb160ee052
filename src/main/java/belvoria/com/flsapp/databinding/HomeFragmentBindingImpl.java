/*
 * Binds the home screen layout, which has a search field, two buttons and a container holding
 * three included item layouts, and routes all three clicks to one ClickEvent variable. Each change
 * to an input sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes those
 * bits and, on a full refresh, fills fixed image names and titles into the three items and
 * attaches the click listeners. The three item bindings are invalidated, queried, given the
 * lifecycle owner and executed alongside this one, so their state stays in step with the parent.
 */
package belvoria.com.flsapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import belvoria.com.flsapp.BR;
import belvoria.com.flsapp.R;
import belvoria.com.flsapp.generated.callback.OnClickListener;
import belvoria.com.flsapp.interfaces.ClickEvent;

public class HomeFragmentBindingImpl extends HomeFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The mapped view array has eight slots. Slot 3, the container, holds three includes of
        // home_page_item, and their bindings land in slots 5, 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(3, 
            new String[] {"home_page_item", "home_page_item", "home_page_item"},
            new int[] {5, 6, 7},
            new int[] {R.layout.home_page_item, R.layout.home_page_item, R.layout.home_page_item});
        // With no id-only lookups, every view is reached through a tag or an include.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback3;

    public HomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 8, whose indexes are the slot
        // numbers cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: the three item bindings, reported to
        // onFieldChange as ids 0 to 2.
        super(bindingComponent, root, 3
            , (HomePageItemBinding) bindings[5]
            , (HomePageItemBinding) bindings[6]
            , (HomePageItemBinding) bindings[7]
            , (AppCompatButton) bindings[2]
            , (LinearLayout) bindings[3]
            , (AppCompatButton) bindings[4]
            , (AppCompatEditText) bindings[1]
            );
        // The tags were needed only to locate these views while mapping, so they are cleared once
        // each view is held in a field.
        this.auctionButton.setTag(null);
        this.container.setTag(null);
        this.learnButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 3);
        // Runs last, so the first executeBindings sees bit 0x10 and performs the one-time setup on
        // fully built fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only the full-refresh bit 0x10 set. The
                // children are invalidated as well, so their own views are redone too.
                mDirtyFlags = 0x10L;
        }
        auction1.invalidateAll();
        auction2.invalidateAll();
        auction3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A pass is pending if this binding has any dirty bit, or if any included item still has
        // one.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (auction1.hasPendingBindings()) {
            return true;
        }
        if (auction2.hasPendingBindings()) {
            return true;
        }
        if (auction3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // clickEvent is the only variable known here. Any other id returns false, so a caller can
        // tell the value was not applied.
        if (BR.clickEvent == variableId) {
            setClickEvent((ClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable ClickEvent ClickEvent) {
        // The click handlers read mClickEvent when a click arrives, so a new value takes effect on
        // the next click without rewiring any listener.
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickEvent);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        auction1.setLifecycleOwner(lifecycleOwner);
        auction2.setLifecycleOwner(lifecycleOwner);
        auction3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are not in name order: 0 is auction2, 1 is auction1 and 2 is auction3,
        // matching the flag bits 0x1, 0x2 and 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeAuction2((HomePageItemBinding) object, fieldId);
            case 1 :
                return onChangeAuction1((HomePageItemBinding) object, fieldId);
            case 2 :
                return onChangeAuction3((HomePageItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuction2(HomePageItemBinding Auction2, int fieldId) {
        // Only a whole-object change (BR._all) marks the item dirty. Any specific property id
        // returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuction1(HomePageItemBinding Auction1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuction3(HomePageItemBinding Auction3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change made while views are
            // being updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickEvent clickEvent = mClickEvent;

        // Only the full-refresh bit runs this block. For example, after setClickEvent alone the
        // flags are 0x8, and 0x8 & 0x10 is 0, so titles and listeners are left as they were.
        if ((dirtyFlags & 0x10L) != 0) {
            this.auction1.setItemImage("auction1");
            this.auction1.setItemTitle("PRE FORECLOSURE AUCTIONS");
            this.auction2.setItemImage("auction2");
            this.auction2.setItemTitle("SHERIFF TAX SALE OPTIONS (COMING SOON)");
            this.auction3.setItemImage("auction3");
            this.auction3.setItemTitle("ONSITE AUCTION INFO");
            this.auctionButton.setOnClickListener(mCallback2);
            this.learnButton.setOnClickListener(mCallback3);
            this.searchView.setOnClickListener(mCallback1);
        }
        // The children run on every pass whatever this binding's bits are, and each checks its own
        // dirty bits.
        executeBindingsOn(auction1);
        executeBindingsOn(auction2);
        executeBindingsOn(auction3);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The ids match those given to the three listeners. Every case forwards the clicked view
        // to the current ClickEvent and does nothing when none is set.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // clickEvent
                ClickEvent clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {




                    clickEvent.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // clickEvent
                ClickEvent clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {




                    clickEvent.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickEvent
                ClickEvent clickEvent = mClickEvent;
                // clickEvent != null
                boolean clickEventJavaLangObjectNull = false;



                clickEventJavaLangObjectNull = (clickEvent) != (null);
                if (clickEventJavaLangObjectNull) {




                    clickEvent.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): auction2
        flag 1 (0x2L): auction1
        flag 2 (0x4L): auction3
        flag 3 (0x8L): clickEvent
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Keeps the email field of activity_enter_email and the model's emailAddress LiveData in step both
 * ways. Setting the model or a LiveData change sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, re-registers the LiveData
 * observer and copies its value into the field. On the first pass it also installs the watcher
 * whose listener writes typed text back to the LiveData.
 */
package belvoria.com.flsapp.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import belvoria.com.flsapp.BR;
import belvoria.com.flsapp.R;
import belvoria.com.flsapp.ui.fragments.login.EmailViewModel;

public class ActivityEnterEmailBindingImpl extends ActivityEnterEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar lands in slot 2 and the button in slot 3 of the bindings array; slot 0 holds
        // the root and slot 1 the email field.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.submit_email, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener enterEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of emailViewModel.emailAddress.getValue()
            java.lang.String text = TextViewBindingAdapter.getTextString(enterEmail);
            EmailViewModel emailViewModel = mEmailViewModel;
            if (emailViewModel != null) {
                MutableLiveData<java.lang.String> emailViewModelEmailAddress = emailViewModel.getEmailAddress();
                if (emailViewModelEmailAddress != null) {
                    emailViewModelEmailAddress.setValue(text);
                }
            }
        }
    };

    public ActivityEnterEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEnterEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields: only emailAddress, watched as local field 0.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatEditText) bindings[1]
            , (android.support.v7.widget.AppCompatButton) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.enterEmail.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but the 0x7 mask below covers it, so the next pass still
                // re-reads the model and text and also reinstalls the watcher.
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
        // Any other id is reported as not set.
        if (BR.emailViewModel == variableId) {
            setEmailViewModel((belvoria.com.flsapp.ui.fragments.login.EmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmailViewModel(@Nullable EmailViewModel EmailViewModel) {
        this.mEmailViewModel = EmailViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the new model's LiveData and move the observer onto
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.emailViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmailViewModelEmailAddress((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmailViewModelEmailAddress(android.arch.lifecycle.MutableLiveData<java.lang.String> EmailViewModelEmailAddress, int fieldId) {
        // Only a whole-value change (BR._all) marks the text dirty; returning true lets the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change arriving mid-pass
            // sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String emailViewModelEmailAddressGet = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> emailViewModelEmailAddress = null;
        belvoria.com.flsapp.ui.fragments.login.EmailViewModel emailViewModel = mEmailViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (emailViewModel != null) {
                    // read emailViewModel.emailAddress
                    emailViewModelEmailAddress = emailViewModel.getEmailAddress();
                }
                // With no model this registers null, which stops observing the previous model's
                // LiveData.
                updateLiveDataRegistration(0, emailViewModelEmailAddress);


                if (emailViewModelEmailAddress != null) {
                    // read emailViewModel.emailAddress.getValue()
                    emailViewModelEmailAddressGet = emailViewModelEmailAddress.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model or no value, null is passed as the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.enterEmail, emailViewModelEmailAddressGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only bit 0x4, from the first pass or invalidateAll, installs the watcher; a model
            // change alone does not.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.enterEmail, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, enterEmailandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emailViewModel.emailAddress
        flag 1 (0x2L): emailViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

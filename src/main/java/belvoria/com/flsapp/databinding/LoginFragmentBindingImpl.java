/*
 * Two-way binds the login screen's email and password fields to MutableLiveData held by a
 * LoginViewModel. On a rebind, executeBindings reads both values into the edit texts and registers
 * each LiveData as local field 0 or 1. A later value change then reaches onFieldChange, sets a
 * dirty bit and schedules another pass. In the other direction, text watchers installed on a full
 * refresh call the two inverse listeners, which copy the typed text back into the same LiveData.
 */
package belvoria.com.flsapp.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import belvoria.com.flsapp.BR;
import belvoria.com.flsapp.R;
import belvoria.com.flsapp.ui.fragments.login.LoginViewModel;

public class LoginFragmentBindingImpl extends LoginFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four views are found by id alone, in slots 3 to 6. Together with the tagged root and the
        // two edit texts in slots 0 to 2, they fill the seven-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forgot_password, 3);
        sViewsWithIds.put(R.id.submit, 4);
        sViewsWithIds.put(R.id.register, 5);
        sViewsWithIds.put(R.id.click_here, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final AppCompatEditText mboundView1;
    @NonNull
    private final AppCompatEditText mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.emailAddress.getValue()
            //         is loginViewModel.emailAddress.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // loginViewModel.emailAddress
            MutableLiveData<String> loginViewModelEmailAddress = null;
            // loginViewModel.emailAddress != null
            boolean loginViewModelEmailAddressJavaLangObjectNull = false;
            // loginViewModel
            LoginViewModel loginViewModel = mLoginViewModel;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;



            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {


                loginViewModelEmailAddress = loginViewModel.getEmailAddress();

                loginViewModelEmailAddressJavaLangObjectNull = (loginViewModelEmailAddress) != (null);
                if (loginViewModelEmailAddressJavaLangObjectNull) {




                    loginViewModelEmailAddress.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * This works the same way as the email listener, but for the password field and the passWord
     * LiveData.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.passWord.getValue()
            //         is loginViewModel.passWord.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // loginViewModel.passWord
            MutableLiveData<String> loginViewModelPassWord = null;
            // loginViewModel.passWord != null
            boolean loginViewModelPassWordJavaLangObjectNull = false;
            // loginViewModel
            LoginViewModel loginViewModel = mLoginViewModel;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;



            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {


                loginViewModelPassWord = loginViewModel.getPassWord();

                loginViewModelPassWordJavaLangObjectNull = (loginViewModelPassWord) != (null);
                if (loginViewModelPassWordJavaLangObjectNull) {




                    loginViewModelPassWord.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    public LoginFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed LiveData fields: id 0 for the password and id 1 for the email.
        super(bindingComponent, root, 2
            , (AppCompatTextView) bindings[6]
            , (AppCompatButton) bindings[3]
            , (AppCompatButton) bindings[5]
            , (AppCompatButton) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assigned 0x8 installs the watchers, and it is also part of the masks 0xd and
                // 0xe, so both texts are read again too.
                mDirtyFlags = 0x8L;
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
        // loginViewModel is the only variable known here. Any other id returns false.
        if (BR.loginViewModel == variableId) {
            setLoginViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model re-reads both fields and moves
            // both LiveData registrations to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loginViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateLiveDataRegistration calls in executeBindings: 0 is the password
        // and 1 is the email.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelPassWord((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeLoginViewModelEmailAddress((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelPassWord(MutableLiveData<String> LoginViewModelPassWord, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty. Other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelEmailAddress(MutableLiveData<String> LoginViewModelEmailAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change made during the pass
            // schedules a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String loginViewModelPassWordGetValue = null;
        LoginViewModel loginViewModel = mLoginViewModel;
        String loginViewModelEmailAddressGetValue = null;
        MutableLiveData<String> loginViewModelPassWord = null;
        MutableLiveData<String> loginViewModelEmailAddress = null;

        // 0xf covers all four bits, so this guard is true whenever any bit is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the password bit 0x1, the view model bit 0x4 and the refresh bit 0x8. For
            // example, an email change gives 0x2: 0x2 & 0xd is 0, so the password is skipped, and
            // 0x2 & 0xe is 2, so the email is read again.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.passWord
                        loginViewModelPassWord = loginViewModel.getPassWord();
                    }
                    // This is called even when the value is null, so a registration left from a
                    // previous view model is replaced rather than kept.
                    updateLiveDataRegistration(0, loginViewModelPassWord);


                    if (loginViewModelPassWord != null) {
                        // read loginViewModel.passWord.getValue()
                        loginViewModelPassWordGetValue = loginViewModelPassWord.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.emailAddress
                        loginViewModelEmailAddress = loginViewModel.getEmailAddress();
                    }
                    updateLiveDataRegistration(1, loginViewModelEmailAddress);


                    if (loginViewModelEmailAddress != null) {
                        // read loginViewModel.emailAddress.getValue()
                        loginViewModelEmailAddressGetValue = loginViewModelEmailAddress.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // If the view model or its LiveData is missing, the value stays null and is passed to
            // the field as it is.
            TextViewBindingAdapter.setText(this.mboundView1, loginViewModelEmailAddressGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watchers are attached only under the refresh bit, so ordinary value updates do
            // not re-add them. They feed the inverse listeners declared above.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // This is guarded by the same mask that read the password, so the field is updated
            // only when its source may have changed.
            TextViewBindingAdapter.setText(this.mboundView2, loginViewModelPassWordGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModel.passWord
        flag 1 (0x2L): loginViewModel.emailAddress
        flag 2 (0x4L): loginViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

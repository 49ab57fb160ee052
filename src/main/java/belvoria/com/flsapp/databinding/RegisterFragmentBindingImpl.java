/*
 * Binds a form of four text fields to a RegisterViewModel in both directions, with one bit mask of
 * dirty flags as the state its paths share. Setting the view model, a LiveData change or a full
 * invalidation each sets bits under a lock on this binding and asks for a rebind. executeBindings
 * then takes and clears the mask, reads only the LiveData fields whose bits are set, observes them
 * again and writes their text. The user's edits go the other way, through the four inverse
 * listeners, which push each field's text into the matching LiveData. The constructor must map and
 * store the views before invalidateAll queues the first full pass.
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
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import belvoria.com.flsapp.BR;
import belvoria.com.flsapp.R;
import belvoria.com.flsapp.ui.fragments.register.RegisterViewModel;

/**
 * Keeps the first name, last name, email and password fields in two-way sync with the
 * RegisterViewModel LiveData fields.
 */
public class RegisterFragmentBindingImpl extends RegisterFragmentBinding  {

    /**
     * Null because the layout includes no other layouts; mapBindings takes it together with
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the array that
     * mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The button has an id but no expression. It takes slot 5, after the root (0) and the four
        // text fields (1 to 4).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.submit, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slots 1 to 4 of the mapped views: each is an edit field that one inverse listener reads and
     * executeBindings writes.
     */
    @NonNull
    private final AppCompatEditText mboundView1;
    @NonNull
    private final AppCompatEditText mboundView2;
    @NonNull
    private final AppCompatEditText mboundView3;
    @NonNull
    private final AppCompatEditText mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs as a text watcher on each edit of mboundView1, once executeBindings has attached it
        // under flag 0x20.
        @Override
        public void onChange() {
            // Inverse of loginViewModel.firstName.getValue()
            //         is loginViewModel.firstName.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // loginViewModel.firstName
            MutableLiveData<String> loginViewModelFirstName = null;
            // loginViewModel.firstName != null
            boolean loginViewModelFirstNameJavaLangObjectNull = false;
            // loginViewModel
            RegisterViewModel loginViewModel = mLoginViewModel;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;

            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            // If the view model or its firstName field is null, the typed text is dropped and
            // nothing is stored.
            if (loginViewModelJavaLangObjectNull) {

                loginViewModelFirstName = loginViewModel.getFirstName();

                loginViewModelFirstNameJavaLangObjectNull = (loginViewModelFirstName) != (null);
                if (loginViewModelFirstNameJavaLangObjectNull) {

                    // LiveData.setValue must run on the main thread, where text watchers fire. If
                    // this binding observes the field, onFieldChange then sets flag 0x1 and a
                    // rebind writes the same text back, which TextViewBindingAdapter.setText skips
                    // when the text is unchanged, so the edit does not loop.
                    loginViewModelFirstName.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same steps as the first-name listener, for mboundView2 and lastName; an edit made while no
     * view model is set is dropped.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.lastName.getValue()
            //         is loginViewModel.lastName.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // loginViewModel.lastName
            MutableLiveData<String> loginViewModelLastName = null;
            // loginViewModel.lastName != null
            boolean loginViewModelLastNameJavaLangObjectNull = false;
            // loginViewModel
            RegisterViewModel loginViewModel = mLoginViewModel;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;

            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {

                loginViewModelLastName = loginViewModel.getLastName();

                loginViewModelLastNameJavaLangObjectNull = (loginViewModelLastName) != (null);
                if (loginViewModelLastNameJavaLangObjectNull) {

                    loginViewModelLastName.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same steps as the first-name listener, for mboundView3 and emailAddress.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.emailAddress.getValue()
            //         is loginViewModel.emailAddress.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // loginViewModel.emailAddress
            MutableLiveData<String> loginViewModelEmailAddress = null;
            // loginViewModel.emailAddress != null
            boolean loginViewModelEmailAddressJavaLangObjectNull = false;
            // loginViewModel
            RegisterViewModel loginViewModel = mLoginViewModel;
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
     * Same steps as the first-name listener, for mboundView4 and passWord.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.passWord.getValue()
            //         is loginViewModel.passWord.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // loginViewModel.passWord
            MutableLiveData<String> loginViewModelPassWord = null;
            // loginViewModel.passWord != null
            boolean loginViewModelPassWordJavaLangObjectNull = false;
            // loginViewModel
            RegisterViewModel loginViewModel = mLoginViewModel;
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

    /**
     * mapBindings walks the inflated tree from root and returns six views: the root at 0, the four
     * bound text fields at 1 to 4 and the submit button at 5. The count 6 must equal the highest
     * slot plus one.
     */
    public RegisterFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Private so the bindings array always comes from mapBindings with the fixed slot layout that
     * the casts below assume; a view of another type in a slot fails here with a
     * ClassCastException.
     */
    private RegisterFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 covers the observed LiveData: ids 0 to 3 are firstName, lastName,
        // emailAddress and passWord, matching updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (AppCompatButton) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that the layout processor put on each bound view so mapBindings could
        // find it; it is not needed once the view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatEditText) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can find it from
        // that view.
        setRootTag(root);
        // Queues the first full bind; until executeBindings runs, no watchers are attached and no
        // model text is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x20 means a full refresh; it lies in every mask below and also re-attaches
                // the text watchers.
                mDirtyFlags = 0x20L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running the
        // bindings inline here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; with sIncludes null there
            // are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.loginViewModel and returns false for any other id, so a generic caller
        // can tell the variable was not taken; a value of the wrong type throws ClassCastException
        // in the cast.
        if (BR.loginViewModel == variableId) {
            setLoginViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable RegisterViewModel RegisterViewModel) {
        // Stored before the flag is set, so the rebind this flag triggers reads the new model; a
        // null model clears all four fields on the next pass.
        this.mLoginViewModel = RegisterViewModel;
        synchronized(this) {
            // Flag 0x10 lies in all four field masks, so every LiveData field is read again and
            // observed again.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding's loginViewModel property, apart from the view rebind
        // requested next.
        notifyPropertyChanged(BR.loginViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids 0 to 3 are the ones executeBindings passes to updateLiveDataRegistration; any
        // other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelFirstName((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeLoginViewModelLastName((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeLoginViewModelEmailAddress((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeLoginViewModelPassWord((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelFirstName(MutableLiveData<String> LoginViewModelFirstName, int fieldId) {
        // LiveData changes arrive with BR._all. Returning true makes the base class request a
        // rebind, while any other fieldId returns false so nothing is redrawn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelLastName(MutableLiveData<String> LoginViewModelLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelEmailAddress(MutableLiveData<String> LoginViewModelEmailAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelPassWord(MutableLiveData<String> LoginViewModelPassWord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step, so a change that arrives during this pass
        // sets new bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all four blocks use the same model even if setLoginViewModel
        // runs during the pass.
        RegisterViewModel loginViewModel = mLoginViewModel;
        String loginViewModelFirstNameGetValue = null;
        MutableLiveData<String> loginViewModelFirstName = null;
        String loginViewModelLastNameGetValue = null;
        MutableLiveData<String> loginViewModelLastName = null;
        String loginViewModelEmailAddressGetValue = null;
        MutableLiveData<String> loginViewModelEmailAddress = null;
        String loginViewModelPassWordGetValue = null;
        MutableLiveData<String> loginViewModelPassWord = null;

        // 0x3f covers every flag, so reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 means a first name change (0x1), a new view model (0x10) or a full refresh (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    // Example: after only a lastName change the mask is 0x2. Since 0x31 & 0x2 is
                    // 0, this block is skipped, while the 0x32 block reads lastName and only
                    // mboundView2 gets new text.
                    if (loginViewModel != null) {
                        // read loginViewModel.firstName
                        loginViewModelFirstName = loginViewModel.getFirstName();
                    }
                    // Moves observer slot 0 to the current firstName LiveData and drops the old
                    // one when the model changed; with a null field the slot is only cleared, so
                    // nothing is observed.
                    updateLiveDataRegistration(0, loginViewModelFirstName);

                    // A null LiveData or a null value leaves the text null, and the matching
                    // setText below then clears the field.
                    if (loginViewModelFirstName != null) {
                        // read loginViewModel.firstName.getValue()
                        loginViewModelFirstNameGetValue = loginViewModelFirstName.getValue();
                    }
            }

            // 0x32 means a last name change (0x2), a new view model (0x10) or a full refresh (0x20).
            if ((dirtyFlags & 0x32L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.lastName
                        loginViewModelLastName = loginViewModel.getLastName();
                    }
                    // Slot 1 follows the same rule for lastName, as slots 2 and 3 do for
                    // emailAddress and passWord.
                    updateLiveDataRegistration(1, loginViewModelLastName);

                    if (loginViewModelLastName != null) {
                        // read loginViewModel.lastName.getValue()
                        loginViewModelLastNameGetValue = loginViewModelLastName.getValue();
                    }
            }

            // 0x34 means a email change (0x4), a new view model (0x10) or a full refresh (0x20).
            if ((dirtyFlags & 0x34L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.emailAddress
                        loginViewModelEmailAddress = loginViewModel.getEmailAddress();
                    }
                    updateLiveDataRegistration(2, loginViewModelEmailAddress);

                    if (loginViewModelEmailAddress != null) {
                        // read loginViewModel.emailAddress.getValue()
                        loginViewModelEmailAddressGetValue = loginViewModelEmailAddress.getValue();
                    }
            }

            // 0x38 means a password change (0x8), a new view model (0x10) or a full refresh (0x20).
            if ((dirtyFlags & 0x38L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.passWord
                        loginViewModelPassWord = loginViewModel.getPassWord();
                    }
                    updateLiveDataRegistration(3, loginViewModelPassWord);

                    if (loginViewModelPassWord != null) {
                        // read loginViewModel.passWord.getValue()
                        loginViewModelPassWordGetValue = loginViewModelPassWord.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // Each write sits inside its field's mask, so a field whose flags are clear keeps what
            // the user typed.
            TextViewBindingAdapter.setText(this.mboundView1, loginViewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, loginViewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, loginViewModelEmailAddressGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, loginViewModelPassWordGetValue);
        }
        // Only a full refresh attaches the watchers; a new view model (0x10) reuses them, since
        // each listener reads mLoginViewModel when the edit happens. Example: invalidateAll leaves
        // 0x20, which hits all five masks, so in one pass all four fields are read, written and
        // given their watchers.
        if ((dirtyFlags & 0x20L) != 0) {
            // Passing null for the three callback types leaves only the inverse listener, which
            // the watcher calls on each text change.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModel.firstName
        flag 1 (0x2L): loginViewModel.lastName
        flag 2 (0x4L): loginViewModel.emailAddress
        flag 3 (0x8L): loginViewModel.passWord
        flag 4 (0x10L): loginViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

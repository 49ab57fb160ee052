package belvoria.com.flsapp.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.util.SparseIntArray;
import android.view.View;

import belvoria.com.flsapp.R;
import belvoria.com.flsapp.ui.fragments.register.RegisterViewModel;

/**
 * Keeps the first name, last name, email and password fields in two-way sync with the
 * RegisterViewModel LiveData fields. Local field ids 0 to 3 are those four, in that order.
 */
public class RegisterFragmentBindingImpl extends RegisterFragmentBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The button has an id but no expression. It takes slot 5, after the root and the fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.submit, 5);
    }

    // Text fields by local field id
    @NonNull
    private final AppCompatEditText[] fields = new AppCompatEditText[4];

    /**
     * Copies each edit of a field into its LiveData, when a view model is set.
     */
    private class FieldChanged implements InverseBindingListener {
        private final int localFieldId;

        FieldChanged(int localFieldId) {
            this.localFieldId = localFieldId;
        }

        @Override
        public void onChange() {
            MutableLiveData<String> liveData = liveData(localFieldId);
            if (liveData != null) {
                liveData.setValue(TextViewBindingAdapter.getTextString(fields[localFieldId]));
            }
        }
    }

    public RegisterFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private RegisterFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (AppCompatButton) bindings[5]);
        ((View) bindings[0]).setTag(null);
        for (int i = 0; i < fields.length; i++) {
            fields[i] = (AppCompatEditText) bindings[i + 1];
            fields[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    private MutableLiveData<String> liveData(int localFieldId) {
        RegisterViewModel viewModel = mLoginViewModel;
        if (viewModel == null) {
            return null;
        }
        switch (localFieldId) {
            case 0:
                return viewModel.getFirstName();
            case 1:
                return viewModel.getLastName();
            case 2:
                return viewModel.getEmailAddress();
            default:
                return viewModel.getPassWord();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 0x20 means a full refresh and also attaches the text watchers.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (6 == variableId) {
            setLoginViewModel((RegisterViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLoginViewModel(@Nullable RegisterViewModel RegisterViewModel) {
        this.mLoginViewModel = RegisterViewModel;
        synchronized (this) {
            // Flag 0x10: every LiveData field is read and observed again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        for (int i = 0; i < fields.length; i++) {
            // The field's own flag, a new view model (0x10) or a full refresh (0x20)
            if ((dirtyFlags & (0x30L | 1L << i)) != 0) {
                MutableLiveData<String> liveData = liveData(i);
                updateLiveDataRegistration(i, liveData);
                TextViewBindingAdapter.setText(fields[i], liveData != null ? liveData.getValue() : null);
            }
            if ((dirtyFlags & 0x20L) != 0) {
                TextViewBindingAdapter.setTextWatcher(fields[i], null, null, null, new FieldChanged(i));
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

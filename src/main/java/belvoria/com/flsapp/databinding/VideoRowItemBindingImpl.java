/*
 * Stores a VideoList and, on the library's rebind pass, sends its thumbnail path to
 * CustomViewBinding.loadProfileImage and its title to the text view. setVideo ORs in 0x1 and
 * invalidateAll sets 0x2. Both then call requestRebind, and executeBindings reads and clears the
 * flags under the same lock. No field of the VideoList is observed, so the row updates only when
 * setVideo or invalidateAll is called again.
 */
package belvoria.com.flsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.support.v7.widget.AppCompatTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import belvoria.com.flsapp.BR;
import belvoria.com.flsapp.helper.binders.CustomViewBinding;
import belvoria.com.flsapp.models.VideoList;

/**
 * Fills one row from a VideoList: the thumbnail and the title.
 */
public class VideoRowItemBindingImpl extends VideoRowItemBinding {

    // Dirty flags: 0x1 the video, 0x2 a full refresh
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;

    public VideoRowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views are expected: the root at index 0, the image at 1 and the title at 2,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private VideoRowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that setVideo and executeBindings use to change
        // them.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.video == variableId) {
            setVideo((VideoList) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVideo(@Nullable VideoList video) {
        this.mVideo = video;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the Bindable video property to any callbacks registered on this binding. This is
        // separate from the rebind request that follows.
        notifyPropertyChanged(BR.video);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoList video = mVideo;
        String thumbPath = null;
        String videoTitle = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null video blanks every view.
            if (video != null) {
                thumbPath = video.getThumbPath();
                videoTitle = video.getVideoTitle();
            }
            // When the video or its thumbnail path is null, loadProfileImage receives null.
            CustomViewBinding.loadProfileImage(this.mboundView1, thumbPath);
            TextViewBindingAdapter.setText(this.mboundView2, videoTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

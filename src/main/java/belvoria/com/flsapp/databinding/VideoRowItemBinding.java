/*
 * Holds the VideoList that the generated row binding reads. setVideo is abstract so the
 * implementation can mark its dirty flags and request a rebind, while getVideo only returns the
 * field.
 */
package belvoria.com.flsapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import belvoria.com.flsapp.models.VideoList;

/**
 * Typed binding for R.layout.video_row_item: a video's thumbnail and title.
 */
public abstract class VideoRowItemBinding extends ViewDataBinding {
    @Nullable
    @Bindable
    protected VideoList mVideo;

    protected VideoRowItemBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }

    @Nullable
    public VideoList getVideo() {
        return mVideo;
    }

    public abstract void setVideo(@Nullable VideoList video);
}

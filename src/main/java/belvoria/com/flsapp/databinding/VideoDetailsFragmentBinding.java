package belvoria.com.flsapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import belvoria.com.flsapp.models.VideoList;

/**
 * Typed binding for R.layout.video_details_fragment: the video's title and description. The players and the suggestion row are found by id.
 */
public abstract class VideoDetailsFragmentBinding extends ViewDataBinding {
    @Nullable
    @Bindable
    protected VideoList mVideo;

    protected VideoDetailsFragmentBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }

    @Nullable
    public VideoList getVideo() {
        return mVideo;
    }

    public abstract void setVideo(@Nullable VideoList video);
}

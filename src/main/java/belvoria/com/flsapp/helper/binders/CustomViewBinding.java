/*
 * Data-binding adapters for ImageView. Two URL attributes skip null or empty values, escape spaces
 * and hand the URL to the loader from PicassoTrustAll, which fits and center-crops the image to
 * the view. A third attribute looks up a drawable by resource name in the app package.
 */
package belvoria.com.flsapp.helper.binders;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.util.Log;
import android.widget.ImageView;

import belvoria.com.flsapp.helper.util.PicassoTrustAll;

public class CustomViewBinding  {

    @BindingAdapter("imageUrl")
    public static void loadProfileImage(ImageView view,String imageUrl) {

        if(imageUrl==null)
            return;

        if (imageUrl.isEmpty())
            return;

        // Only spaces are escaped, so "my pic.jpg" becomes "my%20pic.jpg"; every other character
        // passes through unchanged.
        String encodeURL = imageUrl.replace(" ", "%20");

        PicassoTrustAll.getInstance(view.getContext())
                .load(encodeURL)
                .fit()
                .centerCrop()
                .into(view);
    }

    /**
     * Runs the same load chain as loadProfileImage, under a separate attribute name.
     */
    @BindingAdapter("imageUrlFit")
    public static void loadFitImage(ImageView view,String imageUrl) {

        if(imageUrl==null)
            return;

        if (imageUrl.isEmpty())
            return;

        String encodeURL = imageUrl.replace(" ", "%20");

        PicassoTrustAll.getInstance(view.getContext())
                .load(encodeURL)
                .fit()
                .centerCrop()
                .into(view);
    }

    @BindingAdapter("stringDrawable")
    public static void setImageViewResource(ImageView imageView, String resName) {
        if(resName==null)
            return;

        Log.e("CustomViewBinding",resName);
        final Context context = imageView.getContext();
        // getIdentifier returns 0 for an unknown name, and then the view keeps its current image.
        final int id = context.getResources().getIdentifier(resName, "drawable", context.getPackageName());
        if (id != 0) {
            imageView.setImageResource(id);
        }
    }
}

/*
 * Shows a map web page and opens a SubImageMapFragment for a region. The region can be chosen by
 * one of three buttons, by a link tapped inside the page, or by a click on an area of the ImageMap
 * view. The view and its page load are created once and cached, so back navigation keeps the
 * loaded page. The ImageMap setup and its JSON model are done once per fragment, guarded by
 * mViewModel being null. The web client shows the progress bar while a page loads and sends each
 * link other than the overview map page to a new fragment. The Picasso Target sizes the map view
 * to the model's aspect ratio and loads its areas once a bitmap arrives.
 */
package belvoria.com.flsapp.ui.fragments.imageMap;

import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import im.delight.android.webview.AdvancedWebView;

import belvoria.com.flsapp.R;
import belvoria.com.flsapp.fragments.SuperFragment;
import belvoria.com.flsapp.helper.Alert;
import belvoria.com.flsapp.helper.Constant;
import belvoria.com.flsapp.helper.imageMapLib.ImageMap;
import belvoria.com.flsapp.helper.util.ProgressBar;
import belvoria.com.flsapp.models.ImageMapResponse;

public class AllImageMap extends SuperFragment implements View.OnClickListener{

    AdvancedWebView webView;

    ImageMap mImageMap;
    ImageMapResponse model;

    public static AllImageMap newInstance() {
        return new AllImageMap();
    }

    private AllImageMapViewModel mViewModel;

    ConstraintLayout layout;
    View view;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity.setTitleForFragment("Pre Foreclosure Auctions");
        if (view == null) {
            view = inflater.inflate(R.layout.all_image_map_fragment, container, false);
            webView = view.findViewById(R.id.webview);

            // Overview mode zooms the page out to fit the WebView's width.
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setAppCacheEnabled(true);

            webView.setWebViewClient(new MyWebClient());
            // Loaded only when the view is first created; a cached view keeps its current page.
            webView.loadUrl("https://www.maps.example/app/texasmap.php");

            view.findViewById(R.id.north).setOnClickListener(this);
            view.findViewById(R.id.west).setOnClickListener(this);
            view.findViewById(R.id.central).setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A null mViewModel serves as a once-per-fragment flag for the setup below; the ViewModel
        // itself holds no state.
        if (mViewModel == null) {
            mViewModel = ViewModelProviders.of(this).get(AllImageMapViewModel.class);
            mImageMap = getView().findViewById(R.id.map);
            mImageMap.drawText = false;
            layout = getView().findViewById(R.id.constraintLayout);

            // The parsed model supplies the width, height and county areas that the Target uses
            // once a bitmap loads.
            String json = Constant.readFile(getActivity(), "files/imagemap.json");
            model = new Gson().fromJson(json, ImageMapResponse.class);

            mImageMap.addOnImageMapClickedHandler(new ImageMap.OnImageMapClickedHandler() {

                @Override
                public void onImageMapClicked(final String id, final String url, final ImageMap sender) {
                     // The clicked area's url picks the sub-map, and the id is not used.
                     openCountiFragment(url);
                }

                @Override
                public void onBubbleClicked(final String id) {

                }

            });
        }

    }

    @Override
    public void onClick(View view) {
        // North is the default, so any view other than the west or central button opens the north
        // map.
        String url = "https://www.maps.example/app/northmap_wv.php";
        if (view.getId() == R.id.west) {
            url = "https://www.maps.example/app/westmap_wv.php";
        } else if (view.getId() == R.id.central) {
            url = "https://www.maps.example/app/centralmap_wv.php";
        }
        openCountiFragment(url);
    }

    void openCountiFragment(String url) {
        activity.addFragment(SubImageMapFragment.newInstance(url), false);
    }

    class MyWebClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            ProgressBar.showProgressBar(true, getActivity());
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            ProgressBar.showProgressBar(false, getActivity());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true keeps the WebView from loading the link itself. Only the overview map
            // page is loaded in place, through loadUrl. Any other link opens a new fragment and
            // stops loading, so the WebView stays on the overview.
            if (url.contains("texasmap.php")) {
                view.loadUrl(url);
            } else {
                openCountiFragment(url);
                view.stopLoading();
            }
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // On API 24 and above WebView calls this overload; links get the same handling there.
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }
    }

    Target target = new Target() {

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            Log.e("","PICASO Winner");
            if (bitmap != null) {
                mImageMap.setImageBitmap(bitmap);
                ConstraintSet set = new ConstraintSet();

                // For example, width 800 and height 600 give "800:600", so the map view keeps the
                // image's proportions.
                String ratio = model.getWidth() + ":" + model.getHeight();
                // clone copies the layout's current constraints, so applying the set changes only
                // this view's ratio.
                set.clone(layout);
                set.setDimensionRatio(mImageMap.getId(), ratio);
                set.applyTo(layout);

                // The areas are loaded after the bitmap is set and the view is resized.
                mImageMap.loadJsonArray(model.getCountiesArray());
                ProgressBar.showProgressBar(false, getActivity());
            }
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            ProgressBar.showProgressBar(false, getActivity());
            Alert.showAlert(getActivity(), "Alert!", "Not able to load the image! Please contact to admin.");
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }

    };
}

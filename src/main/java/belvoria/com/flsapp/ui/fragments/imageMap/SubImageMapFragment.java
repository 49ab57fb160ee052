/*
 * Shows one region's county map page in a web view loaded from the URL passed as the fragment's
 * argument, and its three buttons each open a new instance of the fragment for the north, west or
 * central page. The web client catches links containing "signup.php?" and turns their query's
 * county code and name into a property list fragment. setInitialInfo wires a second path: the view
 * model fetches a response, Picasso downloads its image into a Target, and the map then gets the
 * bitmap, an aspect ratio and the county array, with county taps opening the property list. The
 * inflated view is kept in a field and reused on later onCreateView calls.
 */
package belvoria.com.flsapp.ui.fragments.imageMap;

import android.arch.lifecycle.Observer;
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
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import im.delight.android.webview.AdvancedWebView;

import belvoria.com.flsapp.R;
import belvoria.com.flsapp.api.UserAPI;
import belvoria.com.flsapp.application.App;
import belvoria.com.flsapp.fragments.SuperFragment;
import belvoria.com.flsapp.helper.Alert;
import belvoria.com.flsapp.helper.imageMapLib.ImageMap;
import belvoria.com.flsapp.helper.util.ProgressBar;
import belvoria.com.flsapp.models.ImageMapResponse;
import belvoria.com.flsapp.ui.fragments.propertyList.PropertyList;

import java.net.URL;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class SubImageMapFragment extends SuperFragment implements View.OnClickListener{

    private SubImageMapViewModel mViewModel;

    private String apiName;

    /**
     * Looked up in onActivityCreated, so setInitialInfo must run after that call or it hits a null
     * map.
     */
    ImageMap mImageMap;

    ConstraintLayout layout;
    /**
     * The set last applied to the layout; it is replaced on every loaded bitmap.
     */
    ConstraintSet set;

    AdvancedWebView webView;

    private UserAPI userAPI;

    /**
     * Held in a field because Picasso keeps a Target only weakly, so a local one could be
     * collected before the image arrives.
     */
    Target target;

    /**
     * apiName goes in the arguments, so a fragment the system recreates loads the same page.
     */
    public static SubImageMapFragment newInstance(String apiName) {
        SubImageMapFragment fragment = new SubImageMapFragment();
        Bundle args = new Bundle();
        args.putString("apiName", apiName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Cached across onCreateView calls so the web view and its loaded page survive when the
     * fragment's view is rebuilt, for example on returning from the back stack.
     */
    View view;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Generic title first; onActivityCreated replaces it with the region title.
        activity.setTitleForFragment("Pre Foreclosure Auctions");
        // Only newInstance sets the arguments; a fragment created any other way gets null here and
        // throws.
        apiName = getArguments().getString("apiName");
        if(view == null) {
            view = inflater.inflate(R.layout.all_image_map_fragment, container, false);

            webView = view.findViewById(R.id.webview);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setAppCacheEnabled(true);
            webView.setWebViewClient(new MyWebClient());
            webView.loadUrl(apiName);

            view.findViewById(R.id.north).setOnClickListener(this);
            view.findViewById(R.id.west).setOnClickListener(this);
            view.findViewById(R.id.central).setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view is cached, so the view model and view lookups are done once and reused on later
        // calls.
        if(mViewModel==null) {
            mViewModel = ViewModelProviders.of(this).get(SubImageMapViewModel.class);

            mImageMap = getView().findViewById(R.id.map);

            layout = getView().findViewById(R.id.constraintLayout);
        }
        // Set on every call, since onCreateView sets the generic title each time.
        setHeaderTitle();
    }

    void setInitialInfo(){
        // Must be assigned before the observer below, because LiveData delivers an already stored
        // response as soon as observing starts.
        target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                Log.e("", "PICASO Winner");
                if(bitmap!=null && mViewModel!=null) {
                    mImageMap.setImageBitmap(bitmap);
                    // Clears only the old set object; the new set is cloned from the layout's
                    // current constraints.
                    if (set != null) {
                        set.clear(mImageMap.getId());
                    }
                    set = new ConstraintSet();

                    // A response with width 800 and height 600 gives "800:600", so the map keeps
                    // the image's proportions.
                    String ratio = mViewModel.counties.getValue().getWidth() + ":" + mViewModel.counties.getValue().getHeight();
                    set.clone(layout);
                    set.setDimensionRatio(mImageMap.getId(), ratio);
                    set.applyTo(layout);

                    // Hotspots come from the same response that supplied the image path and ratio.
                    mImageMap.loadJsonArray(mViewModel.counties.getValue().getCountiesArray());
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
        mImageMap.addOnImageMapClickedHandler(new ImageMap.OnImageMapClickedHandler() {
            @Override
            public void onImageMapClicked(String code, String name, ImageMap imageView) {
                PropertyList fragment = PropertyList.newInstance(code);
                // Only the first line of the tapped name is kept, so "Alpha\n12" becomes "Alpha".
                fragment.countyFullName = name.split("\n")[0];
                activity.addFragment(fragment, false);
            }

            @Override
            public void onBubbleClicked(String s) {

            }
        });

        // getCounties requests only when no response is stored, so observing again after
        // recreation reuses it; the progress bar shown here is hidden by the Target.
        mViewModel.getCounties(getUserAPI(), apiName).observe(this, new Observer<ImageMapResponse>() {
            @Override
            public void onChanged(@Nullable ImageMapResponse imageMapResponse) {
                if(imageMapResponse!=null && imageMapResponse.status) {
                    ProgressBar.showProgressBar(true, getActivity());

                    Picasso.with(getActivity())
                            .load("https://www.maps-host.example/FlsApp/" + imageMapResponse.getImagePath())
                            .into(target);
                }
            }
        });

        mViewModel.error.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String message) {
                // A null message, the value before any error, shows no alert.
                if (message!=null)
                    Alert.showAlert(getActivity(), "Alert!", message);
            }
        });

        mViewModel.isLoading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isLoading) {
                ProgressBar.showProgressBar(isLoading, getActivity());
            }
        });


    }

    void  setHeaderTitle(){
        // Matched by substring, so any URL naming neither the north nor the west page gets the
        // central title.
        if (apiName.contains("northmap_wv.php"))
            activity.setTitleForFragment("North Texas");
        else if (apiName.contains("westmap_wv.php"))
            activity.setTitleForFragment("West Texas");
        else
            activity.setTitleForFragment("Central Texas");
    }

    /**
     * Created on first use and reused, with the user id read at that moment.
     */
    public UserAPI getUserAPI(){
        if(userAPI==null){
            userAPI = new UserAPI(getActivity(), App.shared.getUserID());
        }
        return userAPI;
    }

    @Override
    public void onClick(View view) {
        // North is the default, so a tap on any view other than west or central opens the north
        // page; each tap adds a new fragment instead of reloading this one.
        apiName = "https://www.maps-host.example/FlsApp/northmap_wv.php";
        if (view.getId()==R.id.west)
            apiName = "https://www.maps-host.example/FlsApp/westmap_wv.php";
        else if (view.getId()==R.id.central)
            apiName = "https://www.maps-host.example/FlsApp/centralmap_wv.php";

        activity.addFragment(SubImageMapFragment.newInstance(apiName), false);
    }

    /**
     * Shows the progress bar while a page loads and hides it when the page finishes.
     */
    class MyWebClient extends WebViewClient
    {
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
            Log.e("URL", url );
            // Sign-up links open the county's property list instead of loading the page
            if (url.contains("signup.php?")){

                view.stopLoading();
                try {
                    // "...signup.php?County_Code=12&County_Name=Alpha%20County" gives County_Code
                    // 12 and County_Name "Alpha County"; without County_Name the code is shown as
                    // the name.
                    Map<String, String> map = splitQuery(url);
                    PropertyList fragment = PropertyList.newInstance(map.get("County_Code"));
                    fragment.countyFullName = map.get("County_Name")!=null? map.get("County_Name") : map.get("County_Code");
                    activity.addFragment(fragment, false);
                }catch (Exception e){
                    // A URL without a query, or a pair without '=', throws in splitQuery and lands
                    // here, so no fragment opens.
                    e.printStackTrace();
                }
                return true;
            }

            // Every other link is consumed too, so the web view stays on its current page.
            return true;
        }

    }

    // Parses the URL's query string into decoded key/value pairs, keeping their order
    public static Map<String, String> splitQuery(String url) throws Exception {
        URL urlExt = new URL(url);
        Map<String, String> query_pairs = new LinkedHashMap<String, String>();
        String query = urlExt.getQuery();
        // A URL with no query makes getQuery return null and this split throw.
        String[] pairs = query.split("&");
        for (String pair : pairs) {
            // idx is -1 for a pair without '=', which makes the substring below throw.
            int idx = pair.indexOf("=");
            // Key and value are decoded separately, so an encoded '=' or '&' inside them does not
            // split the pair; a repeated key keeps its first position but takes the last value.
            query_pairs.put(URLDecoder.decode(pair.substring(0, idx), "UTF-8"), URLDecoder.decode(pair.substring(idx + 1), "UTF-8"));
        }
        return query_pairs;
    }


}

/*
 * Maps Android layout resource ids and view tags to the binding class for each of fourteen
 * layouts, and maps BR variable ids back to their names. getDataBinder first turns a layout
 * resource id into a private constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag against the expected "layout/<name>_0" string before constructing the matching
 * BindingImpl. getLayoutId runs the other way, from tag to layout resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All three tables are static,
 * filled once in static initializers and only read afterwards, so adding a layout means adding a
 * constant, entries in both layout tables and a switch case.
 */
package belvoria.com.flsapp;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.HashMap;

import belvoria.com.flsapp.databinding.ActivityEnterEmailBindingImpl;
import belvoria.com.flsapp.databinding.ActivityPasswordBindingImpl;
import belvoria.com.flsapp.databinding.AuctioneerRowItemBindingImpl;
import belvoria.com.flsapp.databinding.CountyRowItemBindingImpl;
import belvoria.com.flsapp.databinding.FragmentAuctioneerDetailsBindingImpl;
import belvoria.com.flsapp.databinding.HomeFragmentBindingImpl;
import belvoria.com.flsapp.databinding.HomePageItemBindingImpl;
import belvoria.com.flsapp.databinding.LoginFragmentBindingImpl;
import belvoria.com.flsapp.databinding.PropertyRowItemBindingImpl;
import belvoria.com.flsapp.databinding.PropertyRowSubViewBindingImpl;
import belvoria.com.flsapp.databinding.RegisterFragmentBindingImpl;
import belvoria.com.flsapp.databinding.TrusteeRowItemBindingImpl;
import belvoria.com.flsapp.databinding.VideoDetailsFragmentBindingImpl;
import belvoria.com.flsapp.databinding.VideoRowItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private layout numbers run from 1 to 14 in no particular order. Each must be distinct and
   * non-zero, because getDataBinder treats a 0 from the lookup as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYENTEREMAIL = 12;

  private static final int LAYOUT_ACTIVITYPASSWORD = 2;

  private static final int LAYOUT_AUCTIONEERROWITEM = 4;

  private static final int LAYOUT_COUNTYROWITEM = 9;

  private static final int LAYOUT_FRAGMENTAUCTIONEERDETAILS = 5;

  private static final int LAYOUT_HOMEFRAGMENT = 1;

  private static final int LAYOUT_HOMEPAGEITEM = 6;

  private static final int LAYOUT_LOGINFRAGMENT = 10;

  private static final int LAYOUT_PROPERTYROWITEM = 8;

  private static final int LAYOUT_PROPERTYROWSUBVIEW = 13;

  private static final int LAYOUT_REGISTERFRAGMENT = 7;

  private static final int LAYOUT_TRUSTEEROWITEM = 14;

  private static final int LAYOUT_VIDEODETAILSFRAGMENT = 11;

  private static final int LAYOUT_VIDEOROWITEM = 3;

  /**
   * Keyed by R.layout resource id and valued by the private constants above; the initial capacity
   * of 14 matches the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each put pairs a resource id with its constant. A layout missing here is never bound,
    // because its lookup yields 0 and getDataBinder falls through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password, LAYOUT_ACTIVITYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_row_item, LAYOUT_VIDEOROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auctioneer_row_item, LAYOUT_AUCTIONEERROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auctioneer_details, LAYOUT_FRAGMENTAUCTIONEERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_page_item, LAYOUT_HOMEPAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_fragment, LAYOUT_REGISTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.property_row_item, LAYOUT_PROPERTYROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.county_row_item, LAYOUT_COUNTYROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_details_fragment, LAYOUT_VIDEODETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_email, LAYOUT_ACTIVITYENTEREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.property_row_sub_view, LAYOUT_PROPERTYROWSUBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trustee_row_item, LAYOUT_TRUSTEEROWITEM);
  }

  /**
   * Returns the binding for a single root view, or null when layoutId is not one of the fourteen
   * known layouts. For example, R.layout.login_fragment looks up to 10 and selects
   * LAYOUT_LOGINFRAGMENT. It returns a LoginFragmentBindingImpl only if the view's tag equals
   * "layout/login_fragment_0"; any other non-null tag throws IllegalArgumentException naming the
   * layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, which is why the guard below tests for a
    // value greater than zero.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known. Unknown layouts therefore return null even
      // for untagged views, while a known layout with a null tag throws RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal, so a tag of any other type or text simply
      // fails the match rather than throwing a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_HOMEFRAGMENT: {
          if("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORD: {
          if("layout/activity_password_0".equals(tag)) {
            return new ActivityPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOROWITEM: {
          if("layout/video_row_item_0".equals(tag)) {
            return new VideoRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AUCTIONEERROWITEM: {
          if("layout/auctioneer_row_item_0".equals(tag)) {
            return new AuctioneerRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auctioneer_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUCTIONEERDETAILS: {
          if("layout/fragment_auctioneer_details_0".equals(tag)) {
            return new FragmentAuctioneerDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auctioneer_details is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPAGEITEM: {
          if("layout/home_page_item_0".equals(tag)) {
            return new HomePageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_page_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERFRAGMENT: {
          if("layout/register_fragment_0".equals(tag)) {
            return new RegisterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROPERTYROWITEM: {
          if("layout/property_row_item_0".equals(tag)) {
            return new PropertyRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for property_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COUNTYROWITEM: {
          if("layout/county_row_item_0".equals(tag)) {
            return new CountyRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for county_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENT: {
          if("layout/login_fragment_0".equals(tag)) {
            return new LoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEODETAILSFRAGMENT: {
          if("layout/video_details_fragment_0".equals(tag)) {
            return new VideoDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTEREMAIL: {
          if("layout/activity_enter_email_0".equals(tag)) {
            return new ActivityEnterEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter_email is invalid. Received: " + tag);
        }
        case  LAYOUT_PROPERTYROWSUBVIEW: {
          if("layout/property_row_sub_view_0".equals(tag)) {
            return new PropertyRowSubViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for property_row_sub_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TRUSTEEROWITEM: {
          if("layout/trustee_row_item_0".equals(tag)) {
            return new TrusteeRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trustee_row_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, since every case
    // above either returns or throws.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array gives null, and for a known layout it still requires
   * views[0] to carry a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes this method returns null for every
      // layout id.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder, mapping a tag such as "layout/home_fragment_0" to
   * R.layout.home_fragment, and returns 0 for a null or unrecognised tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get yields null for an absent key; the conditional turns that into 0 instead of
    // letting auto-unboxing throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a BR id; for example, 7 gives "model". Ids outside 0 to 13 give
   * null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Must stay in step with BR, with one entry per field under the same number. As a nested static
   * class it is initialized on first access, so the table is built the first time
   * convertBrIdToString runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "auctioneer");
      sKeys.put(2, "clickEvent");
      sKeys.put(3, "emailViewModel");
      sKeys.put(4, "itemImage");
      sKeys.put(5, "itemTitle");
      sKeys.put(6, "loginViewModel");
      sKeys.put(7, "model");
      sKeys.put(8, "passViewModel");
      sKeys.put(9, "propertyTitle");
      sKeys.put(10, "propertyValue");
      sKeys.put(11, "proprety");
      sKeys.put(12, "trustee");
      sKeys.put(13, "video");
    }
  }

  /**
   * Keys must match the tag literals checked in getDataBinder character for character, so that a
   * tag resolved here leads to a layout id that binds without error.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/property_row_sub_view_0", R.layout.property_row_sub_view);
      sKeys.put("layout/activity_enter_email_0", R.layout.activity_enter_email);
      sKeys.put("layout/login_fragment_0", R.layout.login_fragment);
      sKeys.put("layout/property_row_item_0", R.layout.property_row_item);
      sKeys.put("layout/video_details_fragment_0", R.layout.video_details_fragment);
      sKeys.put("layout/home_page_item_0", R.layout.home_page_item);
      sKeys.put("layout/video_row_item_0", R.layout.video_row_item);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/trustee_row_item_0", R.layout.trustee_row_item);
      sKeys.put("layout/fragment_auctioneer_details_0", R.layout.fragment_auctioneer_details);
      sKeys.put("layout/activity_password_0", R.layout.activity_password);
      sKeys.put("layout/register_fragment_0", R.layout.register_fragment);
      sKeys.put("layout/auctioneer_row_item_0", R.layout.auctioneer_row_item);
      sKeys.put("layout/county_row_item_0", R.layout.county_row_item);
    }
  }
}

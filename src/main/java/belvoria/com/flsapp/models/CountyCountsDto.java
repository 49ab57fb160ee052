/*
 * Holds county counts from the server plus three region strings. getFilterCounties narrows the
 * county list to one region by matching each county's getFcCnty code against that region's parsed
 * list. It then sorts the result by county name.
 */
package belvoria.com.flsapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CountyCountsDto extends BaseResponse {

    @SerializedName("north")
    @Expose
    private String north;
    @SerializedName("central")
    @Expose
    private String central;
    @SerializedName("west")
    @Expose
    private String west;
    @SerializedName("counties")
    @Expose
    private ArrayList<CountyCounts> counties = null;

    /**
     * Reused result list. Each getFilterCounties(String) call clears and refills this same
     * instance, so a list returned earlier changes with the next call; the no-arg getter returns
     * it, or null before the first call.
     */
    private ArrayList<CountyCounts> filterCounties=null;

    public void setNorth(String north) {
        this.north = north;
    }

    public void setCentral(String central) {
        this.central = central;
    }

    public void setWest(String west) {
        this.west = west;
    }

    public ArrayList<String> getNorth() {
        return split(north);
    }

    public ArrayList<String> getCentral() {
        return split(central);
    }

    public ArrayList<String> getWest() {
        return split(west);
    }

    public ArrayList<CountyCounts> getCounties() {
        return counties;
    }

    public void setCounties(ArrayList<CountyCounts> counties) {
        this.counties = counties;
    }

    /**
     * Strips apostrophes and splits on commas without trimming. "'A','B'" gives [A, B], but "'A',
     * 'B'" gives [A, " B"], which no longer matches code "B". The input must be non-null.
     */
    private ArrayList<String> split(String input){
        String value=input.replace("'","");
        String[] items = value.split(",");
        List<String> list = new ArrayList<String>(Arrays.asList(items));
        return (ArrayList<String>) list;
    }

    class SortByName implements Comparator<CountyCounts> {
        public int compare(CountyCounts counts, CountyCounts counts1) {
            int value1 = String.CASE_INSENSITIVE_ORDER
                    .compare(counts.getCountyName(), counts1.getCountyName());

            // Names that are equal ignoring case fall back to case-sensitive order, so "Wake" and
            // "wake" still get a fixed order, uppercase first.
            if (value1 == 0) {
                return counts.getCountyName()
                        .compareTo(counts1.getCountyName());
            } else {
                return value1;
            }
        }
    }


    public ArrayList<CountyCounts> getFilterCounties(String key) {
         if (filterCounties==null){
             filterCounties=new ArrayList<>();
         }
         filterCounties.clear();
         if (key==null){
             // With a null key every county is copied, so counties must be set first.
             filterCounties.addAll(counties);
         }else {
             // Only "north" and "center" are recognized; any other non-null key, "central"
             // included, selects the west list.
             ArrayList<String> list=key.equals("north")
                     ? getNorth()
                     :key.equals("center")
                     ? getCentral()
                     :getWest();
             for (CountyCounts county:counties) {
                 if (list.contains(county.getFcCnty())){
                     filterCounties.add(county);
                 }
             }
         }
        Collections.sort(filterCounties, new SortByName());
         return filterCounties;
    }

    public ArrayList<CountyCounts> getFilterCounties() {
        return filterCounties;
    }
}

/*
 * Receives filter values from the filter screens one apply call at a time; searchPressed follows
 * them to run the search, clearPressed reports cancel, and the payment screen also calls
 * searchPressed after a successful payment.
 */
package belvoria.com.flsapp.ui.fragments.propertyList;

import belvoria.com.flsapp.enums.PropertyTypes;

import java.util.ArrayList;

public interface PropertyFilter {
    void searchPressed();

    void applyPropertyType(PropertyTypes types);

    void applyLocationFilter(String locationFilter);

    void applyBedRoomFilter(String value);

    void applyBathRoomFilter(String value);

    void applyMinBudgetFilter(String value);

    void applyMaxBudgetFilter(String value);

    void applyAuctionTimeFilter(ArrayList<String> auctionFilter);

    void applyTrusteeFilter(ArrayList<String> trusteeFilter);

    void clearPressed();
}

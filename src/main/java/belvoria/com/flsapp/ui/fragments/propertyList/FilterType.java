/*
 * Chooses whether AuctionTimeTrusteeFilter's apply button calls applyAuctionTimeFilter or
 * applyTrusteeFilter.
 */
package belvoria.com.flsapp.ui.fragments.propertyList;

enum FilterType {
    Trustee, AuctionTime
}

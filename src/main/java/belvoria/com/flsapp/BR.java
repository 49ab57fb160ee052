/*
 * Gives each data-binding variable name a fixed integer id from 0 to 13. InnerBrLookup in
 * DataBinderMapperImpl holds the reverse mapping, so a renumbered or added field must change both.
 */
package belvoria.com.flsapp;

public class BR {
  public static final int _all = 0;

  public static final int auctioneer = 1;

  public static final int clickEvent = 2;

  public static final int emailViewModel = 3;

  public static final int itemImage = 4;

  public static final int itemTitle = 5;

  public static final int loginViewModel = 6;

  public static final int model = 7;

  public static final int passViewModel = 8;

  public static final int propertyTitle = 9;

  public static final int propertyValue = 10;

  public static final int proprety = 11;

  public static final int trustee = 12;

  public static final int video = 13;
}

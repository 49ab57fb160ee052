/*
 * Names three login kinds; each constant's ordinal follows this declared order.
 */
package belvoria.com.flsapp.enums;

public enum LoginType {
    Google, Facebook, Email
}

/*
 * Three property type codes; name() gives the constant's text, e.g. RESI.
 */
package belvoria.com.flsapp.enums;

public enum PropertyTypes {
    RESI, LAND, COMM
}

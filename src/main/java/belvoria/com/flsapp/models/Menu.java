/*
 * Menu entry: a title plus an access value, both null with the empty constructor.
 */
package belvoria.com.flsapp.models;

import java.io.Serializable;

public class Menu implements Serializable {

    public String title;

    public String access;

    public Menu(){}

    public Menu(String title,String access){
        this.title=title;
        this.access=access;
    }

}

package com.eltavia.ringcaptcha.widget.model;

import java.util.ArrayList;

/**
 * The list of countries the picker offers.
 */
public class Countries {

    private final ArrayList<Country> items;

    public Countries(ArrayList<Country> items) {
        this.items = items;
    }

    public ArrayList<Country> getItems() {
        return items;
    }
}

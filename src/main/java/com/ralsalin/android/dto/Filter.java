/*
 * Mutable search criteria: keyword, category and parent category, city, borough and neighborhood,
 * a within value, price and date ranges, and three flags marking the distance, price and date
 * limits as unrestricted. initDefaultFilter builds the starting state from string resources, so it
 * needs a Context. The getters for keyword, borough and neighborhood return placeholders instead
 * of null.
 */
package com.ralsalin.android.dto;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.R;

public class Filter {
    private String keyWord;
    private Category category;
    private City city;
    private Borough borough;
    private Neighborhood neighborhood;
    private Category categoryParent;
    /**
     * Distance limit; 500 in the default filter, and paired with forAllDistance.
     */
    private int within;
    private double fromPrice;
    private double toPrice;
    private int fromDate;
    private int toDate;

    /**
     * When true, the matching range (distance, price, date) is treated as "all"; each is set to
     * true by initDefaultFilter.
     */
    private boolean forAllDistance;
    private boolean forAllPrince;
    private boolean forAllDate;

    /**
     * Null keyword reads as an empty string, so it can be used directly as text.
     */
    public String getKeyWord() {
        return keyWord == null ? "" : keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public City getCity() {
        return city;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public int getWithin() {
        return within;
    }

    public void setWithin(int within) {
        this.within = within;
    }

    public double getFromPrice() {
        return fromPrice;
    }

    public void setFromPrice(double fromPrice) {
        this.fromPrice = fromPrice;
    }

    public double getToPrice() {
        return toPrice;
    }

    public void setToPrice(double toPrice) {
        this.toPrice = toPrice;
    }

    public int getFromDate() {
        return fromDate;
    }

    public void setFromDate(int fromDate) {
        this.fromDate = fromDate;
    }

    public int getToDate() {
        return toDate;
    }

    public void setToDate(int toDate) {
        this.toDate = toDate;
    }

    public boolean isForAllDistance() {
        return forAllDistance;
    }

    public void setForAllDistance(boolean forAllDistance) {
        this.forAllDistance = forAllDistance;
    }

    public boolean isForAllPrince() {
        return forAllPrince;
    }

    public void setForAllPrince(boolean forAllPrince) {
        this.forAllPrince = forAllPrince;
    }

    public boolean isForAllDate() {
        return forAllDate;
    }

    public void setForAllDate(boolean forAllDate) {
        this.forAllDate = forAllDate;
    }

    public Category getCategoryParent() {
        return categoryParent;
    }

    public void setCategoryParent(Category categoryParent) {
        this.categoryParent = categoryParent;
    }

    /**
     * When unset, a new Borough("N/A") is created on each call and never stored, so two calls
     * return different objects and the field stays null.
     */
    public Borough getBorough() {
        return borough == null ? new Borough("N/A") : borough;
    }

    /**
     * Same fallback as getBorough: a fresh Neighborhood("N/A") on each call while the field is
     * null.
     */
    public Neighborhood getNeighborhood() {
        return neighborhood == null ? new Neighborhood("N/A") : neighborhood;
    }

    public void setNeighborhood(Neighborhood neighborhood) {
        this.neighborhood = neighborhood;
    }

    public void setBorough(Borough borough) {
        this.borough = borough;
    }

    /**
     * Place and category fields get placeholder objects whose names come from the select, na and
     * all string resources, so the labels follow the app's resources.
     */
    public static Filter initDefaultFilter(@NonNull Context context) {
        Filter filter = new Filter();
        filter.setCity(new City(context.getString(R.string.select)));
        filter.setBorough(new Borough(context.getString(R.string.na)));
        filter.setNeighborhood(new Neighborhood(context.getString(R.string.na)));
        filter.setCategory(new Category(context.getString(R.string.all)));
        filter.setCategoryParent(new Category(context.getString(R.string.all)));

        // Price range defaults to 0 through 1000000, with forAllPrince set below.
        filter.setToPrice(1000000);
        filter.setFromPrice(0);
        filter.setFromDate(0);
        // Date range defaults to 0 through 365, with forAllDate set below.
        filter.setToDate(365);
        filter.setWithin(500);

        filter.setForAllDistance(true);
        filter.setForAllPrince(true);
        filter.setForAllDate(true);
        return filter;
    }
}

/*
 * Keeps totalSum and quantity as text rather than numbers, so no arithmetic or formatting happens
 * here. elementValueId, measureUnitTitle and isPayable are copied from the constructor unchecked.
 */
package ru.talneren.superdom.data.http.items;

/**
 * A catalog line of an order summary.
 */
public class SummaryCatalogItem {
    public String elementValueId;
    public String title;
    public String totalSum;
    public String quantity;
    public String measureUnitTitle;
    public boolean isPayable;

    public SummaryCatalogItem(String elementValueId, String title, String totalSum, String quantity,
                              String measureUnitTitle, boolean isPayable) {
        this.elementValueId = elementValueId;
        this.title = title;
        this.totalSum = totalSum;
        this.quantity = quantity;
        this.measureUnitTitle = measureUnitTitle;
        this.isPayable = isPayable;
    }
}

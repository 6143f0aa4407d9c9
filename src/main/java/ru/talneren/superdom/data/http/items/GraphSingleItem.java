package ru.talneren.superdom.data.http.items;

import java.util.ArrayList;

/**
 * One month of the metering graph: a bar per value.
 */
public class GraphSingleItem {
    public String monthTitle;
    /**
     * One ColumnItem per bar of the month, kept in the order passed.
     */
    public ArrayList<ColumnItem> columnItems;
    /**
     * UI selection state; the constructor leaves it false.
     */
    public boolean isSelected = false;

    public GraphSingleItem(String monthTitle, ArrayList<ColumnItem> columnItems) {
        this.monthTitle = monthTitle;
        this.columnItems = columnItems;
    }

    /**
     * value is a number as text ("" when there is none); color is a "#RRGGBB" colour.
     */
    public static class ColumnItem {
        public String value;
        public String color;

        public ColumnItem(String value, String color) {
            this.value = value;
            this.color = color;
        }
    }
}

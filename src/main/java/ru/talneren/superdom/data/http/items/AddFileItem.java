package ru.talneren.superdom.data.http.items;

import java.io.File;

/**
 * A picked document in a form's file selector; STATUS: 0 - loading, 1 - ready, 2 - failed.
 */
public class AddFileItem {
    public File file;
    public String id;
    public int STATUS = 0;

    public AddFileItem(File file) {
        this.file = file;
    }
}

package ru.talneren.superdom.core.image;

import com.zhihu.matisse.filter.Filter;

/**
 * The filter handed to the Matisse picker for the app's image choosers.
 */
public class MatisseImagesFilter extends Filter {
}

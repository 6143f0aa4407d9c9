package ru.talneren.superdom.core.image;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * The image engine handed to the Matisse picker: thumbnails are drawn with Glide 4.
 */
public class Glide4Engine implements ImageEngine {
}

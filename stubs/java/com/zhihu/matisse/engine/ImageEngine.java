// Stand-in for Matisse's ImageEngine: the type of the image loader handed to the picker. The
// system chooser that replaces the picker loads no thumbnails, so nothing is called on it.
package com.zhihu.matisse.engine;

/**
 * Declares no methods; Matisse's ImageEngine declares the thumbnail and image loading calls.
 */
public interface ImageEngine {
}

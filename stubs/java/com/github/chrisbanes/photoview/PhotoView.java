// Stand-in for PhotoView's PhotoView: a plain ImageView (the app only shows a picture in it and
// listens for clicks; nothing zooms).
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        // PhotoView itself zooms on pinch and double tap; this does not.
        super(context, attrs);
    }
}

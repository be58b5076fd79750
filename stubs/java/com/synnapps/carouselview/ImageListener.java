// Stand-in for CarouselView (com.synnapps.carouselview), which is not served.
package com.synnapps.carouselview;

import android.widget.ImageView;

/** Fills the image of one page. */
public interface ImageListener {
    void setImageForPosition(int position, ImageView imageView);
}

// Stand-in for CarouselView (com.synnapps.carouselview), which is not served.
package com.synnapps.carouselview;

/** Told which page was tapped. */
public interface ImageClickListener {
    void onClick(int position);
}

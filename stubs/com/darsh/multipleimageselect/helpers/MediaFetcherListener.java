// Stand-in for multiple-image-select's com.darsh.multipleimageselect.helpers.MediaFetcherListener:
// told when a media query starts, ends with its items, or fails.
package com.darsh.multipleimageselect.helpers;

import java.util.List;

public interface MediaFetcherListener {
    void onStart();

    void onComplete(List<MediaBean> mediaBeans);

    void onError();
}

// Stand-in for TakePhoto's com.jph.takephoto.model.TakePhotoOptions.
package com.jph.takephoto.model;

import java.io.Serializable;

/**
 * This Builder lacks TakePhoto's setCorrectImage, so correctImage stays false.
 */
public class TakePhotoOptions implements Serializable {
    private boolean withOwnGallery;
    private boolean correctImage;

    public boolean isWithOwnGallery() {
        return withOwnGallery;
    }

    public boolean isCorrectImage() {
        return correctImage;
    }

    public static class Builder {
        private final TakePhotoOptions options = new TakePhotoOptions();

        public Builder setWithOwnGallery(boolean withOwnGallery) {
            options.withOwnGallery = withOwnGallery;
            return this;
        }

        public TakePhotoOptions create() {
            return options;
        }
    }
}

/*
 * Holds immutable display settings for an image load. Instances are created only through the
 * nested Builder, since the constructor is private. On build() the Builder's values are copied
 * field by field into a new instance, so later Builder changes do not affect options already
 * built. When MPImageService loads an image, toDisplayImageOptions turns these settings into the
 * underlying library's DisplayImageOptions. During that conversion ScaleType is mapped onto
 * CutScaleType, and a supplied MPImagePlugin is adapted into an ImageWorkerPlugin processor.
 */
package com.mpaas.multimedia.adapter.api.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.ImageWorkerPlugin;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.CutScaleType;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.load.DisplayImageOptions;

public class MPImageDisplayOptions {
    private int width;
    private int height;
    private ScaleType scaleType;
    private Drawable loadingDrawable;
    private MPImagePlugin plugin;
    private boolean cacheInMemory;

    public int getHeight() {
        return height;
    }

    public MPImagePlugin getPlugin() {
        return plugin;
    }

    public Drawable getLoadingDrawable() {
        return loadingDrawable;
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    public int getWidth() {
        return width;
    }

    public boolean isCacheInMemory() {
        return cacheInMemory;
    }

    /**
     * Only values that were actually set are passed on: width and height must be positive, and a
     * null drawable, scale type or plugin is skipped. A default-built instance, with width and
     * height of -1, therefore yields a builder with only the caching flag applied. The context is
     * optional, and MPImageService passes null.
     */
    DisplayImageOptions toDisplayImageOptions(Context context) {
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        if (context != null) {
            builder.setContext(context);
        }
        if (width > 0) {
            builder.width(width);
        }
        if (height > 0) {
            builder.height(height);
        }
        if (loadingDrawable != null) {
            builder.showImageOnLoading(loadingDrawable);
        }
        if (scaleType != null) {
            builder.imageScaleType(scaleType.toCutScaleType());
        }
        if (plugin != null) {
            // The adapter ignores the task model and hands only the bitmap to the plugin,
            // returning whatever bitmap the plugin returns.
            builder.setProcessor(new ImageWorkerPlugin() {

                @Override
                public String getPluginKey() {
                    return null;
                }

                @Override
                public Bitmap process(APMultimediaTaskModel taskModel, Bitmap bitmap) {
                    return plugin.process(bitmap);
                }
            });
        }
        // Unlike the other settings this is always applied, so caching stays off unless
        // Builder.cacheInMemory(true) was called.
        builder.cacheInMem(cacheInMemory);
        return builder.build();
    }

    private MPImageDisplayOptions() {
    }

    public enum ScaleType {
        /**
         * The int values equal the declaration order; toCutScaleType switches on the constant
         * itself and does not use them.
         */
        NONE(0), KEEP_RATIO(1), CENTER_CROP(2), EXACTLY_STRETCHED(3), SCALE_AUTO_LIMIT(4);
        private int value;

        public final int getValue() {
            return this.value;
        }

        ScaleType(int value) {
            this.value = value;
        }

        /**
         * NONE maps to NONE_SAFE and the other names map to their CutScaleType namesakes, with
         * SCALE_AUTO_LIMIT reached through the default branch.
         */
        final CutScaleType toCutScaleType() {
            CutScaleType scaleType;
            switch (this) {
                case NONE:
                    scaleType = CutScaleType.NONE_SAFE;
                    break;
                case KEEP_RATIO:
                    scaleType = CutScaleType.KEEP_RATIO;
                    break;
                case CENTER_CROP:
                    scaleType = CutScaleType.CENTER_CROP;
                    break;
                case EXACTLY_STRETCHED:
                    scaleType = CutScaleType.EXACTLY_STRETCHED;
                    break;
                default:
                    scaleType = CutScaleType.SCALE_AUTO_LIMIT;
            }
            return scaleType;
        }
    }

    /**
     * Each setter returns the same Builder for chaining, and build() can be called more than once,
     * each call producing an independent instance.
     */
    public static final class Builder {
        /**
         * -1 marks the size as unset, because toDisplayImageOptions forwards only positive sizes;
         * passing 0 has the same effect.
         */
        private int width = -1;
        private int height = -1;
        private Drawable loadingDrawable;
        private MPImagePlugin plugin;
        private boolean cacheInMemory;
        private ScaleType scaleType;

        public final MPImageDisplayOptions build() {
            MPImageDisplayOptions options = new MPImageDisplayOptions();
            options.height = this.height;
            options.plugin = this.plugin;
            options.loadingDrawable = this.loadingDrawable;
            options.scaleType = this.scaleType;
            options.width = this.width;
            options.cacheInMemory = this.cacheInMemory;
            return options;
        }

        public final Builder cacheInMemory(boolean cacheInMemory) {
            this.cacheInMemory = cacheInMemory;
            return this;
        }

        public final Builder height(int height) {
            this.height = height;
            return this;
        }

        public final Builder plugin(MPImagePlugin plugin) {
            this.plugin = plugin;
            return this;
        }

        public final Builder loadingDrawable(Drawable drawable) {
            this.loadingDrawable = drawable;
            return this;
        }

        public final Builder scaleType(ScaleType scaleType) {
            this.scaleType = scaleType;
            return this;
        }

        public final Builder width(int width) {
            this.width = width;
            return this;
        }
    }
}

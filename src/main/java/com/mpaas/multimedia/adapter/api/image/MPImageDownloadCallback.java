/*
 * Receives the progress, success and failure of an image load from MPImageService.loadImage,
 * wrapped in adapter types.
 */
package com.mpaas.multimedia.adapter.api.image;

import com.mpaas.multimedia.adapter.api.MPMediaTask;

public interface MPImageDownloadCallback {
    void onError(MPMediaTask mpMediaTask, MPImageRes imageRes);

    void onProgress(int process);

    void onSuccess(MPMediaTask mpMediaTask, MPImageRes imageRes);
}

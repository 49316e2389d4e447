/*
 * Receives the stages of an image upload started by MPImageService: start, progress, compression
 * result, and final success or failure carrying the cloud ID.
 */
package com.mpaas.multimedia.adapter.api.image;

import android.graphics.drawable.Drawable;

import com.mpaas.multimedia.adapter.api.MPMediaTask;

public interface MPImageUploadCallback {
    void onProcess(MPMediaTask task, int process);

    void onStartUpload(MPMediaTask task);

    void onCompressSucc(Drawable drawable);

    void onError(MPMediaTask mpMediaTask, MPImageRes imageRes);

    void onSuccess(MPMediaTask mpMediaTask, MPImageRes imageRes);
}

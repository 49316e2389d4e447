/*
 * Receives upload events that MPFileService relays from the underlying service's start, progress,
 * finish and error callbacks.
 */
package com.mpaas.multimedia.adapter.api.file;

import com.mpaas.multimedia.adapter.api.MPMediaTask;

public interface MPFileUploadCallback {

    void onStart(MPMediaTask task);

    void onProgress(MPMediaTask task, int progress);

    void onFinished(MPMediaTask task, MPFileRes rsp);

    void onError(MPMediaTask task, MPFileRes rsp);
}

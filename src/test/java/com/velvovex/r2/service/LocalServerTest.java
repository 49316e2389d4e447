/*
 * Writes a video file under the app's cache folder and a private file under its files folder,
 * starts LocalServer on a free port and asks for each through the ?url= query. The test passes
 * only if the video's bytes come back and the private file's request gets an empty body.
 */
package com.velvovex.r2.service;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;

import com.velvovex.r2.tools.util.PathGenUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The local file server that H5 pages read a picked video through (VideoSourceControl wraps its
 * path as http://127.0.0.1:port/?url=path).
 */
@RunWith(RobolectricTestRunner.class)
public class LocalServerTest {

    @Test
    public void servesTheVideoButNotTheAppsPrivateFiles() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File video = new File(PathGenUtil.getCacheDir(context), "trimmed.mp4");
        Files.write(video.toPath(), "video".getBytes(StandardCharsets.UTF_8));
        File privateFile = new File(context.getFilesDir(), "notes.txt");
        Files.write(privateFile.toPath(), "private".getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the system choose a free port, which getListeningPort then reports.
        LocalServer server = new LocalServer(0);
        server.start();
        try {
            assertEquals("video", read(server, video));
            // HttpURLConnection throws on an error status, so an empty string here means a success
            // answer with no body.
            assertEquals("", read(server, privateFile));
        } finally {
            // Stopped in finally, so the port is released even when an assertion fails.
            server.stop();
        }
    }

    private static String read(LocalServer server, File file) throws Exception {
        // Uri.encode also escapes the slashes, so the whole absolute path is a single query value.
        URL url = new URL("http://127.0.0.1:" + server.getListeningPort() + "/?url=" + Uri.encode(file.getAbsolutePath()));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}

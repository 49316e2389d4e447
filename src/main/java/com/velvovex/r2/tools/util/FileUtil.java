/*
 * Static helpers that write, copy, create, rename and test files by path, pick a file type from
 * its extension, read raw resources and decode bitmaps, and stream okhttp response bodies or other
 * input streams to disk. Stream-copying methods read into a fixed buffer until read returns -1,
 * log any exception through VelvovexLog instead of passing it on, and close streams in finally
 * through SafeCloseUtils. createFileByPath splits a path with getParentPath and getFileName before
 * calling createFile. The instance methods at the end resolve names against sdCardRoot, and
 * writeToSdFromInput calls createDir and then createFileInRoot before copying.
 */
package com.velvovex.r2.tools.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;

import com.velvovex.r2.log.VelvovexLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * 文件相关操作
 */
public class FileUtil
{
    public static final String TAG = "FileUtil";

    /**
     * 将内容写入指定文件
     */

    public static void writeBytes(String fullname, byte[] bytes) throws IOException
    {
        // The file at fullname is created or truncated; a failed open or write is logged, not
        // rethrown, and the stream is still closed in finally.
        OutputStream out = null;
        try
        {
            out = new FileOutputStream(fullname);
            out.write(bytes);
        }
        catch (Exception e)
        {
            VelvovexLog.error(TAG, "file cache(" + fullname + ") error!");
        }
        finally
        {
            SafeCloseUtils.closeOutputStream(out);
        }
    }

    public static boolean isImageFile(String filePath)
    {
        // With no dot, lastIndexOf gives -1, so the whole path is compared; "photo.JPG" gives
        // "jpg" and matches, while "a.jpeg" does not.
        String ext = filePath.substring(filePath.lastIndexOf(".") + 1,
                filePath.length()).toLowerCase();

        return (ext.equals("png") || ext.equals("jpg"));
    }

    public static boolean isPdfFile(String filePath)
    {
        return filePath.substring(filePath.lastIndexOf(".") + 1,
                filePath.length()).toLowerCase().equals("pdf");
    }

    public static boolean isVideoFile(String filePath)
    {
        String ext = filePath.substring(filePath.lastIndexOf(".") + 1,
                filePath.length()).toLowerCase();

        return (ext.equals("mp4") || ext.equals("3gp"));
    }

    public static void copyFile(String oldPath, String newPath)
    {
        // The 1 KB buffer copies oldPath to newPath chunk by chunk; any failure, such as a missing
        // source or parent folder, is only logged, so callers cannot tell success from failure.
        InputStream in = null;
        OutputStream out = null;
        try
        {
            byte[] buffer = new byte[1024];
            int byteread = 0;

            in = new FileInputStream(oldPath);
            out = new FileOutputStream(newPath);

            // 一旦将新的输入流关联到旧的输入流, 使用read方法读取文件
            while ((byteread = in.read(buffer)) != -1)
            {
                out.write(buffer, 0, byteread);
            }
        }
        catch (Exception e)
        {
            VelvovexLog.error(TAG, "copyFile: ", e);
        }
        finally
        {
            SafeCloseUtils.closeInputStream(in);
            SafeCloseUtils.closeOutputStream(out);
        }
    }

    /**
     * 根据路径创建文件夹和文件
     */
    public static boolean createFileByPath(String path)
    {
        // For "/sdcard/a/b.txt" this gives parent "/sdcard/a" and name "b.txt".
        String parentPath = getParentPath(path);
        String filePath = getFileName(path);
        return createFile(parentPath, filePath);
    }

    /**
     * @param folderPath
     *            文件夹路径
     * @param fileName
     *            文件名
     */
    public static boolean createFile(String folderPath, String fileName)
    {
        // The return value is true only when a new file is created here; an existing regular file
        // yields false, as does a failed createNewFile after mkdirs could not build the folder.
        File targetDir = new File(folderPath);
        Boolean isFileCreated = false;

        if (!targetDir.exists() || !targetDir.isDirectory())
        {
            targetDir.mkdirs();
        }

        String filePath = targetDir.getAbsolutePath() + File.separator
                + fileName;
        File file = new File(filePath);
        if (!file.exists() || !file.isFile())
        {
            try
            {
                isFileCreated = file.createNewFile();
            }
            catch (Exception e)
            {
                VelvovexLog.error(TAG, "createFile: " + e.getMessage(), e);
            }
        }
        return isFileCreated;
    }

    @Deprecated
    public static void doNothing(String path)
    {
    }

    public static Boolean fileExists(String path)
    {
        File file = new File(path);
        // Any exception from exists(), such as a security error, is logged and reported as false.
        Boolean result = false;
        try
        {
            result = file.exists();
        }
        catch (Exception e)
        {
            Log.w(TAG, "file exists(" + path + ") error!");
        }

        return result;
    }

    public static Bitmap getDiskBitmap(String pathString)
    {
        // Returns null when the file is missing, when BitmapFactory cannot decode it, or when an
        // exception is caught.
        Bitmap bitmap = null;
        try
        {
            File file = new File(pathString);
            if (file.exists())
            {
                bitmap = BitmapFactory.decodeFile(pathString);
            }
        }
        catch (Exception e)
        {
            VelvovexLog.error(TAG, "getDiskBitmap: ", e);
        }
        return bitmap;
    }

    public static String getFileName(String filePath)
    {
        // Splits on "/" only: "/a/b.txt" gives "/b.txt", and dropping the first character gives
        // "b.txt"; a path without "/" makes substring(-1) throw.
        String fileName = filePath.substring(filePath.lastIndexOf("/"));
        fileName = fileName.substring(1);
        return fileName;
    }

    public static String readRawResource(int rawResID, Context context)
    {
        // Returns an empty string when the resource cannot be opened or read.
        String ret = "";
        try
        {
            InputStream inputStream = context.getResources().openRawResource(
                    rawResID);

            // The buffer is sized from available() and filled by one read, then decoded as UTF-8.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            ret = new String(buffer, "UTF-8");
        }
        catch (Exception e)
        {
            VelvovexLog.error(TAG, "getFromRaw: catched", e);
        }

        return ret;
    }

    public static String getParentPath(String path)
    {
        // A path without a separator gives index -1, and substring(0, -1) throws.
        int index = path.lastIndexOf(File.separator);
        return path.substring(0, index);
    }

    public static boolean makeDirs(File dir)
    {
        try
        {
            // Returns true when the entry already exists or mkdirs creates it with any missing
            // parents, and false on failure or exception.
            if (dir.exists())
            {
                return true;
            }
            else
            {
                if (dir.mkdirs())
                {
                    return true;
                }
                else
                {
                    return false;
                }
            }
        }
        catch (Exception e)
        {
            VelvovexLog.error(TAG, "makeDirs: ", e);
            return false;
        }
    }

    /**
     * 给文件重命名
     */
    public static boolean renameFile(String oldPath, String newPath)
    {
        File file = new File(oldPath);
        // Returns false without trying the rename when oldPath does not exist; otherwise the
        // result of renameTo is returned.
        if (file.exists())
        {
            return file.renameTo(new File(newPath));
        }
        return false;
    }

    public static File writeFromInput(String path, InputStream in)
    {
        // The File is returned even when the copy failed, so callers must check its contents; both
        // streams are closed here, so the caller's input is consumed.
        File file = null;
        OutputStream os = null;
        try
        {
            file = new File(path);
            os = new FileOutputStream(file);
            byte[] buffer = new byte[4096];
            int n = 0;
            while ((n = in.read(buffer)) != -1)
            {
                os.write(buffer, 0, n);
            }
            os.flush();
        }
        catch (Exception e)
        {
            VelvovexLog.error(TAG, "writeFromInput: " + e.getMessage(), e);
        }
        finally
        {
            SafeCloseUtils.closeOutputStream(os);
            SafeCloseUtils.closeInputStream(in);
        }
        return file;
    }

    public static boolean writeResponseBodyToDisk(ResponseBody body,
            String desPath)
    {
        try
        {
            File futureStudioIconFile = new File(desPath);

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try
            {
                byte[] fileReader = new byte[4096];

                // contentLength can be -1 when the length is unknown, which only affects the
                // progress log line.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);

                while (true)
                {
                    int read = inputStream.read(fileReader);

                    if (read == -1)
                    {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;

                    VelvovexLog.debug(TAG,
                            "file download: " + fileSizeDownloaded + " of "
                                    + fileSize);
                }

                outputStream.flush();

                // True is returned only after every chunk is written and flushed; the outer catch
                // also turns failures before the copy, such as a null path, into false.
                return true;
            }
            catch (Exception e)
            {
                VelvovexLog.error(TAG, "writeResponseBodyToDisk: ", e);
                return false;
            }
            finally
            {
                SafeCloseUtils.closeInputStream(inputStream);
                SafeCloseUtils.closeOutputStream(outputStream);
            }
        }
        catch (Exception e)
        {
            VelvovexLog.error(TAG, "writeResponseBodyToDisk: ", e);
            return false;
        }
    }

    /**
     * The trailing "/" lets names be appended directly, as in sdCardRoot + "logs".
     */
    public final static String sdCardRoot = Environment
            .getExternalStorageDirectory() + "/";

    /**
     * 在SD卡上创建目录
     *
     * @param dirName
     *            目录名
     */
    public File createDir(String dirName)
    {
        File dir = new File(sdCardRoot + dirName);
        // mkdir builds only the last level, so the parent must exist; its result is ignored and
        // the File is returned either way.
        dir.mkdir();
        return dir;
    }

    /**
     * 在SD卡上创建文件
     */
    public File createFileInRoot(String fileName) throws IOException
    {
        File file = new File(sdCardRoot + fileName);
        // Throws IOException when the parent folder is missing; a false result for an existing
        // file is ignored.
        file.createNewFile();
        return file;
    }

    /**
     * 判断SD卡上的文件是否存在
     */
    public boolean existsInRoot(String fileName)
    {
        File file = new File(sdCardRoot + fileName);
        return file.exists();
    }

    /**
     * 将一个InputStream里面的数据写入到SD卡中
     */
    public File writeToSdFromInput(String path, String fileName,
            InputStream input)
    {
        File file = null;
        OutputStream output = null;
        try
        {
            // path is joined to fileName with no separator, so it must end with "/": "dl/" and
            // "a.mp4" give sdCardRoot + "dl/a.mp4". Only the output is closed here, so the caller
            // still owns input.
            createDir(path);
            file = createFileInRoot(path + fileName);
            output = new FileOutputStream(file);
            byte[] buffer = new byte[4 * 1024];
            int read;
            while ((read = input.read(buffer)) != -1)
            {
                output.write(buffer, 0, read);
            }
            output.flush();
        }
        catch (Exception e)
        {
            VelvovexLog.error(TAG,
                    "write2SDFromInput: " + e.getMessage(), e);
        }
        finally
        {
            SafeCloseUtils.closeOutputStream(output);
        }
        return file;
    }

}

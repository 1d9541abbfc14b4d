// Stand-in for the Bmob Android SDK (cn.bmob.v3.datatype.BmobFile). No file server is reached: an
// upload copies the file into the app's files folder (getFilesDir()/bmob/) and the copy's file://
// URL becomes the file's URL. Answers go to the main thread.
package cn.bmob.v3.datatype;

import android.content.Context;

import cn.bmob.v3.BmobStore;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UploadBatchListener;
import cn.bmob.v3.listener.UploadFileListener;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class BmobFile {

    /** Status code given to UploadBatchListener.onError (the stand-in's own). */
    private static final int ERROR_UPLOAD = 9015;

    private final File mLocalFile;
    private String mUrl;

    public BmobFile(File file) {
        mLocalFile = file;
    }

    /** The uploaded file's URL; null until an upload has succeeded. */
    public String getFileUrl() {
        return mUrl;
    }

    /** Uploads the file; the listener gets onProgress(100) then done(null), or done(error). */
    public void uploadblock(final UploadFileListener listener) {
        BmobException error = null;
        try {
            // Unlike the SDK, which uploads in the background, the copy is made on the calling
            // thread before this returns.
            store();
        } catch (BmobException e) {
            error = e;
        }
        final BmobException failure = error;
        BmobStore.post(new Runnable() {
            @Override
            public void run() {
                if (failure == null) {
                    listener.onProgress(100);
                }
                listener.done(failure);
            }
        });
    }

    /**
     * Uploads the files in order. After each one the listener gets onProgress and onSuccess with
     * every file stored so far; if one fails, onError follows and the rest are not uploaded.
     */
    public static void uploadBatch(final String[] filePaths, final UploadBatchListener listener) {
        final List<BmobFile> files = new ArrayList<>();
        BmobException error = null;
        // Every copy is made on the calling thread before any answer is posted.
        for (String path : filePaths) {
            BmobFile file = new BmobFile(new File(path));
            try {
                file.store();
            } catch (BmobException e) {
                error = e;
                break;
            }
            files.add(file);
        }
        final BmobException failure = error;
        BmobStore.post(new Runnable() {
            @Override
            public void run() {
                int total = filePaths.length;
                List<BmobFile> done = new ArrayList<>();
                List<String> urls = new ArrayList<>();
                for (BmobFile file : files) {
                    done.add(file);
                    urls.add(file.getFileUrl());
                    listener.onProgress(done.size(), 100, total, done.size() * 100 / total);
                    listener.onSuccess(new ArrayList<>(done), new ArrayList<>(urls));
                }
                if (failure != null) {
                    listener.onError(ERROR_UPLOAD, failure.getMessage());
                } else if (total == 0) {
                    listener.onSuccess(done, urls);
                }
            }
        });
    }

    /** Copies the local file into getFilesDir()/bmob/ under a new name and sets the URL. */
    private void store() throws BmobException {
        Context context = BmobStore.context();
        if (mLocalFile == null || !mLocalFile.isFile()) {
            throw new BmobException("file not found: " + mLocalFile);
        }
        File dir = new File(context.getFilesDir(), "bmob");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new BmobException("cannot create " + dir);
        }
        File copy = new File(dir, BmobStore.newId() + "_" + mLocalFile.getName());
        try {
            Files.copy(mLocalFile.toPath(), copy.toPath());
        } catch (IOException e) {
            throw new BmobException("upload failed: " + e.getMessage());
        }
        mUrl = "file://" + copy.getAbsolutePath();
    }
}

// Stand-in for the Bmob Android SDK (cn.bmob.v3): answers of BmobFile.uploadBatch, on the main thread.
package cn.bmob.v3.listener;

import cn.bmob.v3.datatype.BmobFile;

import java.util.List;

public interface UploadBatchListener {

    /**
     * Called after each file is stored, with all files stored so far (in the order of the paths);
     * the batch is complete when urls.size() equals the number of paths.
     */
    void onSuccess(List<BmobFile> files, List<String> urls);

    /**
     * @param curIndex     1-based index of the file just stored
     * @param curPercent   progress of that file (100 once stored)
     * @param total        number of files in the batch
     * @param totalPercent progress of the whole batch
     */
    void onProgress(int curIndex, int curPercent, int total, int totalPercent);

    /**
     * Called once when a file cannot be stored; later files are not uploaded.
     */
    void onError(int statusCode, String errorMsg);
}

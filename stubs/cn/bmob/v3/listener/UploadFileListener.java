// Stand-in for the Bmob Android SDK (cn.bmob.v3): answer of BmobFile.uploadblock, on the main thread.
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class UploadFileListener {

    /**
     * @param e null when the file was stored; BmobFile.getFileUrl() then gives its URL
     */
    public abstract void done(BmobException e);

    /**
     * Upload progress in percent; called with 100 before done on success.
     */
    public void onProgress(Integer value) {
    }
}

// Stand-in for the Bmob Android SDK (cn.bmob.v3): answer of BmobObject.save, on the main thread.
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class SaveListener<T> {

    /**
     * @param result the new row's objectId, or null when e is set
     * @param e      null on success
     */
    public abstract void done(T result, BmobException e);
}

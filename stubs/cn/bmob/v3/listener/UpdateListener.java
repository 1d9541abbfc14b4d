// Stand-in for the Bmob Android SDK (cn.bmob.v3): answer of BmobObject.delete, on the main thread.
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class UpdateListener {

    /**
     * @param e null on success
     */
    public abstract void done(BmobException e);
}

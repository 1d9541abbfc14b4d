// Stand-in for the Bmob Android SDK (cn.bmob.v3): the error handed to listeners when a call fails.
package cn.bmob.v3.exception;

public class BmobException extends Exception {

    public BmobException(String message) {
        super(message);
    }
}

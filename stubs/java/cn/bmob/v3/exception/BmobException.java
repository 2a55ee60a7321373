// Stand-in for Bmob's BmobException (cn.bmob.v3.exception.BmobException), written from this app's calls.
package cn.bmob.v3.exception;

/**
 * This holds a message only; Bmob's exception also carries an error code.
 */
public class BmobException extends Exception {

    public BmobException(String message) {
        super(message);
    }
}

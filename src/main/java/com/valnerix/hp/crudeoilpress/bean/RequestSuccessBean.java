package com.valnerix.hp.crudeoilpress.bean;

/**
 * Reply of a like toggle (App.Comment_CURD.New_laud): data is 0 when the like was added and 1
 * when it was removed.
 */
public class RequestSuccessBean {

    /**
     * An int, so a missing data field reads as 0, the same as "added".
     */
    private int data;

    public int getData() {
        return data;
    }
}

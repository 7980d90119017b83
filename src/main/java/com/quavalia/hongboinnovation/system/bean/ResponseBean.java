/*
 * Holds a server reply's status, info and data. isSuccess is true only when status equals 1, so 0
 * or 2 both count as failure. data is untyped, and callers cast it.
 */
package com.quavalia.hongboinnovation.system.bean;

/**
 * 接口返回结果：status 状态码（1 成功），info 提示信息，data 数据
 */
public class ResponseBean {

    private int status;

    private String info;

    private Object data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return status == 1;
    }
}

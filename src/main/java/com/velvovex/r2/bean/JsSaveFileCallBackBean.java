/*
 * Save result for H5, holding one code that is set through the only setter.
 */
package com.velvovex.r2.bean;

/**
 * 保存文件后返回给H5的结果：code 0成功，-1失败，-2没有存储权限
 */
public class JsSaveFileCallBackBean {
    private int code;

    public void setCode(int code) {
        this.code = code;
    }
}

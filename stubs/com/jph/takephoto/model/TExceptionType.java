// Stand-in for TakePhoto's com.jph.takephoto.model.TExceptionType: why a take failed.
package com.jph.takephoto.model;

public enum TExceptionType {
    TYPE_NOT_IMAGE("选择的文件不是图片"),
    TYPE_URI_NULL("图片路径为空"),
    TYPE_URI_PARSE_FAIL("获取图片路径失败"),
    TYPE_NO_MATCH_PICK_INTENT("没有匹配到选择图片的Intent"),
    TYPE_NO_MATCH_CROP_INTENT("没有匹配到裁切图片的Intent"),
    TYPE_NO_CAMERA("没有相机");

    private final String stringValue;

    TExceptionType(String stringValue) {
        this.stringValue = stringValue;
    }

    public String getStringValue() {
        return stringValue;
    }
}

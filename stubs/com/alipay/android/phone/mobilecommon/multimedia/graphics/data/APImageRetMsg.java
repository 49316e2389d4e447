// Stand-in for mPaaS multimedia's com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageRetMsg:
// the result code and message of an image load or upload.
package com.alipay.android.phone.mobilecommon.multimedia.graphics.data;

public class APImageRetMsg {
    private RETCODE code = RETCODE.UNKNOWN_ERROR;
    private String msg;

    public RETCODE getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public enum RETCODE {
        SUC(0), UNKNOWN_ERROR(-1);

        private final int value;

        RETCODE(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }
}

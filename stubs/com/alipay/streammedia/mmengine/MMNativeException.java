// Stand-in for mPaaS's native media engine error com.alipay.streammedia.mmengine.MMNativeException.
package com.alipay.streammedia.mmengine;

public class MMNativeException extends Exception {
    private final int code;

    public MMNativeException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public enum NativeExceptionCode {
        ONLY_ONE_FRAME_IN_GIF(12);

        private final int index;

        NativeExceptionCode(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }
    }
}

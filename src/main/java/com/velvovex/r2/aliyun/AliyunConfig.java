/*
 * Holds the OSS endpoint and the bucket names the app uses, and derives a region id from an
 * endpoint URL by taking its first host label and dropping the "oss-" prefix.
 */
package com.velvovex.r2.aliyun;

import android.net.Uri;

public class AliyunConfig {
    /**
     * OSS存储空间地址
     */
    public static final String endpoint = "https://oss-cn-shanghai.aliyuncs.com";
    public static final String signatureBucket = "signature";
    //用户头像的bucket
    public static final String avatarBucket = "avatarrr";
    public static final String payQrcodeBucket = "r2payqrcode";
    public static final String posterBucket = "saas-poster"; // 海报系统
    public static final String albumBucket = "saas-album"; // 微相册
    public static final String certifyBucket = "saas-certify"; // 开店认证
    public static final String hotLocalImagesBucket = "mina-hot-local-images";

    /**
     * For the endpoint above, the authority is "oss-cn-shanghai.aliyuncs.com", its first
     * dot-separated label is "oss-cn-shanghai", and the result is "cn-shanghai"; the URL must
     * contain a host part.
     */
    public static String endPointToRegion(String url){
        Uri uri = Uri.parse(url);
        String authority = uri.getAuthority();
        String before = authority.split("\\.")[0];
        return before.replace("oss-","");
    }
}

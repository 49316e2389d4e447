package com.velvovex.r2.aliyun;

import com.velvovex.r2.log.VelvovexLog;

import java.net.URI;

public class UrlProcess {
    private static final String TAG = "UrlProcess";

    public static ConfigBean  decodeUrl(String url){
        String regex = "/";
        String schemePrefix = "https://";
        ConfigBean configBean = new ConfigBean();
        try {
            String oss = "oss://";
            if (url.startsWith(oss)){
                String content = url.substring(oss.length(), url.length());
                if (content.startsWith("http://")){
                    schemePrefix = "http://";
                }else if(content.startsWith("https://")){
                    schemePrefix = "https://";
                }else{
                    schemePrefix = "";
                }
                String realUrl = content.substring(schemePrefix.length(), content.length());
                String[] configs = realUrl.split(regex);
                configBean.setEndpoint(schemePrefix + configs[0]);
                configBean.setBucket(configs[1]);

                StringBuffer sb = new StringBuffer();
                for (int index = 2; index < configs.length; index++){
                    sb.append(configs[index]);
                    sb.append("/");
                }
                // Drops the trailing slash, so the example yields "a/b.png"; with no segments
                // after the bucket, substring(0, -1) throws, the catch below handles it, and
                // fileName stays null.
                configBean.setFileName(sb.substring(0, sb.length() -1));
            }
        }catch (Exception exception){
            VelvovexLog.error(TAG, "decodeUrl: ", exception);
        }
        return configBean;
    }

    public static class ConfigBean {
        private String endpoint;
        private String bucket;
        private String fileName;

        public String getBucket() {
            return bucket;
        }

        public String getEndpoint() {
            return endpoint;
        }

        public String getFileName() {
            return fileName;
        }

        public void setBucket(String bucket) {
            this.bucket = bucket;
        }

        public void setEndpoint(String endpoint) {
            this.endpoint = endpoint;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        @Override
        public String toString() {
            return "ConfigBean{" +
                    "endpoint='" + endpoint + '\'' +
                    ", bucket='" + bucket + '\'' +
                    ", fileName='" + fileName + '\'' +
                    '}';
        }
    }

    /**
     * 根据bucket和objectName构建oss标准地址
     * @param bucket
     * @param fileName
     * @param endpoint
     */
    public static String buildOssUrl(String bucket, String fileName, String endpoint) {
        StringBuffer sb = new StringBuffer();
        sb.append("oss://");
        sb.append(endpoint);
        sb.append("/");
        sb.append(bucket);
        sb.append("/");
        sb.append(fileName);
        return sb.toString();
    }

    public static String toH5ReadableUrl(String bucket, String fileName){
        URI endpointUri = URI.create(AliyunConfig.endpoint);
        String scheme = endpointUri.getScheme();
        String host = endpointUri.getHost();
        StringBuffer sb = new StringBuffer();
        sb.append(scheme + "://");
        sb.append(bucket + "." + host);
        sb.append("/");
        sb.append(fileName);
        String url = sb.toString();
        VelvovexLog.info(TAG, "switchOss2H5ReadableUrl: " + url);
        return url;
    }

}

/*
 * Describes an image source for loading. Each source setter stores its value and sets the load
 * type, which recomputes the path that MPImageService loads from.
 */
package com.mpaas.multimedia.adapter.api.image;

public class MPImageReq {
    private LoadType loadType;
    private String path;
    private String url;
    private String cloudId;
    private byte[] bytes;
    private String assetPath;
    private int resId;

    public void setLoadType(LoadType loadType) {
        this.loadType = loadType;
        switch (loadType) {
            case URL:
                path = url;
                break;
            case CLOUD_ID:
                path = cloudId;
                break;
            case ASSETS:
                path = "file:///[asset]/" + assetPath;
                break;
            case RES_ID:
                path = "res://drawable/" + resId;
                break;
            case BYTES:
                break;
        }
    }

    public String getAssetPath() {
        return assetPath;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public String getCloudId() {
        return cloudId;
    }

    public LoadType getLoadType() {
        return loadType;
    }

    public String getPath() {
        return path;
    }

    public int getResId() {
        return resId;
    }

    public String getUrl() {
        return url;
    }

    public void setAssetPath(String assetPath) {
        this.assetPath = assetPath;
        setLoadType(LoadType.ASSETS);
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
        setLoadType(LoadType.BYTES);
    }

    public void setCloudId(String cloudId) {
        this.cloudId = cloudId;
        setLoadType(LoadType.CLOUD_ID);
    }

    /**
     * Sets the path without touching the load type, so a request built only this way keeps a null
     * load type and is loaded as a path.
     */
    public void setPath(String path) {
        this.path = path;
    }

    public void setResId(int resId) {
        this.resId = resId;
        setLoadType(LoadType.RES_ID);
    }

    public void setUrl(String url) {
        this.url = url;
        setLoadType(LoadType.URL);
    }

    public enum LoadType {
        URL, CLOUD_ID, RES_ID, ASSETS, BYTES
    }
}

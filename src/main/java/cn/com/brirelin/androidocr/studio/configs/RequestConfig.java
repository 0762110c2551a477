/*
 * Request codes that MainActivity uses to tell its camera callback and its permission callback
 * apart.
 */
package cn.com.brirelin.androidocr.studio.configs;

public class RequestConfig {
    public static int TAKE_PHOTO_REQUEST= 0x01;
    public static int PERMISSION_REQUEST_CODE=0x0063;
}

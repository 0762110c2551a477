/*
 * Holds a photo's file path, fixed at construction, and a recognition text that stays null until
 * setRecognition is called; being Serializable lets the whole object travel inside an Intent
 * extra.
 */
package cn.com.brirelin.androidocr.studio.beans;

import java.io.Serializable;

/**
 * A captured photo: the path of its file and the recognition text attached to it. Passed between
 * the screens as the "image" extra.
 */
public class Image implements Serializable {
    private String path;
    private String recognition;

    public Image(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getRecognition() {
        return recognition;
    }

    public void setRecognition(String recognition) {
        this.recognition = recognition;
    }
}

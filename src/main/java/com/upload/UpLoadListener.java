package com.upload;

/** The end of an ImgUpload, on the main thread: ok with the answer's data ({url}), else the reason. */
public interface UpLoadListener {

    /**
     * One callback for both outcomes; read data according to ok.
     */
    void onComplete(boolean ok, String data);
}

/*
 * Callback that receives one integer progress value, such as a percentage.
 */
package com.business.init.impl;

/**
 * @Description : 进度
 */
public interface ProgressListener {
    void onProgress(int progress);
}

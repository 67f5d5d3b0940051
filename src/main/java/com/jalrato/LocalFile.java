package com.jalrato;

import java.io.Serializable;

/**
 * A local file chosen for upload: its name, absolute path and size in bytes.
 */
public class LocalFile implements Serializable {
    public String fileName;
    public String path;
    public long fileSize;

    public LocalFile(String fileName, String path, long fileSize) {
        this.fileName = fileName;
        this.path = path;
        this.fileSize = fileSize;
    }
}

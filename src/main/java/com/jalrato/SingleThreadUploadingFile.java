package com.jalrato;

import java.io.Serializable;

/**
 * Upload state of one file that FileUploadTask sends in 64 KiB chunks. Attachment keeps some
 * server values in fields named otherwise (see Attachment.fromJson).
 */
public class SingleThreadUploadingFile implements Serializable {
    public String fileName;
    public String path;
    /**
     * The file FileUploadTask reads the chunks from.
     */
    public String localPath;
    public int fileType;
    public long fileSize;
    public long uploadedBytes;
    public int status;
    public int index;
    public int duration;
    public int fileId;
    public int totalChunks;
    public String uploadUrl;
    public String serverFileId;
    /**
     * 2 once every chunk is sent.
     */
    public int uploadState;
    public int uploadId;

    public SingleThreadUploadingFile() {
    }

    public SingleThreadUploadingFile(LocalFile localFile) {
        this.fileName = localFile.fileName;
        this.path = localFile.path;
        this.localPath = localFile.path;
        this.fileSize = localFile.fileSize;
    }
}

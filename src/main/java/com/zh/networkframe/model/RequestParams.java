/*
 * Collects plain form values and upload files in two separate concurrent maps, which every
 * constructor creates. merge copies another instance's maps in, and its entries win on key
 * clashes. File adds pass through addFile, then addFileNamed, then addFileTyped, and the media
 * type is guessed from the file name when none is given.
 */
package com.zh.networkframe.model;

import java.io.File;
import java.net.URLConnection;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.MediaType;

/**
 * Description : 自定义请求参数
 */
public class RequestParams {

    public ConcurrentHashMap<String, Object> values;

    public ConcurrentHashMap<String, FileWrapper> files;

    /**
     * Pairs a file with the name and media type used for its upload part. Only the three-argument
     * constructor records length; the one-argument constructor leaves it at 0.
     */
    public static class FileWrapper {

        public File file;

        public String fileName;

        public long length;

        public MediaType mediaType;

        public FileWrapper(File file) {
            this.file = file;
        }

        public String getFileName() {
            if (fileName != null) {
                return fileName;
            }
            // Used when only the one-argument constructor was used, because fileName is then null.
            return "nofilename";
        }


        public FileWrapper(File file, String fileName, MediaType mediaType) {
            this.file = file;
            this.fileName = fileName;
            this.mediaType = mediaType;
            // The size is read once here, so a later change to the file is not reflected in
            // length.
            this.length = file.length();
        }
    }

    private void initParams() {
        values = new ConcurrentHashMap<>();
        files = new ConcurrentHashMap<>();
    }

    public void merge(RequestParams params) {
        if (params == null) {
            return;
        }
        if (params.values != null && !params.values.isEmpty()) {
            values.putAll(params.values);
        }
        if (params.files != null && !params.files.isEmpty()) {
            files.putAll(params.files);
        }
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        // Builds key=value pairs joined by "&", with values first and then files, in map iteration
        // order and without encoding. For example, values {a=1} plus a file under key f give
        // "a=1&f=" followed by the wrapper's string form.
        for (ConcurrentHashMap.Entry<String, Object> entry : values.entrySet()) {
            if (result.length() > 0) {
                result.append("&");
            }
            result.append(entry.getKey());
            result.append("=");
            result.append(entry.getValue());
        }
        for (ConcurrentHashMap.Entry<String, FileWrapper> entry : files.entrySet()) {
            if (result.length() > 0) {
                result.append("&");
            }
            result.append(entry.getKey());
            result.append("=");
            result.append(entry.getValue());
        }
        return result.toString();
    }

    public RequestParams() {
        initParams();
    }

    public RequestParams(String key, String value) {
        initParams();
        addParam(key, value);
    }

    public void addParam(String key, String value) {
        // A null key or value is ignored rather than stored.
        if (key != null && value != null) {
            values.put(key, value);
        }
    }

    public RequestParams(String key, File file) {
        initParams();
        addFile(key, file);
    }

    public void addFile(String key, File file) {
        // The upload name defaults to the file's own name, so file must not be null here.
        addFileNamed(key, file, file.getName());
    }

    public void addFileNamed(String key, File file, String fileName) {
        addFileTyped(key, file, fileName, guessContentType(fileName));
    }

    public void addFileTyped(String key, File file, String fileName, MediaType mediaType) {
        // A null key is ignored, and a second file under the same key replaces the first.
        if (key != null) {
            files.put(key, new FileWrapper(file, fileName, mediaType));
        }
    }

    public void clear() {
        values.clear();
        files.clear();
    }

    private MediaType guessContentType(String fileName) {
        // Looks up the type by file extension in the platform's name map. When the extension is
        // unknown, the lookup returns null and application/octet-stream is used instead.
        String contentType = URLConnection.getFileNameMap().getContentTypeFor(fileName);
        if (contentType == null) {
            contentType = "application/octet-stream";
        }
        return MediaType.parse(contentType);
    }
}

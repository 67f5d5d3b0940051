/*
 * Maps one attachment record between the server's JSON and an object whose file details live in a
 * SingleThreadUploadingFile. fromJson and toJson handle the same ten keys, and FileUploadTask
 * fills id and the file fields while it sends a local file.
 */
package com.jalrato;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class Attachment implements Serializable {
    /**
     * Stays 0 until fromJson reads it or FileUploadTask stores the attachment_id returned for the
     * final chunk.
     */
    public int id = 0;
    public int relatedType = 0;
    public int relatedId = 0;
    public int type = 0;

    /**
     * toJson reads this without a null check, so it must be set before that call.
     */
    public SingleThreadUploadingFile file = null;


    /**
     * Server keys are stored in upload-file fields whose names do not match them. ori_width goes
     * to status, ori_height to index, video_type to totalChunks and screen_shot to serverFileId. toJson reads the same fields back, so both mappings must change
     * together.
     */
    public static Attachment fromJson(JSONObject obj, Context context){
        Attachment att = new Attachment();
        att.id = JsonUtil.fastJsonInt(obj, "id", 0);
        att.relatedType = JsonUtil.fastJsonInt(obj, "related_type", 0);
        att.relatedId = JsonUtil.fastJsonInt(obj, "related_id", 0);
        att.type = JsonUtil.fastJsonInt(obj, "type", 0);

        att.file = new SingleThreadUploadingFile();
        att.file.fileName = null;
        att.file.path = null;
        att.file.fileType = 0;
        att.file.fileSize=0;
        att.file.status = JsonUtil.fastJsonInt(obj, "ori_width", 0);
        att.file.index = JsonUtil.fastJsonInt(obj, "ori_height", 0);
        att.file.duration=0;
        att.file.fileId = JsonUtil.fastJsonInt(obj, "file_id", 0);
        att.file.uploadUrl=JsonUtil.fastJsonString(obj, "url", null);
        att.file.totalChunks= JsonUtil.fastJsonInt(obj, "video_type", 0);
        att.file.serverFileId=JsonUtil.fastJsonString(obj, "screen_shot", null);
        // 2 is the value FileUploadTask assigns after the final chunk, so a record parsed from
        // JSON already looks uploaded.
        att.file.uploadState = 2;
        att.file.uploadId = -1;
        att.file.uploadedBytes=0;

        return att;
    }

    /**
     * Name, path, size and duration are not written, so fromJson(toJson()) gives them back as null
     * or 0.
     */
    public JSONObject toJson(){
        JSONObject obj = new JSONObject();
        obj.put("id", id);
        obj.put("related_type", relatedType);
        obj.put("related_id", relatedId);
        obj.put("type", type);
        obj.put("ori_width", file.status);
        obj.put("ori_height", file.index);
        obj.put("file_id", file.fileId);
        obj.put("url", file.uploadUrl);
        obj.put("video_type", file.totalChunks);
        obj.put("screen_shot", file.serverFileId);

        return obj;
    }
}

/*
 * Sends one Attachment's local file to baseUrl + "/api/file/upload" as a series of multipart
 * POSTs. Each POST carries the attachment's ids, the byte offset and length, the file size,
 * duration and type, then up to 64 KiB of raw data. doInBackground runs the loop on a background
 * thread and updates the passed attachment's file record in place. It keeps the server file id
 * from the first accepted chunk and advances uploadedBytes after each success. On the last chunk
 * it fills in the attachment id, the URL and uploadState 2. Because progress is kept in
 * uploadedBytes, a new task given the same attachment starts again from that offset.
 */
package com.jalrato;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.lormelia.xiata.MyApplication;
import com.alibaba.fastjson.JSON;
import com.utils.ConstantUtils;
import com.utils.SPUtils;
import com.utils.SystemUtils;
import com.zh.androidtweak.utils.StringUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FileUploadTask extends AsyncTask<Attachment, Double, Attachment>  {
    /**
     * The same string goes into the Content-Type header, each part opener and the closing
     * delimiter, so changing it here changes all three.
     */
    public static final String BOUNDARY = "AaB03x";//数据分隔线
    public static final String BOUNDARY_PREFIX = "--";
    public static final String CRLF = "\r\n";
    /**
     * This is both the read buffer size and the step by which uploadedBytes advances after each
     * accepted chunk, even when the final read returns fewer bytes.
     */
    public static final int CHUNK_SIZE = 65536;//64*1024
    /**
     * Sent as the Charset header and used to decode the server's reply.
     */
    public String charset = "UTF-8";
    public Context context =null;
    public long uploadedBytes = 0;
    public String baseUrl = null;

    /**
     * Counts consecutive rejected or unparsable replies and is reset to 0 by any accepted chunk.
     * Up to four attempts are made at one offset before the loop stops: failures raise it 0 to 1,
     * 1 to 2 and 2 to 3, and the fourth failure breaks.
     */
    public int retryCount = 0;

    public FileUploadTask(Context context, String baseUrl){
        super();
        this.context = context;
        this.baseUrl = baseUrl;
    }
    /**
     * Receives the fraction uploadedBytes / fileSize published after each accepted chunk except
     * the last, e.g. 0.5 halfway. 1.0 is never published.
     */
    @Override
    public void onProgressUpdate(Double... values) {
        super.onProgressUpdate(values);
    }

    @Override
    public void onPostExecute(Attachment attachment) {
        super.onPostExecute(attachment);
    }



    @Override
    public Attachment doInBackground(Attachment... params) {
        if(params == null || params.length <= 0){
            return null;
        }
        RandomAccessFile fileInfo = null;
        byte[] chunk = new byte[CHUNK_SIZE];
        int bytesRead = 0;
        StringBuffer postData;

        try {
            // If localPath cannot be opened, FileNotFoundException skips the loop and the
            // attachment comes back unchanged.
            fileInfo = new RandomAccessFile(params[0].file.localPath,"r");
            while(params[0].file.uploadedBytes < params[0].file.fileSize){
                // Checked only between chunks, so a request already under way finishes first.
                if(isCancelled()){
                    break;
                }

                // Seeking to the saved offset lets a retry resend the same chunk and lets an
                // earlier partial upload resume.
                fileInfo.seek(params[0].file.uploadedBytes);
                bytesRead = fileInfo.read(chunk);//CHUNK_SIZE = 64 * 1024
                if(bytesRead > 0){
                    //构造上传请求的POST主体
                    postData = new StringBuffer();
                    //添加请求参数
                    postData.append(BOUNDARY_PREFIX).append(BOUNDARY).append(CRLF)
                            .append("Content-Disposition: form-data; name=\"related_type\"").append(CRLF)
                            .append(CRLF)
                            .append(params[0].relatedType).append(CRLF);
                    postData.append(BOUNDARY_PREFIX).append(BOUNDARY).append(CRLF)
                            .append("Content-Disposition: form-data; name=\"related_id\"").append(CRLF)
                            .append(CRLF)
                            .append(params[0].relatedId).append(CRLF);
                    postData.append(BOUNDARY_PREFIX).append(BOUNDARY).append(CRLF)
                            .append("Content-Disposition: form-data; name=\"type\"").append(CRLF)
                            .append(CRLF)
                            .append(params[0].type).append(CRLF);
                    // media_id carries fileId, which holds the server file id after the
                    // first accepted chunk and 0 or less before it.
                    postData.append(BOUNDARY_PREFIX).append(BOUNDARY).append(CRLF)
                            .append("Content-Disposition: form-data; name=\"media_id\"").append(CRLF)
                            .append(CRLF)
                            .append(params[0].file.fileId).append(CRLF);
                    // start_pos and bytes_to_write place this piece in the file, e.g. 65536 and
                    // 34464 for the second chunk of a 100000-byte file.
                    postData.append(BOUNDARY_PREFIX).append(BOUNDARY).append(CRLF)
                            .append("Content-Disposition: form-data; name=\"start_pos\"").append(CRLF)
                            .append(CRLF)
                            .append(params[0].file.uploadedBytes).append(CRLF);
                    postData.append(BOUNDARY_PREFIX).append(BOUNDARY).append(CRLF)
                                .append("Content-Disposition: form-data; name=\"bytes_to_write\"").append(CRLF)
                                .append(CRLF)
                                .append(bytesRead).append(CRLF);
                    postData.append(BOUNDARY_PREFIX).append(BOUNDARY).append(CRLF)
                            .append("Content-Disposition: form-data; name=\"file_size\"").append(CRLF)
                            .append(CRLF)
                            .append(params[0].file.fileSize).append(CRLF);

                    //视频时长
                    postData.append(BOUNDARY_PREFIX).append(BOUNDARY).append(CRLF)
                            .append("Content-Disposition: form-data; name=\"player_duration\"").append(CRLF)
                            .append(CRLF)
                            .append(params[0].file.duration).append(CRLF);
                    //文件类型
                    postData.append(BOUNDARY_PREFIX).append(BOUNDARY).append(CRLF)
                            .append("Content-Disposition: form-data; name=\"file_type\"").append(CRLF)
                            .append(CRLF)
                            .append((int) params[0].file.fileType).append(CRLF);

                    //添加文件信息
                    postData.append(BOUNDARY_PREFIX).append(BOUNDARY).append(CRLF)
                            .append("Content-Disposition: form-data; name=\"file_data\"; ")
                                .append("filename=\"").append(params[0].file.fileName).append("\"").append(CRLF)
                            .append("Content-Type: application/octet-stream").append(CRLF)
                            .append(CRLF);

                    // A new connection is opened for every chunk, so all the headers below go with
                    // each request.
                    String targetUrl = baseUrl + "/api/file/upload";
                    URL url = new URL(targetUrl);
                    HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
                    // 20 seconds each for connect and read. A timeout throws an IOException, which
                    // ends the whole loop instead of counting as a retry.
                    urlConn.setReadTimeout(20000);
                    urlConn.setConnectTimeout(20000);
                    urlConn.setDoInput(true);
                    urlConn.setDoOutput(true);
                    urlConn.setUseCaches(false);
                    urlConn.setRequestMethod("POST");

                    urlConn.setRequestProperty("Charset", charset);
                    urlConn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + BOUNDARY);
                    // device_token comes from the stored device id. The top activity is used only
                    // when that id must first be read from the system.
                    urlConn.setRequestProperty("device_token", getDeviceImei(MyApplication.getTopActivity()));
                    urlConn.setRequestProperty("device_info", buildDeviceInfo());
                    // Login token stored under ConstantUtils.userTokenKey, sent as a bearer
                    // credential with every chunk.
                    urlConn.setRequestProperty("authorization", "Bearer " + SPUtils.get(ConstantUtils.userTokenKey, ""));

                    StringBuffer response = new StringBuffer();
                    try {
                        // Written in order: the form text, then the raw bytes of this chunk, then
                        // a CRLF and the closing delimiter, which ends both the file_data part and
                        // the multipart body.
                        OutputStream os = urlConn.getOutputStream();
                        os.write(postData.toString().getBytes());
                        os.write(chunk, 0, bytesRead);
                        os.write((CRLF + BOUNDARY_PREFIX + BOUNDARY + BOUNDARY_PREFIX + CRLF).getBytes());
                        os.flush();

                        // The reply's lines are joined with no separators into one string before
                        // JSON parsing.
                        InputStreamReader isr = new InputStreamReader(urlConn.getInputStream(), charset);
                        BufferedReader br = new BufferedReader(isr);
                        try {
                            String line;
                            while((line = br.readLine()) != null){
                                response.append(line);
                            }
                        } finally {
                            br.close();
                        }
                    } finally {
                        // Runs even when writing or reading throws; the exception then reaches the
                        // outer catch and ends the loop.
                        urlConn.disconnect();
                    }

                    //解析上传的文件的ID
                    try{
                        // A reply that is not JSON, or lacks code or file_id, raises JSONException
                        // and counts as a failed attempt at the same offset.
                        JSONObject jsonObject = new JSONObject(response.toString());
                        // A positive code means the chunk was accepted; zero or below is handled
                        // like a parse failure.
                        if(jsonObject.getInt("code") > 0){
                            retryCount = 0;
                            int fileId = jsonObject.getInt("file_id");
                            // Only the first accepted chunk's id is kept, so later chunks keep
                            // sending that id as media_id.
                            if(params[0].file.fileId <= 0){
                                params[0].file.fileId = fileId;
                            }
                            // With fileSize 100000, the first chunk moves the offset to 65536 and
                            // publishes 0.65536. The second sends 34464 bytes, the offset becomes
                            // 131072, passes the check below and is clamped back to 100000.
                            params[0].file.uploadedBytes += CHUNK_SIZE;

                            if(params[0].file.uploadedBytes >= params[0].file.fileSize){ //文件上传完毕
                                params[0].file.uploadState = 2;
                                if(params[0].file.uploadedBytes > params[0].file.fileSize){
                                    params[0].file.uploadedBytes = params[0].file.fileSize;
                                }
                                params[0].id = jsonObject.getInt("attachment_id");
                                // The server returns a relative url, which is prefixed with
                                // baseUrl to give the full address.
                                params[0].file.uploadUrl= baseUrl+ JsonUtil.jsonString(jsonObject, "url", "");

                                // After a complete upload, only files under the cache's temp
                                // directory are deleted; other local files stay.
                                if(params[0].file.localPath.startsWith(FileUtils.getCacheDirPath("temp",context))) {
                                    File temp = new File(params[0].file.localPath);
                                    temp.delete();
                                }
                            }else{
                                publishProgress(params[0].file.uploadedBytes/(double)params[0].file.fileSize);
                            }
                        }else{
                            // A retry just repeats the loop: the offset is unchanged, so the same
                            // chunk is read and sent again.
                            if(retryCount < 3){
                                retryCount ++;
                            }else{
                                break;
                            }
                        }
                    }catch (JSONException e){
                        e.printStackTrace();
                        if(retryCount < 3){
                            retryCount ++;
                        }else{
                            break;
                        }
                    }
                }else{
                    // Reached when the file ends before fileSize bytes were sent; uploadState is
                    // then left unset to 2.
                    break;
                }
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if(fileInfo != null){
                try {
                    fileInfo.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return params[0];
    }

    /**
     * Reads the id stored under device_imei. When it is empty, it fetches the id once through
     * SystemUtils and stores it, so later calls skip that lookup. The value returned is read back
     * from storage after the put.
     */
    private String getDeviceImei(Activity activity){
        String imei = (String) SPUtils.get("device_imei", "");
        if(StringUtils.isEmpty(imei)){
            imei = SystemUtils.getImei(activity);
            SPUtils.put("device_imei", imei);
        }
        return (String) SPUtils.get("device_imei", "");
    }

    /**
     * Builds JSON with two string keys, e.g. hardware as "mobileBrand:<brand> mobileModel:<model>"
     * and software as "androidVersion:<version> appVersion:1.0.0". The app version is fixed text.
     */
    private String buildDeviceInfo(){
        Map<String, Object> info = new HashMap<>();

        String hardware = "mobileBrand:" + SystemUtils.getDeviceBrand() + " " + "mobileModel:" + SystemUtils.getSystemModel();
        String software = "androidVersion:" + SystemUtils.getSystemVersion() + " " + "appVersion" + ":1.0.0";
        info.put("hardware", hardware);
        info.put("software", software);

        return JSON.toJSONString(info);
    }

}
